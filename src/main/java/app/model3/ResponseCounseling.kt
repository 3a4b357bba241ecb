/*
 * Holds the counseling list reply that Gson fills from JSON, and each counseling record can be
 * written into an Android Parcel and rebuilt from it. writeToParcel and the Parcel constructor
 * share one field order, with a 0/1 presence flag ahead of each nullable Int, so both must change
 * together.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseCounseling(

	@field:SerializedName("data")
	val data: List<DataCounseling>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	/**
	 * The record's status is a String, unlike the outer reply's Int status; they are separate
	 * fields of different types.
	 */
	data class DataCounseling(

		@field:SerializedName("reward")
		val reward: Int? = null,

		@field:SerializedName("lecture_date")
		val lectureDate: String? = null,

		@field:SerializedName("guidance_action")
		val guidanceAction: String? = null,

		@field:SerializedName("guidance_detail")
		val guidanceDetail: String? = null,

		@field:SerializedName("mata_pelajaran")
		val mataPelajaran: String? = null,

		@field:SerializedName("course_guidance_id")
		val courseGuidanceId: Int? = null,

		@field:SerializedName("remarks")
		val remarks: String? = null,

		@field:SerializedName("point")
		val point: Int? = null,

		@field:SerializedName("status")
		val status: String? = null,

		@field:SerializedName("confirmation_status")
		val confirmationStatus: String? = null
	): Parcelable {
		// Nullable values are preceded by a 0/1 presence flag
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString()
		) {
		}

		/**
		 * Three Ints (reward, courseGuidanceId, point) take a flag each. For example, a null
		 * reward writes 0 and a point of 5 writes 1 then 5. The seven Strings are written
		 * directly, because writeString accepts null.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			if (reward == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(reward)
			}
			out.writeString(lectureDate)
			out.writeString(guidanceAction)
			out.writeString(guidanceDetail)
			out.writeString(mataPelajaran)
			if (courseGuidanceId == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(courseGuidanceId)
			}
			out.writeString(remarks)
			if (point == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(point)
			}
			out.writeString(status)
			out.writeString(confirmationStatus)
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * newArray only allocates a null-filled array of the requested size, which Parcel then
		 * fills when it reads an array of records.
		 */
		companion object CREATOR : Parcelable.Creator<DataCounseling> {
			override fun createFromParcel(parcel: Parcel): DataCounseling {
				return DataCounseling(parcel)
			}

			override fun newArray(size: Int): Array<DataCounseling?> {
				return arrayOfNulls(size)
			}
		}

	}
}
