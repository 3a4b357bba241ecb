/*
 * Holds a JSON response listing visitor history records, with Gson matching the annotated field
 * names, and lets each record cross a Parcel. DataVisitorHistory follows the same layout rule as
 * its fields. writeToParcel emits the flagged id, five strings, the flagged student list and
 * detail, and createFromParcel reads them in that exact order.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import app.model.item.Student
import com.google.gson.annotations.SerializedName

data class ResponseOPACVisitorHistory(

	@field:SerializedName("data")
	val data: List<DataVisitorHistory?>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {


	data class DataVisitorHistory(

		@field:SerializedName("ng_visitor_id")
		val ng_visitor_id: Int? = null,

		@field:SerializedName("code_member")
		val codeMember: String? = null,

		@field:SerializedName("code")
		val code: String? = null,

		@field:SerializedName("time_in")
		val timeIn: String? = null,

		@field:SerializedName("time_out")
		val timeOut: String? = null,

		@field:SerializedName("time_lenght")
		val timeLenght: String? = null,

		@field:SerializedName("ng_student")
		var ngStudent: List<Student>? = null,

		@field:SerializedName("detail")
		val detail: String? = null
	) : Parcelable{
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// Nullable values are written as a presence flag (0 or 1) followed by the value
			if (ng_visitor_id == null) {
				parcel.writeInt(0)
			}else{
				parcel.writeInt(1)
				// An id of 7 is written as 1 then 7. The reader checks this leading flag before it
				// takes the value.
				parcel.writeInt(ng_visitor_id)
			}
			parcel.writeString(codeMember)
			parcel.writeString(code)
			parcel.writeString(timeIn)
			parcel.writeString(timeOut)
			parcel.writeString(timeLenght)
			if (ngStudent == null) {
				parcel.writeInt(0)
			}else{
				parcel.writeInt(1)
				// ngStudent is a var, so Kotlin cannot smart-cast it after the null check and the
				// !! assertions are needed. For example, a list of three students writes 1, 3,
				// then each student in turn.
				parcel.writeInt(ngStudent!!.size)
				for (item in ngStudent!!) {
					item.writeToParcel(parcel, flags)
				}
			}
			parcel.writeString(detail)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<DataVisitorHistory> {
			override fun createFromParcel(parcel: Parcel): DataVisitorHistory {
				// The first int is the presence flag. Only when it is nonzero is a second int read
				// as the id.
				val ngVisitorId = if (parcel.readInt() == 0){
					null
				}else{
					parcel.readInt()
				}

				val codeMember = parcel.readString()

				val code = parcel.readString()

				val timeIn = parcel.readString()

				val timeOut = parcel.readString()

				val timeLenght = parcel.readString()

				val ngStudent:List<Student>? = if (parcel.readInt() == 0){
					null
				}else{
					val size = parcel.readInt()
					val list = ArrayList<Student>(size)
					var index = 0
					// The loop stops when index equals the count, so a count of 0 yields an empty
					// list, not null.
					while (index != size) {
						list.add(Student.CREATOR.createFromParcel(parcel))
						index++
					}
					list
				}

				val detail = parcel.readString()

				// Arguments are passed by position in constructor order, so a reordered
				// constructor means this call must change too.
				return DataVisitorHistory(
					ngVisitorId,
					codeMember,
					code,
					timeIn,
					timeOut,
					timeLenght,
					ngStudent,
					detail
				)
			}

			override fun newArray(size: Int): Array<DataVisitorHistory?> {
				return arrayOfNulls(size)
			}
		}


	}
}
