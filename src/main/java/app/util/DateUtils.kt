/*
 * Formats and reads calendar dates with an Indonesian locale, so day and month names come out in
 * Indonesian. Date strings move between "yyyy-MM-dd", or "yyyy-MM-dd HH:mm:ss" for timestamps, and
 * display patterns. Each call builds its own SimpleDateFormat and Calendar, so no formatter state
 * is shared between calls or threads. The "current" helpers read System.currentTimeMillis() in the
 * device's default time zone.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    val DEFAULT_LOCALE: Locale = Locale("id", "ID")

    fun getToday(): String {
        val calendar = Calendar.getInstance(DEFAULT_LOCALE)
        val mDateFormat = SimpleDateFormat("yyyy-MM-dd", DEFAULT_LOCALE)

        calendar.timeInMillis = System.currentTimeMillis()
        return mDateFormat.format(calendar.time)
    }

    /** A picked day as "yyyy-MM-dd", the form the schedule requests send. */
    fun convertDateToString(date: Date): String = SimpleDateFormat("yyyy-MM-dd", DEFAULT_LOCALE).format(date)

    /**
     * Null gives "-". A non-null string that does not parse as "yyyy-MM-dd" throws ParseException,
     * which is not caught here. Parsing is lenient, so a month of 13 rolls over into January of
     * the next year.
     */
    fun formatDateWithDay(inputDate: String?): String{

        val mDateFormatInput = SimpleDateFormat("yyyy-MM-dd", DEFAULT_LOCALE)
        val mDateFormatOutput = SimpleDateFormat("EEE, d MMM yyyy", DEFAULT_LOCALE)

        return if (inputDate != null){
            val date = mDateFormatInput.parse(inputDate)
            val calendar = Calendar.getInstance(DEFAULT_LOCALE)
            calendar.timeInMillis = date!!.time
            mDateFormatOutput.format(calendar.time)
        }else{
            "-"
        }

    }

    /**
     * Uses the same null and parse rules as formatDateWithDay, keeping only the month abbreviation
     * and the year.
     */
    fun formatMonthYear(inputDate: String?): String{

        val mDateFormatInput = SimpleDateFormat("yyyy-MM-dd", DEFAULT_LOCALE)
        val mDateFormatOutput = SimpleDateFormat("MMM yyyy", DEFAULT_LOCALE)

        return if (inputDate != null){
            val date = mDateFormatInput.parse(inputDate)
            val calendar = Calendar.getInstance(DEFAULT_LOCALE)
            calendar.timeInMillis = date!!.time

            mDateFormatOutput.format(calendar.time)
        }else{
            "-"
        }

    }

    fun getCurrentYear(): Int
    {
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance(DEFAULT_LOCALE)
        calendar.timeInMillis = currentTimeMillis

        val year = calendar[Calendar.YEAR]
        return year
    }

    fun getDayOfWeek(): Int{
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance(DEFAULT_LOCALE)
        calendar.timeInMillis = currentTimeMillis

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 for Sunday
        // through 6 for Saturday.
        return calendar[Calendar.DAY_OF_WEEK] -1
    }

    fun getCurrentMonth(): Int{
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance(DEFAULT_LOCALE)
        calendar.timeInMillis = currentTimeMillis

        // MONTH is zero-based, so January (0) becomes 1 and December (11) becomes 12.
        return calendar[Calendar.MONTH] + 1
    }

    /**
     * Unlike the formatters above, this has no null branch: the input must be a parseable
     * "yyyy-MM-dd" string.
     */
    fun formatMonthName(inputDate: String?): String{
        val mDateFormatInput = SimpleDateFormat("yyyy-MM-dd", DEFAULT_LOCALE)
        val mDateFormatOutput = SimpleDateFormat("MMM", DEFAULT_LOCALE)

        val date = mDateFormatInput.parse(inputDate)

        return mDateFormatOutput.format(date.time)
    }

    fun formatDate(currentTimeMillis: Long): String{
        val calendar = Calendar.getInstance(DEFAULT_LOCALE)
        calendar.timeInMillis = currentTimeMillis

        val mDateFormat = SimpleDateFormat("yyyy-MM-dd", DEFAULT_LOCALE)

        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so the
        // Long is formatted directly.
        return mDateFormat.format(currentTimeMillis)
    }

    /**
     * Null or empty input gives "--", while the single-date formatters use "-". A string that
     * fails to parse yields the ParseException's message in place of a date.
     */
    fun formatDateTime(inputDate: String?): String? {

        val mDateFormatInput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DEFAULT_LOCALE)
        val mDateFormatOutput = SimpleDateFormat("EEEE, d MMM yyyy", DEFAULT_LOCALE)

        return if (inputDate != null && inputDate.isNotEmpty())
        {
            try
            {
                //Extract formatted date with time
                //get timeInMillis from string date formatted
                //date format with new pattern and return
                val date = mDateFormatInput.parse(inputDate)

                mDateFormatOutput.format(date.time);

            } catch (e: ParseException)
            {
                e.message
            }
        } else {
            "--"
        }

    }

    fun formatTime(inputDate: String?): String?
    {
        val mDateFormatInput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DEFAULT_LOCALE)
        // The pattern "kk" counts hours from 1 to 24, so a time part of 00:15:00 is printed as
        // 24:15:00.
        val mDateFormatOutput = SimpleDateFormat("kk:mm:ss", DEFAULT_LOCALE)

        // An empty string gives "-". For a parsed timestamp, the date part is dropped from the
        // output.
        return if (inputDate?.isEmpty()!!)
        {
            // handle empty string

            val toDate = "-"
            toDate
        }
        else
        {
            //Extract formatted date with time
            val date = mDateFormatInput.parse(inputDate)

            val string = Date(date!!.time).time

            val calendar2 = Calendar.getInstance(DEFAULT_LOCALE)
            calendar2.timeInMillis = string
            //now set the required date format and
            //return converted value
            mDateFormatOutput.format(calendar2.time);
        }
    }

}
