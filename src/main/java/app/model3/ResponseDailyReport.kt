/*
 * Holds the daily report list reply that Gson fills from JSON. Unlike the other replies here, its
 * entries are not Parcelable, and each entry nests a student and a counseling record.
 */
package app.model3

import app.model.item.Student
import com.google.gson.annotations.SerializedName

data class ResponseDailyReport(

	@field:SerializedName("data")
	val data: List<DataDailyReport>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	/**
	 * ngCounselingTask is typed List<Any>, so Gson fills it with untyped maps and values instead
	 * of a model class.
	 */
	data class DataDailyReport(

		@field:SerializedName("ng_student")
		val ngStudent: Student? = null,

		@field:SerializedName("filename")
		val filename: String? = null,

		@field:SerializedName("lecture_date")
		val lectureDate: String? = null,

		@field:SerializedName("ng_counseling_task")
		val ngCounselingTask: List<Any>? = null,

		@field:SerializedName("ng_student_counseling_task_id")
		val ngStudentCounselingTaskId: Int? = null,

		@field:SerializedName("detail")
		val detail: String? = null,

		@field:SerializedName("ng_counseling")
		val ngCounseling: NgCounseling? = null
	)
}
