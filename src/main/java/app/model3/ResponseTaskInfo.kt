/*
 * Holds a task-list response decoded by Gson, where each JSON key maps to a property through its
 * SerializedName annotation. Every property is nullable with a null default, so a missing key
 * simply stays null. Only the nested DataTaskInfo items can go into a Parcel. Their writeToParcel
 * emits fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order
 * and passes them positionally to the constructor. The format carries no field names, so the write
 * order, the read order and the constructor parameter order must all change together.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The wrapper itself does not implement Parcelable; only the DataTaskInfo items held in data can
 * be written to a Parcel.
 */
data class ResponseTaskInfo(

    @SerializedName("data")
    val data: List<DataTaskInfo>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null

) {
    /**
     * Its sixteen constructor parameters fix the slot order that createFromParcel relies on,
     * because values are passed to the constructor by position.
     */
    data class DataTaskInfo(
        @SerializedName("subject_code")
        val subjectCode: String? = null,

        @SerializedName("archive_url")
        val archiveUrl: String? = null,

        @SerializedName("archive_name")
        val archiveName: String? = null,

        @SerializedName("spec_id")
        val specId: Int? = null,

        @SerializedName("deadline")
        val deadline: String? = null,

        @SerializedName("lecture_date")
        val lectureDate: String? = null,

        @SerializedName("task_url")
        val taskUrl: String? = null,

        @SerializedName("subject_name")
        val subjectName: String? = null,

        @SerializedName("task_id")
        val taskId: Int? = null,

        @SerializedName("detail")
        val detail: String? = null,

        @SerializedName("task_detail")
        val taskDetail: String? = null,

        @SerializedName("schedule_id")
        val scheduleId: Int? = null,

        @SerializedName("task_upload_status")
        val taskUploadStatus: Int? = null,

        @SerializedName("task_upload_file_1")
        val taskUploadFile1: String? = null,

        @SerializedName("task_upload_file_2")
        val taskUploadFile2: String? = null,

        @SerializedName("client_id")
        val clientId: Int? = null

    ) : Parcelable {

        // Nullable ints are written as a 0 (null) or 1 (present) marker followed by the value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Strings use writeString, which records null itself, so unlike the nullable Int
            // fields below they need no extra marker.
            parcel.writeString(subjectCode)
            parcel.writeString(archiveUrl)
            parcel.writeString(archiveName)
            if (specId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Inside this branch specId is smart-cast to Int. For example, specId = 7 writes 1
                // then 7, while specId = null writes only 0, so the reader must not consume a
                // second int.
                parcel.writeInt(specId)
            }
            parcel.writeString(deadline)
            parcel.writeString(lectureDate)
            parcel.writeString(taskUrl)
            parcel.writeString(subjectName)
            if (taskId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(taskId)
            }
            parcel.writeString(detail)
            parcel.writeString(taskDetail)
            if (scheduleId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(scheduleId)
            }
            // taskUploadStatus is written after scheduleId and before the two upload file
            // strings, and createFromParcel reads it in that same slot.
            if (taskUploadStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(taskUploadStatus)
            }
            parcel.writeString(taskUploadFile1)
            parcel.writeString(taskUploadFile2)
            if (clientId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(clientId)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR compiles to a static CREATOR field, which is where the
         * Android framework looks to rebuild a DataTaskInfo.
         */
        companion object CREATOR : Parcelable.Creator<DataTaskInfo> {
            override fun createFromParcel(parcel: Parcel): DataTaskInfo {
                // Arguments are evaluated left to right, so each read consumes the parcel in the
                // order writeToParcel wrote it. For a nullable Int, the first readInt is the
                // marker, and the second read happens only when the marker was not 0.
                return DataTaskInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Gives the framework an array of nulls of the requested size to fill when it reads
             * typed arrays.
             */
            override fun newArray(size: Int): Array<DataTaskInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
