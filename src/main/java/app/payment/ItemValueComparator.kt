/*
 * Sorts absence-month entries by month ascending; any element not a DataAbsenceMonth fails with
 * ClassCastException.
 */
package app.payment

import app.model3.ResponseAbsenceStudent
import java.util.Comparator

class ItemValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues(
            (a as ResponseAbsenceStudent.DataAbsenceMonth).month,
            (b as ResponseAbsenceStudent.DataAbsenceMonth).month)
}
