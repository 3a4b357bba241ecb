/*
 * Holds a JSON response listing loan history records, with Gson matching the annotated field
 * names, and lets each record travel in a Parcel. The outer class carries the record list plus a
 * message and a status. Each DataLoanHistory writes its fields in a fixed order, and its CREATOR
 * reads them back in that same order. Adding or moving a field therefore needs the same change on
 * both sides.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import app.model.item.Student
import com.google.gson.annotations.SerializedName

data class ResponseOPACLoanHistory(

	@field:SerializedName("data")
	val data: List<DataLoanHistory?>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
){


	data class DataLoanHistory(

		@field:SerializedName("ng_cir_history_id")
		val ngCirHistoryId: Int? = null,

		@field:SerializedName("code_member")
		val codeMember: String? = null,

		@field:SerializedName("order_type")
		val orderType: String? = null,

		@field:SerializedName("order_note")
		val orderNote: String? = null,

		@field:SerializedName("ng_student")
		val ngStudent: List<Student>? = null,

		@field:SerializedName("fine")
		val fine: String? = null,

		@field:SerializedName("return_note")
		val returnNote: String? = null,

		@field:SerializedName("misc_fine")
		val miscFine: String? = null
	):Parcelable{
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// Nullable values are written as a presence flag (0 or 1) followed by the value
			if (ngCirHistoryId == null) {
				parcel.writeInt(0)
			}else{
				parcel.writeInt(1)
				// For example, an id of 42 writes 1 then 42, while a null id writes only 0.
				parcel.writeInt(ngCirHistoryId)
			}
			// Parcel.writeString accepts null itself, so the string fields need no separate flag.
			parcel.writeString(codeMember)
			parcel.writeString(orderType)
			parcel.writeString(orderNote)
			if (ngStudent == null) {
				parcel.writeInt(0)
			}else{
				parcel.writeInt(1)
				// The count tells the reader how many Student records follow. An empty list writes
				// 1 then 0, which reads back as an empty list rather than null.
				parcel.writeInt(ngStudent.size)
				for (item in ngStudent) {
					item.writeToParcel(parcel, flags)
				}
			}
			parcel.writeString(fine)
			parcel.writeString(returnNote)
			parcel.writeString(miscFine)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<DataLoanHistory> {
			override fun createFromParcel(parcel: Parcel): DataLoanHistory {

				val ngCirHistoryId = if (parcel.readInt() == 0){
					null
				}else{
					parcel.readInt()
				}

				val codeMember = parcel.readString()

				val orderType = parcel.readString()

				val orderNote = parcel.readString()

				val ngStudentTemp:List<Student>? = if (parcel.readInt() == 0){
					null
				}else{
					val size = parcel.readInt()
					val list = ArrayList<Student>(size)
					var index = 0
					// Each Student is rebuilt by Student's own CREATOR, which must consume exactly
					// what its writeToParcel wrote, or every later field is read from the wrong
					// position.
					while (index != size) {
						list.add(Student.CREATOR.createFromParcel(parcel))
						index++
					}
					list
				}

				val fine = parcel.readString()

				val returnNote = parcel.readString()

				val miscFine = parcel.readString()

				return DataLoanHistory(
					ngCirHistoryId,
					codeMember,
					orderType,
					orderNote,
					ngStudentTemp,
					fine,
					returnNote,
					miscFine
				)
			}

			override fun newArray(size: Int): Array<DataLoanHistory?> {
				return arrayOfNulls(size)
			}
		}


	}
}
