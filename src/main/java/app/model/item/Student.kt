/*
 * Carries a student record as Gson reads it and passes it between screens as a Parcelable.
 * writeToParcel writes all 28 properties with writeValue, and createFromParcel reads them back in
 * the same order and hands them to the constructor by position. Adding, removing or moving a
 * property therefore means changing all three lists together.
 */
package app.model.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A student as the parent, student and teacher screens see it (v4/student_by_id, student_by_nis, user_relation). */
data class Student(
	@field:SerializedName("id")
	val id: Int? = null,

	@JvmField @field:SerializedName("ng_student_id")
	val studentId: Int? = null,

	@field:SerializedName("users_id")
	var usersId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("student_no")
	val studentNo: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@JvmField @field:SerializedName("photo")
	val photo: String? = null,

	@field:SerializedName("photo_url")
	val photoUrl: String? = null,

	@field:SerializedName("level")
	val level: String? = null,

	@field:SerializedName("level_code")
	val levelCode: String? = null,

	@JvmField @field:SerializedName("class_name")
	val className: String? = null,

	@field:SerializedName("student_class_id")
	val studentClassId: Int? = null,

	@JvmField @field:SerializedName("room_id")
	val roomId: Int? = null,

	@field:SerializedName("counseling_id")
	val counselingId: Int? = null,

	@field:SerializedName("calendar_id")
	val calendarId: Int? = null,

	@field:SerializedName("academic_id")
	val academicId: Int? = null,

	@field:SerializedName("academic_term_start_date")
	val academicTermStartDate: String? = null,

	@field:SerializedName("assessment_id")
	val assessmentId: Int? = null,

	@field:SerializedName("task_id")
	val taskId: Int? = null,

	@field:SerializedName("period")
	val period: String? = null,

	@field:SerializedName("report")
	val report: String? = null,

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("price")
	val price: String? = null,

	@field:SerializedName("pre_school")
	private val preSchool: Int? = null,

	@field:SerializedName("absence_id")
	val absenceId: Int? = null,

	@field:SerializedName("publication_id")
	val publicationId: Int? = null
) : Parcelable {
	/** 1 for a preschool student, whose schedule and reports are the preschool ones. */
	fun preSchoolFlag(): Int? = preSchool

	// Each value goes in with a type tag, so nulls survive and readValue knows which type to
	// rebuild.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(id)
		// studentId is a @JvmField, so Java code reads the field directly. The parcel treats it
		// like any other property.
		parcel.writeValue(studentId)
		// usersId is the only var, so whatever value it holds at write time, including one set
		// after parsing, is what goes into the parcel.
		parcel.writeValue(usersId)
		parcel.writeValue(name)
		parcel.writeValue(code)
		parcel.writeValue(studentNo)
		parcel.writeValue(email)
		parcel.writeValue(photo)
		parcel.writeValue(photoUrl)
		parcel.writeValue(level)
		parcel.writeValue(levelCode)
		parcel.writeValue(className)
		parcel.writeValue(studentClassId)
		parcel.writeValue(roomId)
		parcel.writeValue(counselingId)
		parcel.writeValue(calendarId)
		parcel.writeValue(academicId)
		parcel.writeValue(academicTermStartDate)
		parcel.writeValue(assessmentId)
		parcel.writeValue(taskId)
		parcel.writeValue(period)
		parcel.writeValue(report)
		parcel.writeValue(date)
		parcel.writeValue(description)
		parcel.writeValue(price)
		// preSchool is private, but writeToParcel is a member and writes it directly. Code outside
		// the class reads it through preSchoolFlag.
		parcel.writeValue(preSchool)
		parcel.writeValue(absenceId)
		// Last of the 28 slots, so the last read in createFromParcel must match it.
		parcel.writeValue(publicationId)
	}

	// 0, since no file descriptors are written.
	override fun describeContents(): Int = 0

	// Named CREATOR so the companion compiles to the static CREATOR field that Parcel looks up.
	companion object CREATOR : Parcelable.Creator<Student> {
		/**
		 * The class's own loader. Every value here is an Int or a String, which readValue builds
		 * without it.
		 */
		private val loader = Student::class.java.classLoader

		/**
		 * Arguments are positional. The casts catch a swap between an Int and a String at runtime
		 * with ClassCastException, but two swapped Strings, such as name and code, load silently
		 * into each other's fields.
		 */
		override fun createFromParcel(parcel: Parcel) = Student(
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as String?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?,
			parcel.readValue(loader) as Int?
		)

		/**
		 * Lets the framework build typed Student arrays of the given size, filled with nulls.
		 */
		override fun newArray(size: Int): Array<Student?> = arrayOfNulls(size)
	}
}
