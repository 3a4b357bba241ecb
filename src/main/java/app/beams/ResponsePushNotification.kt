/*
 * Holds a push-notification payload as a tree of nullable data classes whose properties Gson fills
 * from the JSON keys named in each @SerializedName. Every class in the tree also implements
 * Parcelable by hand, so a parsed payload can be flattened into an Android Parcel and rebuilt
 * later. Each writeToParcel writes its properties in a fixed order: strings go in directly, while
 * nested objects and nullable Int or Boolean values are preceded by an int flag of 0 for null or 1
 * for present. Each companion CREATOR reads the same sequence back in the same order and passes
 * the Parcel to the child type's CREATOR wherever a nested object follows a 1 flag. The order of
 * writes in each writeToParcel must match the order of reads in its CREATOR exactly, because the
 * Parcel stores no field names or type tags.
 */
package app.beams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree. Every constructor parameter defaults to null, so Kotlin also emits a
 * no-argument constructor, and any key missing from the JSON leaves its property null.
 */
data class ResponsePushNotification(

    @field:SerializedName("notification_channel")
    val notificationChannel: String? = null,

    @field:SerializedName("notification_channel_id")
    val notificationChannelId: String? = null,

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("is_public")
    val isPublic: String? = null,

    @field:SerializedName("source_object")
    val sourceObject: String? = null
) : Parcelable {
    /**
     * Returns 0 because nothing in this tree holds a file descriptor. The same holds for every
     * describeContents below.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is string, string, flag plus Data's bytes, string, string. For example, with data
     * null the Parcel receives two strings, the int 0 and two more strings, which is what
     * createFromParcel below expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationChannel)
        parcel.writeString(notificationChannelId)
        // The presence flag lets the reader tell whether Data's bytes follow, since Data is
        // written inline rather than as a tagged Parcelable.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Calling data.writeToParcel directly writes no class name, so the reader must already
            // know the type, and the root CREATOR calls Data.CREATOR itself.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(isPublic)
        parcel.writeString(sourceObject)
    }

    /**
     * Wrapper for the single "original" object under the JSON key "data".
     */
    data class Data(

        @field:SerializedName("original")
        val original: Original? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only one slot: a flag and, when present, Original's bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (original == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                original.writeToParcel(parcel, flags)
            }
        }

        /**
         * Groups the APNs-style block, a direct-boot Boolean, and a second copy of the
         * notification fields under the JSON key "data".
         */
        data class Original(

            @field:SerializedName("apns")
            val apns: Apns? = null,

            @field:SerializedName("direct_boot_ok")
            val directBootOk: Boolean? = null,

            @field:SerializedName("data")
            val dataNotification: DataNotification? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes three slots in the order apns, directBootOk, dataNotification, each led by
             * its own presence flag. Original.CREATOR reads them in that order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (apns == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    apns.writeToParcel(parcel, flags)
                }
                // The nullable Boolean takes up to two ints. true gives 1 then 1, false gives 1
                // then 0, and null gives a single 0, so null and false stay distinct after the
                // round trip.
                if (directBootOk == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (directBootOk) 1 else 0)
                }
                if (dataNotification == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    dataNotification.writeToParcel(parcel, flags)
                }
            }

            /**
             * Holds only the "aps" object and writes it behind a presence flag.
             */
            data class Apns(

                @field:SerializedName("aps")
                val aps: Aps? = null
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (aps == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        aps.writeToParcel(parcel, flags)
                    }
                }

                /**
                 * Holds only the "alert" object, with the same flag-then-payload layout as its
                 * parents.
                 */
                data class Aps(

                    @field:SerializedName("alert")
                    val alert: Alert? = null
                ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (alert == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            alert.writeToParcel(parcel, flags)
                        }
                    }

                    data class Alert(

                        @field:SerializedName("notification_type")
                        val notificationType: String? = null,

                        @field:SerializedName("year")
                        val year: String? = null,

                        @field:SerializedName("target_object")
                        val targetObject: String? = null,

                        @field:SerializedName("total_target")
                        val totalTarget: String? = null,

                        @field:SerializedName("created_at")
                        val createdAt: String? = null,

                        @field:SerializedName("notification_chanel_id")
                        val notificationChanelId: String? = null,

                        @field:SerializedName("ng_notification_event_id")
                        val ngNotificationEventId: String? = null,

                        @field:SerializedName("deleted_at")
                        val deletedAt: String? = null,

                        @field:SerializedName("type_detail")
                        val typeDetail: String? = null,

                        @field:SerializedName("client_id")
                        val clientId: String? = null,

                        @field:SerializedName("is_read")
                        val isRead: String? = null,

                        @field:SerializedName("sent_time")
                        val sentTime: String? = null,

                        @field:SerializedName("ng_course_task_id")
                        val ngCourseTaskId: Int? = null,

                        @field:SerializedName("month")
                        val month: String? = null,

                        @field:SerializedName("updated_at")
                        val updatedAt: String? = null,

                        @field:SerializedName("content_source")
                        val contentSource: String? = null,

                        @field:SerializedName("content_message")
                        val contentMessage: String? = null,

                        @field:SerializedName("is_public")
                        val isPublic: String? = null,

                        @field:SerializedName("source_object")
                        val sourceObject: String? = null,

                        @field:SerializedName("users_id")
                        val usersId: String? = null,

                        @field:SerializedName("notification_chanel")
                        val notificationChanel: String? = null,

                        @field:SerializedName("content_source_id")
                        val contentSourceId: String? = null,

                        @field:SerializedName("id")
                        val id: Int? = null,

                        @field:SerializedName("source_id")
                        val sourceId: String? = null
                    ) : Parcelable {
                        override fun describeContents(): Int {
                            return 0
                        }

                        // Writes the 22 strings in constructor order. The two Int properties each
                        // take a flag, so the reader's argument list must keep them at the same
                        // positions.
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(notificationType)
                            parcel.writeString(year)
                            parcel.writeString(targetObject)
                            parcel.writeString(totalTarget)
                            parcel.writeString(createdAt)
                            parcel.writeString(notificationChanelId)
                            parcel.writeString(ngNotificationEventId)
                            parcel.writeString(deletedAt)
                            parcel.writeString(typeDetail)
                            parcel.writeString(clientId)
                            parcel.writeString(isRead)
                            parcel.writeString(sentTime)
                            // A nullable Int takes one or two ints. For example, 42 writes 1 then
                            // 42, and null writes only 0. The 13th constructor argument in
                            // createFromParcel reads it back the same way.
                            if (ngCourseTaskId == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(ngCourseTaskId)
                            }
                            parcel.writeString(month)
                            parcel.writeString(updatedAt)
                            parcel.writeString(contentSource)
                            parcel.writeString(contentMessage)
                            parcel.writeString(isPublic)
                            parcel.writeString(sourceObject)
                            parcel.writeString(usersId)
                            parcel.writeString(notificationChanel)
                            parcel.writeString(contentSourceId)
                            // id is written the same way as ngCourseTaskId and is read back as the
                            // 23rd constructor argument.
                            if (id == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(id)
                            }
                            parcel.writeString(sourceId)
                        }

                        // @JvmField exposes CREATOR as a plain static field, which is how the
                        // Android Parcelable machinery finds the factory for a class.
                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<Alert> =
                                object : Parcelable.Creator<Alert> {
                                    override fun createFromParcel(parcel: Parcel): Alert {
                                        // Arguments are evaluated left to right, and each
                                        // readString or readInt consumes the next value. A
                                        // property added or moved in the constructor must
                                        // therefore be moved at the same position here and in
                                        // writeToParcel.
                                        return Alert(
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            if (parcel.readInt() == 0) null else parcel.readInt(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            parcel.readString(),
                                            if (parcel.readInt() == 0) null else parcel.readInt(),
                                            parcel.readString()
                                        )
                                    }

                                    // Allocates an empty array of the requested size for Parcel
                                    // code that reads Alert arrays.
                                    override fun newArray(size: Int): Array<Alert?> {
                                        return arrayOfNulls(size)
                                    }
                                }
                        }
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Aps> =
                            object : Parcelable.Creator<Aps> {
                                // Reads the flag written by Aps.writeToParcel and hands the Parcel
                                // on to Alert's reader only when the flag is nonzero.
                                override fun createFromParcel(parcel: Parcel): Aps {
                                    return Aps(
                                        if (parcel.readInt() == 0) null else Alert.CREATOR.createFromParcel(parcel)
                                    )
                                }

                                // Returns a null-filled array for Parcel array reads.
                                override fun newArray(size: Int): Array<Aps?> {
                                    return arrayOfNulls(size)
                                }
                            }
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Apns> =
                        object : Parcelable.Creator<Apns> {
                            // Mirrors Apns.writeToParcel: a 0 flag gives a null aps, and anything
                            // else continues with Aps.CREATOR.
                            override fun createFromParcel(parcel: Parcel): Apns {
                                return Apns(
                                    if (parcel.readInt() == 0) null else Aps.CREATOR.createFromParcel(parcel)
                                )
                            }

                            // Returns a null-filled array for Parcel array reads.
                            override fun newArray(size: Int): Array<Apns?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            /**
             * Maps the object under the JSON key "data" inside Original. It has 17 properties, all
             * drawn from Alert's set of keys, but it lacks fields such as created_at, is_read and
             * ng_course_task_id and declares them in a different order. Its Parcel layout is
             * therefore independent of Alert's.
             */
            data class DataNotification(

                @field:SerializedName("notification_type")
                val notificationType: String? = null,

                @field:SerializedName("year")
                val year: String? = null,

                @field:SerializedName("target_object")
                val targetObject: String? = null,

                @field:SerializedName("total_target")
                val totalTarget: String? = null,

                @field:SerializedName("notification_chanel_id")
                val notificationChanelId: String? = null,

                @field:SerializedName("ng_notification_event_id")
                val ngNotificationEventId: String? = null,

                @field:SerializedName("type_detail")
                val typeDetail: String? = null,

                @field:SerializedName("client_id")
                val clientId: String? = null,

                @field:SerializedName("month")
                val month: String? = null,

                @field:SerializedName("content_message")
                val contentMessage: String? = null,

                @field:SerializedName("users_id")
                val usersId: String? = null,

                @field:SerializedName("notification_chanel")
                val notificationChanel: String? = null,

                @field:SerializedName("id")
                val id: Int? = null,

                @field:SerializedName("source_object")
                val sourceObject: String? = null,

                @field:SerializedName("source_id")
                val sourceId: String? = null,

                @field:SerializedName("content_source")
                val contentSource: String? = null,

                @field:SerializedName("content_source_id")
                val contentSourceId: String? = null
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                // Twelve strings come first, then id with its flag as the 13th slot, then four
                // more strings. createFromParcel reads the same sequence.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(notificationType)
                    parcel.writeString(year)
                    parcel.writeString(targetObject)
                    parcel.writeString(totalTarget)
                    parcel.writeString(notificationChanelId)
                    parcel.writeString(ngNotificationEventId)
                    parcel.writeString(typeDetail)
                    parcel.writeString(clientId)
                    parcel.writeString(month)
                    parcel.writeString(contentMessage)
                    parcel.writeString(usersId)
                    parcel.writeString(notificationChanel)
                    if (id == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                    }
                    parcel.writeString(sourceObject)
                    parcel.writeString(sourceId)
                    parcel.writeString(contentSource)
                    parcel.writeString(contentSourceId)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DataNotification> =
                        object : Parcelable.Creator<DataNotification> {
                            // Reads 17 values positionally. The 13th argument consumes a flag and,
                            // only when it is nonzero, a second int for id.
                            override fun createFromParcel(parcel: Parcel): DataNotification {
                                return DataNotification(
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    if (parcel.readInt() == 0) null else parcel.readInt(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString()
                                )
                            }

                            // Returns a null-filled array for Parcel array reads.
                            override fun newArray(size: Int): Array<DataNotification?> {
                                return arrayOfNulls(size)
                            }
                        }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Original> =
                    object : Parcelable.Creator<Original> {
                        // Each argument reads its own flag immediately before its payload. This
                        // works only because Kotlin evaluates arguments left to right, matching
                        // the write order apns, directBootOk, dataNotification.
                        override fun createFromParcel(parcel: Parcel): Original {
                            return Original(
                                if (parcel.readInt() == 0) null else Apns.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else DataNotification.CREATOR.createFromParcel(parcel)
                            )
                        }

                        // Returns a null-filled array for Parcel array reads.
                        override fun newArray(size: Int): Array<Original?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> =
                object : Parcelable.Creator<Data> {
                    // Reads Data's single flag and, when it is nonzero, rebuilds Original from the
                    // bytes that follow.
                    override fun createFromParcel(parcel: Parcel): Data {
                        return Data(
                            if (parcel.readInt() == 0) null else Original.CREATOR.createFromParcel(parcel)
                        )
                    }

                    // Returns a null-filled array for Parcel array reads.
                    override fun newArray(size: Int): Array<Data?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Entry point for rebuilding the whole tree from a Parcel produced by the root writeToParcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponsePushNotification> =
            object : Parcelable.Creator<ResponsePushNotification> {
                // Reads two strings, then Data's flag and nested bytes, then two strings. Nested
                // objects are consumed fully before the last two reads, so those reads land on
                // isPublic and sourceObject.
                override fun createFromParcel(parcel: Parcel): ResponsePushNotification {
                    return ResponsePushNotification(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Returns a null-filled array for Parcel array reads.
                override fun newArray(size: Int): Array<ResponsePushNotification?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
