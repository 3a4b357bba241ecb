/*
 * Holds a final scoring payload that Gson fills from snake_case JSON keys, and lets Android pass
 * it between components as a Parcelable. Each nullable list or nested object goes into the parcel
 * as an int presence marker (0 for null, 1 otherwise). A list then adds its size and each element,
 * while plain strings go straight through writeString. createFromParcel must read in exactly the
 * order writeToParcel writes, because a parcel stores no field names. Adding, removing or
 * reordering a property therefore means updating the constructor, writer, reader, equals, hashCode
 * and toString together; the nested Report type uses the same scheme.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import app.achievement.Achievement
import app.competency2.Assessment
import app.competency2.CompetencyGroup
import app.competency2.Extracurricular
import app.competency2.SikapSocial
import app.competency2.SikapSpiritual
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON simply leaves its property null
 * instead of failing.
 */
class ScoringFinal(

    @SerializedName("penilaian") val assessments: List<Assessment>?,
    @SerializedName("ekstrakurikuler") val extracurriculars: List<Extracurricular>?,

    @SerializedName("sikap_spiritual") val spiritualAttitudes: List<SikapSpiritual>?,
    @SerializedName("spiritual") val spiritual: SikapSpiritual?,

    @SerializedName("sikap_sosial") val socialAttitudes: List<SikapSocial>?,
    @SerializedName("sosial") val social: SikapSocial?,

    @SerializedName("prestasi") val achievements: List<Achievement>?,
    @SerializedName("absence_detail") val absenceDetail: AbsenceDetail?,
    @SerializedName("physical_development") val physicalDevelopment: PhysicalDevelopment?,
    @SerializedName("option_sks") val optionSks: String?,
    @SerializedName("option_kkm") val optionKkm: String?,
    @SerializedName("kkm") val kkm: String?,
    @SerializedName("report") val reports: List<Report>?,
    @SerializedName("class_level") val classLevel: String?,
    @SerializedName("catatan_bk") val catatanBk: String?,
    @SerializedName("grade_note") val gradeNote: String?,

): Parcelable{
    /**
     * Gson uses a no-argument constructor when one exists and then sets fields by reflection from
     * the SerializedName keys, so every field starts as null here.
     */
    constructor():
            this(null, null,
                null, null,
                null, null,
                null, null, null,
                null, null, null, null, null, null, null)

    /**
     * Returns plain text for display; for example, a gradeNote of "<b>Good</b>" becomes "Good".
     */
    fun getGradeNoteText(): String {
        // Null and empty notes both return "" without calling the parser, and the smart cast from
        // isNullOrEmpty makes gradeNote non-null below.
        if (gradeNote.isNullOrEmpty()) return ""
        // Compact mode separates block elements with single newlines rather than blank lines, and
        // toString then discards all span styling.
        val flag = HtmlCompat.FROM_HTML_MODE_COMPACT
        return HtmlCompat.fromHtml(gradeNote, flag).toString()
    }

    /**
     * One subject's entry; the parcel layout is the competencies marker, size and items, then the
     * subject string, then the childs marker, size and items.
     */
    class Report(
        @SerializedName("competencys_ki") val competencies: List<CompetencyGroup>?,
        @SerializedName("subject") val subject: String?,
        @SerializedName("childs") val childs: List<CompetencyGroup>?
    ) : Parcelable{
        /**
         * No-argument constructor so Gson can build an instance and fill the three fields by
         * reflection.
         */
        constructor(): this(null, null, null)

        override fun toString(): String {
            return "Reports(" +
                    "competencysKi=$competencies, " +
                    "subject=$subject, " +
                    "childs=$childs)"
        }

        /**
         * Example: two competencies, subject "Math" and null childs write 1, 2, item, item,
         * "Math", 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(competencies == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                // The size comes before the items so the reader knows how many to read. An empty
                // list writes 1 then 0 and reads back as an empty list, kept distinct from null.
                parcel.writeInt(competencies.size)
                // Elements are written with their own writeToParcel rather than writeParcelable,
                // so no class name is stored and the reader must call CompetencyGroup.CREATOR
                // directly.
                for (item in competencies) item.writeToParcel(parcel, flags)
            }

            parcel.writeString(subject)

            // Same marker, size and items layout as competencies, and it must stay after the
            // subject string to match the reader.
            if(childs == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(childs.size)
                for (item in childs) item.writeToParcel(parcel, flags)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * List comparison is element by element, so equality also depends on
         * CompetencyGroup.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Report) return false

            if (competencies != other.competencies) return false
            if (subject != other.subject) return false
            if (childs != other.childs) return false

            return true
        }

        /**
         * Combines the same three fields as equals with the usual multiply-by-31 scheme; a null
         * field contributes 0.
         */
        override fun hashCode(): Int {
            var result = competencies?.hashCode() ?: 0
            result = 31 * result + (subject?.hashCode() ?: 0)
            result = 31 * result + (childs?.hashCode() ?: 0)
            return result
        }



        companion object{
            @JvmField
            val CREATOR = object: Parcelable.Creator<Report> {

                override fun createFromParcel(parcel: Parcel): Report {
                    // Kotlin evaluates arguments left to right, so the reads happen in constructor
                    // order: competencies, subject, childs, matching the writer.
                    return Report(
                        if(parcel.readInt() == 0) null else {
                            // Read only after marker 1; this is the count written just before the
                            // elements.
                            val size = parcel.readInt()
                            val list = ArrayList<CompetencyGroup>(size)
                            repeat(size) { list.add(CompetencyGroup.CREATOR.createFromParcel(parcel)) }
                            list
                        },
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val list = ArrayList<CompetencyGroup>(size)
                            repeat(size) { list.add(CompetencyGroup.CREATOR.createFromParcel(parcel)) }
                            list
                        }
                    )
                }

                // Creates an all-null array; the framework fills it when unparceling arrays of
                // Report.
                override fun newArray(size: Int): Array<Report?> = arrayOfNulls(size)

            }
        }
    }

    /**
     * Labels mix JSON key names (penilaian, sikap_sosial) with property names (absenceDetail,
     * classLevel).
     */
    override fun toString(): String {
        return "ScoringFinal(" +
                "penilaian=$assessments, " +
                "ekstrakurikuler=$extracurriculars, " +

                "sikap_spiritual=$spiritualAttitudes, " +
                "spiritual=$spiritual, " +

                "sikap_sosial=$socialAttitudes, " +
                "sosial=$social, " +

                "prestasi=$achievements, " +
                "absenceDetail=$absenceDetail, " +

                "physicalDevelopment=$physicalDevelopment, " +
                "option_sks=$optionSks, " +
                "option_kkm=$optionKkm, " +
                "kkm=$kkm, " +
                "report=$reports, " +
                "classLevel=$classLevel, " +
                "catatanBk=$catatanBk, " +
                "gradeNote=$gradeNote)"
    }

    /**
     * Write order is assessments, extracurriculars, spiritualAttitudes, spiritual,
     * socialAttitudes, social, achievements, absenceDetail and physicalDevelopment. These are
     * followed by three strings, reports and three more strings. createFromParcel mirrors this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(assessments == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(assessments.size)
            for (item in assessments) item.writeToParcel(parcel, flags)
        }

        if(extracurriculars == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(extracurriculars.size)
            for (item in extracurriculars) item.writeToParcel(parcel, flags)
        }

        if(spiritualAttitudes == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(spiritualAttitudes.size)
            for (item in spiritualAttitudes) item.writeToParcel(parcel, flags)
        }

        // A single nested object has a marker but no size: 0 alone for null, or 1 followed by the
        // object's own fields.
        if(spiritual == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            spiritual.writeToParcel(parcel, flags)
        }

        if(socialAttitudes == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(socialAttitudes.size)
            for (item in socialAttitudes) item.writeToParcel(parcel, flags)
        }

        if(social == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            social.writeToParcel(parcel, flags)
        }

        if(achievements == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(achievements.size)
            for (item in achievements) item.writeToParcel(parcel, flags)
        }

        if(absenceDetail == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            absenceDetail.writeToParcel(parcel, flags)
        }

        if(physicalDevelopment == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            physicalDevelopment.writeToParcel(parcel, flags)
        }

        // writeString accepts null and readString returns it back as null, so strings need no
        // presence marker.
        parcel.writeString(optionSks)
        parcel.writeString(optionKkm)
        parcel.writeString(kkm)

        // Each Report element writes its own nested layout, so a reader that drops out of step
        // here misreads every later field.
        if(reports == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(reports.size)
            for (item in reports) item.writeToParcel(parcel, flags)
        }

        parcel.writeString(classLevel)
        parcel.writeString(catatanBk)
        parcel.writeString(gradeNote)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares all sixteen properties, so two instances built from identical JSON are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoringFinal) return false

        if (assessments != other.assessments) return false
        if (extracurriculars != other.extracurriculars) return false

        if (spiritualAttitudes != other.spiritualAttitudes) return false
        if (spiritual != other.spiritual) return false

        if (socialAttitudes != other.socialAttitudes) return false
        if (social != other.social) return false

        if (achievements != other.achievements) return false
        if (absenceDetail != other.absenceDetail) return false
        if (physicalDevelopment != other.physicalDevelopment) return false
        if (optionSks != other.optionSks) return false
        if (optionKkm != other.optionKkm) return false
        if (kkm != other.kkm) return false
        if (reports != other.reports) return false
        if (classLevel != other.classLevel) return false
        if (catatanBk != other.catatanBk) return false
        if (gradeNote != other.gradeNote) return false

        return true
    }

    /**
     * Uses the same sixteen properties in declaration order, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = assessments?.hashCode() ?: 0
        result = 31 * result + (extracurriculars?.hashCode() ?: 0)
        result = 31 * result + (spiritualAttitudes?.hashCode() ?: 0)
        result = 31 * result + (spiritual?.hashCode() ?: 0)
        result = 31 * result + (socialAttitudes?.hashCode() ?: 0)
        result = 31 * result + (social?.hashCode() ?: 0)
        result = 31 * result + (achievements?.hashCode() ?: 0)
        result = 31 * result + (absenceDetail?.hashCode() ?: 0)
        result = 31 * result + (physicalDevelopment?.hashCode() ?: 0)
        result = 31 * result + (optionSks?.hashCode() ?: 0)
        result = 31 * result + (optionKkm?.hashCode() ?: 0)
        result = 31 * result + (kkm?.hashCode() ?: 0)
        result = 31 * result + (reports?.hashCode() ?: 0)
        result = 31 * result + (classLevel?.hashCode() ?: 0)
        result = 31 * result + (catatanBk?.hashCode() ?: 0)
        result = 31 * result + (gradeNote?.hashCode() ?: 0)
        return result
    }

    companion object{
        /**
         * Framework entry point for rebuilding a ScoringFinal; it must stay a static field named
         * CREATOR.
         */
        @JvmField
        val CREATOR = object: Parcelable.Creator<ScoringFinal> {

            override fun createFromParcel(parcel: Parcel): ScoringFinal {
                // The arguments are evaluated left to right, so each argument expression consumes
                // the parcel data for its own parameter position.
                return ScoringFinal(
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Assessment>(size)
                        repeat(size) { list.add(Assessment.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Extracurricular>(size)
                        repeat(size) { list.add(Extracurricular.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<SikapSpiritual>(size)
                        repeat(size) { list.add(SikapSpiritual.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    if(parcel.readInt() == 0) null else SikapSpiritual.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<SikapSocial>(size)
                        repeat(size) { list.add(SikapSocial.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    if(parcel.readInt() == 0) null else SikapSocial.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Achievement>(size)
                        repeat(size) { list.add(Achievement.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    if(parcel.readInt() == 0) null else AbsenceDetail.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else PhysicalDevelopment.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Report>(size)
                        repeat(size) { list.add(Report.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),

                )
            }

            // Returns an all-null array for the framework to fill when unparceling arrays.
            override fun newArray(size: Int): Array<ScoringFinal?> = arrayOfNulls(size)

        }
    }
}
