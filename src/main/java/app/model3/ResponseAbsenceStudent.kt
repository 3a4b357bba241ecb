/*
 * Describes the JSON shape of a student attendance response, mapped by Gson through the
 * SerializedName keys: a wrapper holding a list of attendance records, a message and a status
 * code. DataAbsenceStudent is one record, and DataAbsenceYear and DataAbsenceMonth nest records
 * into a year, month and day tree. DataAbsence pairs a flat record list with a list of years and a
 * list of month strings. Every class writes its own equals, hashCode and toString field by field,
 * so equality reaches down through the nested lists to the single records.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * ResponseAbsenceStudent
 * <p>
 * berisi definisi data yang dipakai absensi siswa
 *
 * @constructor null data internal<br>
 * @property data value list DataAbsenceStudent<br>
 * @property message value elemen string<br>
 * @property status value elemen int<br>
 *
 * @class DataAbsenceStudent<br>
 * @property inout value elemen int<br>
 * @property ngStudentAbsenceNfcId value elemen int<br>
 * @property cardNo value elemen string<br>
 * @property log value elemen string<br>
 * @property ngStudentName value elemen string<br>
 * @property absenceDate value elemen string<br>
 * @property absenceDay value elemen int<br>
 * @property absenceDayFormat value elemen string<br>
 * @property absenceMonth value elemen int<br>
 * @property absenceMonthFormat value elemen string<br>
 * @property absenceYear value elemen int<br>
 * @property absenceDatetime value elemen string<br>
 * @property absenceTime value elemen string<br>
 * @property ssm value elemen string<br>
 * @property ngStudentId value elemen int<br>
 *
 * @class DataAbsenceYear<br>
 * @property year value elemen int<br>
 * @property months value list DataAbsenceMonth<br>
 *
 * @class DataAbsenceMonth<br>
 * @property month value elemen int<br>
 * @property monthString value elemen string<br>
 * @property day value list DataAbsenceStudent<br>
 *
 * @class DataAbsence<br>
 * @property years nullable arraylist int<br>
 * @property months nullable arraylist string<br>
 * @property data nullable list DataAbsenceStudent<br>
 */
