/*
 * Checks DateUtils' three formatters on one date. formatDateWithDay and formatTime give "-" for
 * null or empty input, while formatDateTime gives "--" for an empty string.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The date texts every schedule, agenda and news list shows. */
class DateUtilsTest {
    @Test
    fun formatsInIndonesianAndMarksMissingDates() {
        assertEquals("Sab, 17 Agu 2024", DateUtils.formatDateWithDay("2024-08-17"))
        assertEquals("-", DateUtils.formatDateWithDay(null))
        assertEquals("Sabtu, 17 Agu 2024", DateUtils.formatDateTime("2024-08-17 07:30:00"))
        assertEquals("--", DateUtils.formatDateTime(""))
        assertEquals("24:15:00", DateUtils.formatTime("2024-08-17 00:15:00"))
        assertEquals("-", DateUtils.formatTime(""))
    }
}
