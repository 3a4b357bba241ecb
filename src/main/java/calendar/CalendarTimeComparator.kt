/*
 * Orders Calendar values by epoch milliseconds, ascending; non-Calendar elements fail the cast.
 */
package calendar

import java.util.Calendar

class CalendarTimeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Calendar).timeInMillis, (o2 as Calendar).timeInMillis)
    }
}