data class ResponseAbsenceStudent constructor(
    @SerializedName(value = "data") val data: List<DataAbsenceStudent>? = null,
    @SerializedName(value = "message") val message: String? = null,
    @SerializedName(value = "status") val status: Int? = null
) {
    /**
     * One attendance record. Every property defaults to null, so a key missing from the JSON
     * leaves that property null, and because all parameters have defaults Kotlin also supplies a
     * no-argument constructor.
     */
    class DataAbsenceStudent constructor(
        @SerializedName(value = "inout") val inout: Int? = null,
        @SerializedName(value = "ng_student_absence_nfc_id") val ngStudentAbsenceNfcId: Int? = null,
        @SerializedName(value = "card_no") val cardNo: String? = null,
        @SerializedName(value = "log") val log: String? = null,
        @SerializedName(value = "ng_student_name") val ngStudentName: String? = null,

        @SerializedName(value = "absence_date") val absenceDate: String? = null,
        @SerializedName(value = "absence_day") val absenceDay: Int? = null,
        @SerializedName(value = "absence_day_format") val absenceDayFormat: String? = null,
        @SerializedName(value = "absence_month") val absenceMonth: Int? = null,
        @SerializedName(value = "absence_month_format") val absenceMonthFormat: String? = null,

        @SerializedName(value = "absence_year") val absenceYear: Int? = null,
        @SerializedName(value = "absence_datetime") val absenceDatetime: String? = null,
        @SerializedName(value = "absence_time") val absenceTime: String? = null,

        @SerializedName(value = "ssm") val ssm: String? = null,
        @SerializedName(value = "ng_student_id") val ngStudentId: Int? = null
    ) {
        /**
         * This is not a data class, so without this override two records with the same values
         * would be equal only when they are the same instance; the type check also returns false
         * for null, and each of the fifteen properties is compared with Kotlin's null-aware
         * equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataAbsenceStudent) return false
            if (inout != other.inout) return false
            if (ngStudentAbsenceNfcId != other.ngStudentAbsenceNfcId) return false
            if (cardNo != other.cardNo) return false
            if (log != other.log) return false
            if (ngStudentName != other.ngStudentName) return false
            if (absenceDate != other.absenceDate) return false
            if (absenceDay != other.absenceDay) return false
            if (absenceDayFormat != other.absenceDayFormat) return false
            if (absenceMonth != other.absenceMonth) return false
            if (absenceMonthFormat != other.absenceMonthFormat) return false
            if (absenceYear != other.absenceYear) return false
            if (absenceDatetime != other.absenceDatetime) return false
            if (absenceTime != other.absenceTime) return false
            if (ssm != other.ssm) return false
            if (ngStudentId != other.ngStudentId) return false
            return true
        }
        /**
         * Folds the properties in the same order as equals, multiplying by 31 at each step; a null
         * property adds 0 through Kotlin's nullable hashCode. Any property added to equals must be
         * added here too, or equal records could hash differently.
         */
        override fun hashCode(): Int {
            var result = inout.hashCode()
            result = 31 * result + ngStudentAbsenceNfcId.hashCode()
            result = 31 * result + cardNo.hashCode()
            result = 31 * result + log.hashCode()
            result = 31 * result + ngStudentName.hashCode()
            result = 31 * result + absenceDate.hashCode()
            result = 31 * result + absenceDay.hashCode()
            result = 31 * result + absenceDayFormat.hashCode()
            result = 31 * result + absenceMonth.hashCode()
            result = 31 * result + absenceMonthFormat.hashCode()
            result = 31 * result + absenceYear.hashCode()
            result = 31 * result + absenceDatetime.hashCode()
            result = 31 * result + absenceTime.hashCode()
            result = 31 * result + ssm.hashCode()
            result = 31 * result + ngStudentId.hashCode()
            return result
        }
        override fun toString(): String {
            return "DataAbsenceStudent(inout=$inout, ngStudentAbsenceNfcId=$ngStudentAbsenceNfcId, cardNo=$cardNo, " +
                    "log=$log, ngStudentName=$ngStudentName, absenceDate=$absenceDate, absenceDay=$absenceDay, " +
                    "absenceDayFormat=$absenceDayFormat, absenceMonth=$absenceMonth, " +
                    "absenceMonthFormat=$absenceMonthFormat, absenceYear=$absenceYear, " +
                    "absenceDatetime=$absenceDatetime, absenceTime=$absenceTime, ssm=$ssm, ngStudentId=$ngStudentId)"
        }
    }

    /**
     * One year of the grouped view. Unlike the record class these parameters have no defaults, so
     * the secondary constructor gives the all-null form.
     */
    class DataAbsenceYear constructor(
        @SerializedName(
            value = "year"
        ) val year: Int?,
        @SerializedName(
            value = "months"
        ) val months: List<DataAbsenceMonth>?
    ) {
        // type helper
        constructor() : this(null, null)

        /**
         * The months lists are compared with List equality, which goes element by element into
         * DataAbsenceMonth.equals and from there into the day records, so two years are equal only
         * when the whole tree matches in the same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataAbsenceYear) return false
            if (year != other.year) return false
            if (months != other.months) return false
            return true
        }
        /**
         * Example: year = 5 and months = null give 5 * 31 + 0 = 155; a non-null months list hashes
         * from its elements, so the result depends on every nested record.
         */
        override fun hashCode(): Int {
            var result = year.hashCode()
            result = 31 * result + months.hashCode()
            return result
        }
        /**
         * The months list is printed under the label data, not under its property name.
         */
        override fun toString(): String {
            return "DataAbsenceYear(year=$year, data=$months)"
        }
    }

    /**
     * One month of a year: month is the numeric month, monthString its text form and day the
     * records of that month.
     */
    class DataAbsenceMonth constructor(
        @SerializedName(
            value = "month"
        ) val month: Int?,
        @SerializedName(
            value = "month_string"
        ) val monthString: String?,
        @SerializedName(
            value = "day"
        ) val day: List<DataAbsenceStudent>?
    ) {
        // type helper
        constructor() : this(null, null, null)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataAbsenceMonth) return false
            if (month != other.month) return false
            if (monthString != other.monthString) return false
            if (day != other.day) return false
            return true
        }
        /**
         * With month, monthString and day all null each step adds 0, so an instance from the
         * no-argument constructor hashes to 0.
         */
        override fun hashCode(): Int {
            var result = month.hashCode()
            result = 31 * result + monthString.hashCode()
            result = 31 * result + day.hashCode()
            return result
        }
        override fun toString(): String {
            return "DataAbsenceMonth(month=$month, monthString=$monthString, data=$day)"
        }
    }

    /**
     * Flat form of the records next to a list of year numbers and a list of month strings; the
     * properties are var, so callers may reassign them after parsing.
     */
    class DataAbsence constructor(
        @SerializedName(
            value = "years"
        ) var years: ArrayList<Int>? = null,
        @SerializedName(
            value = "months"
        ) var months: ArrayList<String>? = null,
        @SerializedName(
            value = "data"
        ) var data: List<DataAbsenceStudent>? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataAbsence) return false
            if (years != other.years) return false
            if (months != other.months) return false
            if (data != other.data) return false
            return true
        }
        /**
         * Because the properties can be reassigned, the hash of an instance changes when any of
         * them does, so an instance used as a key in a hash-based map or set must not be changed
         * while stored there.
         */
        override fun hashCode(): Int {
            var result = years.hashCode()
            result = 31 * result + months.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }
        override fun toString(): String {
            return "DataAbsence(years=$years, months=$months, data=$data)"
        }
    }

    /**
     * Explicit overrides replace the ones a data class would otherwise generate; this one compares
     * data, message and status, and the data lists are compared record by record through
     * DataAbsenceStudent.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseAbsenceStudent) return false
        if (data != other.data) return false
        if (message != other.message) return false
        if (status != other.status) return false
        return true
    }
    /**
     * Example: data = null, message = null and status = 2 give 0, then 31 * 0 + 0 = 0, then 31 * 0
     * + 2 = 2.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
    /**
     * Each record in data prints through DataAbsenceStudent.toString, so the output holds every
     * record's full property list.
     */
    override fun toString(): String {
        return "ResponseAbsenceStudent(data=$data, message=$message, status=$status)"
    }
}
