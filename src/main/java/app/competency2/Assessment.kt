/*
 * Assessment group of a report card and its nested score types, read by Gson through the
 * SerializedName keys and passed between Android components as Parcelables. The outer class writes
 * its three fields by hand in the order createFromParcel reads them. Each nested class gets its
 * parcel code from Parcelize and travels inside the outer list.
 */
package app.competency2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One assessment group of a report card, with its subjects' scores. */
data class Assessment(
	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("subject_scores")
	val subjectScores: List<SubjectScore>? = null,

	@field:SerializedName("level")
	val level: String? = null
) : Parcelable {
	/**
	 * writeValue tags each value with its type, so nulls and the SubjectScore list can be written;
	 * the order must match createFromParcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(name)
		parcel.writeValue(subjectScores)
		parcel.writeValue(level)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Assessment> {
		/**
		 * readValue needs a class loader that can see SubjectScore and its nested types to rebuild
		 * the list's elements.
		 */
		private val loader = Assessment::class.java.classLoader

		/**
		 * Reads in write order; nulls come back as null, and the casts are unchecked.
		 */
		override fun createFromParcel(parcel: Parcel) = Assessment(
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as List<SubjectScore>?,
			parcel.readValue(loader) as String?
		)

		override fun newArray(size: Int): Array<Assessment?> = arrayOfNulls(size)
	}

	/** One subject's scores. */
	@Parcelize
	data class SubjectScore(
		@field:SerializedName("subject")
		val subject: String? = null,

		@field:SerializedName("pengetahuan")
		val pengetahuan: Score? = null,

		@field:SerializedName("keterampilan")
		val keterampilan: Score? = null,

		@field:SerializedName("pengetahuan_mid")
		val pengetahuanMid: List<ScoreRemarkMid>? = null,

		@field:SerializedName("keterampilan_mid")
		val keterampilanMid: List<ScoreRemarkMid>? = null,

		@field:SerializedName("sikap_mid")
		val sikapMid: List<AttitudeRemark>? = null
	) : Parcelable {
		/** A score with its grade letter and description. */
		@Parcelize
		data class Score(
			@field:SerializedName("angka")
			val angka: Int? = null,

			@field:SerializedName("predikat")
			val predikat: String? = null,

			@field:SerializedName("konversi")
			val konversi: String? = null
		) : Parcelable

		/** A competence with its mid-term grades. */
		@Parcelize
		data class ScoreRemarkMid(
			@field:SerializedName("spec_ki_name")
			val specKiName: String? = null,

			@field:SerializedName("grades")
			val grades: List<Grade>? = null
		) : Parcelable {
			/**
			 * One named grade with its value as text.
			 */
			@Parcelize
			data class Grade(
				@field:SerializedName("name")
				val name: String? = null,

				@field:SerializedName("value")
				val value: String? = null
			) : Parcelable
		}

		/**
		 * An attitude entry: a name and its remark text.
		 */
		@Parcelize
		data class AttitudeRemark(
			@field:SerializedName("name")
			val name: String? = null,

			@field:SerializedName("remark")
			val remark: String? = null
		) : Parcelable
	}
}
