/*
 * Maps a JSON response with data, message and status onto Kotlin fields, and lets it be flattened
 * into an Android Parcel and rebuilt from one. ResponseBindStudent writes a presence flag and then
 * hands its nested DataRelation to that class's writeToParcel. DataRelation does the same for its
 * Student and UserGroup values. Reading runs through each CREATOR, whose Parcel constructor
 * consumes values in exactly the order writeToParcel produced them, so the two must always be
 * edited together.
 */
package app.model.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseBindStudent(
	@SerializedName("data")
	val data: DataRelation? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("status")
	val status: Int? = null,
):Parcelable {
	
	/**
	 * Reads in write order: a flag then the nested DataRelation, then the message string, then a
	 * flag and the status. A flag of 0 yields null without consuming any further value.
	 */
	constructor(parcel: Parcel) : this(
	if (parcel.readInt() == 0) null else DataRelation.CREATOR.createFromParcel(parcel),
	parcel.readString(),
	if (parcel.readInt() == 0) null else parcel.readInt()
	)
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// each nullable value is preceded by 0 (null) or 1 (present)
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested record is written inline with no length prefix, so DataRelation's
			// constructor must read back exactly as many values as its writeToParcel writes.
			data.writeToParcel(parcel, flags)
		}
		// writeString records null on its own, so message needs no presence flag.
		parcel.writeString(message)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status)
		}
	}
	
	/**
	 * Zero means no file descriptors are among the flattened contents.
	 */
	override fun describeContents(): Int {
		return 0
	}
	
	/**
	 * The companion is named CREATOR so it is exposed as the static CREATOR field that the
	 * Parcelable contract looks up.
	 */
	companion object CREATOR : Parcelable.Creator<ResponseBindStudent> {
		override fun createFromParcel(parcel: Parcel): ResponseBindStudent {
			return ResponseBindStudent(parcel)
		}
		
		override fun newArray(size: Int): Array<ResponseBindStudent?> {
			return arrayOfNulls(size)
		}
	}
	
	data class DataRelation(
	@SerializedName("user_relation_id")
	val userRelationId: Int? = null,
	@SerializedName("users_id")
	val usersId: Int? = null,
	@SerializedName("ng_student")
	val student: Student? = null,
	@SerializedName("client_id")
	val clientId: Int? = null,
	@SerializedName("object_id")
	val objectId: Int? = null,
	@SerializedName("object")
	val objectJson: String? = null,
	@SerializedName("status")
	val status: Int? = null,
	@SerializedName("user_group")
	val userGroup: UserGroup? = null
):Parcelable {
	
	/**
	 * Eight slots are read in declaration order. For example, a record with only usersId = 5 reads
	 * as 0, then 1 and 5, then 0, 0, 0, a null string, 0 and 0.
	 */
	constructor(parcel: Parcel) : this(
	if (parcel.readInt() == 0) null else parcel.readInt(),
	if (parcel.readInt() == 0) null else parcel.readInt(),
	if (parcel.readInt() == 0) null else Student.CREATOR.createFromParcel(parcel),
	if (parcel.readInt() == 0) null else parcel.readInt(),
	if (parcel.readInt() == 0) null else parcel.readInt(),
	parcel.readString(),
	if (parcel.readInt() == 0) null else parcel.readInt(),
	if (parcel.readInt() == 0) null else UserGroup.CREATOR.createFromParcel(parcel)
	)

override fun writeToParcel(parcel: Parcel, flags: Int) {
	// each nullable value is preceded by 0 (null) or 1 (present)
	if (userRelationId == null) {
		parcel.writeInt(0)
	} else {
		parcel.writeInt(1)
		parcel.writeInt(userRelationId)
	}
	if (usersId == null) {
		parcel.writeInt(0)
	} else {
		parcel.writeInt(1)
		parcel.writeInt(usersId)
	}
	if (student == null) {
		parcel.writeInt(0)
	} else {
		parcel.writeInt(1)
		student.writeToParcel(parcel, flags)
	}
	if (clientId == null) {
		parcel.writeInt(0)
	} else {
		parcel.writeInt(1)
		parcel.writeInt(clientId)
	}
	if (objectId == null) {
		parcel.writeInt(0)
	} else {
		parcel.writeInt(1)
		parcel.writeInt(objectId)
	}
	// objectJson is stored as a plain string without a flag, matching the bare readString in the
	// constructor.
	parcel.writeString(objectJson)
	if (status == null) {
		parcel.writeInt(0)
	} else {
		parcel.writeInt(1)
		parcel.writeInt(status)
	}
	if (userGroup == null) {
		parcel.writeInt(0)
	} else {
		parcel.writeInt(1)
		// userGroup comes last, so UserGroup's reader consumes the tail of this record.
		userGroup.writeToParcel(parcel, flags)
	}
}

override fun describeContents(): Int {
	return 0
}

companion object CREATOR : Parcelable.Creator<DataRelation> {
	override fun createFromParcel(parcel: Parcel): DataRelation {
		return DataRelation(parcel)
	}
	
	override fun newArray(size: Int): Array<DataRelation?> {
		return arrayOfNulls(size)
	}
}
}
}
