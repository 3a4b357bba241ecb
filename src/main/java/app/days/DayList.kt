package app.days

import app.model2.ItemDay

/**
 * The school days, Monday to Saturday, numbered like DateUtils.getDayOfWeek (Monday = 1).
 */
fun dayList(): List<ItemDay> = listOf(
    ItemDay(1, "Senin", "Monday"),
    ItemDay(2, "Selasa", "Tuesday"),
    ItemDay(3, "Rabu", "Wednesday"),
    ItemDay(4, "Kamis", "Thursday"),
    ItemDay(5, "Jumat", "Friday"),
    ItemDay(6, "Sabtu", "Saturday")
)
