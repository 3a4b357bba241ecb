/*
 * Gson-mapped, Parcelable model of an employee-absence API response. A wrapper holds status,
 * message and a list of absence records, and each record can carry separate "in" and "out" check
 * entries. Every field is nullable with a null default, so a missing JSON key leaves null. The
 * check entries also give display helpers: a formatted time and a static map image URL.
 */
package absence2

import android.os.Parcelable
import app.ui.util.AppUtils
import app.util.DateUtils
import attendance.model.ScheduleModels.ScheduleParticipant
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.math.max
import kotlin.math.min

/**
 * SerializedName on the field lets Gson fill these properties from JSON keys, and Parcelize
 * generates the code that lets instances pass between Android components.
 */
@Parcelize
data class ResponseEmployeeAbsences(

	@field:SerializedName("data")
	val data: List<DataAbsence>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Parcelable {
	@Parcelize
	data class DataAbsence(

		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("detail_adjustment")
		val detailAdjustment: String? = null,

		@field:SerializedName("cost_center_name")
		val costCenterName: String? = null,

		@field:SerializedName("cost_center")
		val costCenter: ResponseCostCenter.CostCenter? = null,

		@field:SerializedName("schedule_participant_id")
		val scheduleParticipantId: Int? = null,

		@field:SerializedName("schedule_participant")
		val scheduleParticipant: ScheduleParticipant? = null,

		@field:SerializedName("type")
		val type: String? = null,

		@field:SerializedName("is_wfh")
		val isWfh: Boolean? = null,

		@field:SerializedName("datetime")
		val datetime: String? = null,

		@field:SerializedName("in")
		val absenceIn: InOut? = null,

		@field:SerializedName("out")
		val absenceOut: InOut? = null

	): Parcelable{
		/**
		 * Holds one check event, either in or out.
		 */
		@Parcelize
		data class InOut(

			@field:SerializedName("note")
			val note: String? = null,

			@field:SerializedName("location_name")
			val locationName: String? = null,

			@field:SerializedName("time")
			val time: String? = null,

			@field:SerializedName("lat")
			val lat: String? = null,

			@field:SerializedName("lng")
			val lng: String? = null,

			@field:SerializedName("file_url")
			val fileUrl: String? = null
		): Parcelable {
			/**
			 * Null or empty time gives "-", so the UI always gets text. Otherwise
			 * DateUtils.formatTime formats it.
			 */
			fun formatTime(): String? {
				return if (time.isNullOrEmpty()) "-" else DateUtils.formatTime(time!!)
			}

			fun buildStaticMapUrl(): String {

				val centerLat = if (lat.isNullOrBlank()) 0.0 else lat!!.toDouble()
				val centerLng = if (lng.isNullOrBlank()) 0.0 else lng!!.toDouble()
				AppUtils
				// clamp latitude agar tidak melebihi batas global (-90..90)
				val clampedLat = max(-90.0, min(90.0, centerLat))

				// bentuk marker string; ubah warna/label sesuai kebutuhan
				val markerStr = "color:red%7Clabel:S%7C${centerLat},${centerLng}"

				val MAPS_API_KEY = "YOUR_MAPS_API_KEY"

				// The Google Static Maps request uses zoom 17, an 800x400 image and a marker at
				// the parsed coordinates.
				return  "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=800x400&maptype=roadmap%20&markers=$markerStr&sensor=false&key=$MAPS_API_KEY"
			}
		}
	}
}
