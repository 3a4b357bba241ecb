/*
 * Sorts absence-year entries by year ascending; any element not a DataAbsenceYear fails with
 * ClassCastException.
 */
package app.payment

import app.model3.ResponseAbsenceStudent
import java.util.Comparator

class DataValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues(
            (a as ResponseAbsenceStudent.DataAbsenceYear).year,
            (b as ResponseAbsenceStudent.DataAbsenceYear).year)
}
