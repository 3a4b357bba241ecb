/*
 * Models the payment channel list returned by the API: a response holds groups, each group holds
 * channels, and all three levels are parcelable. Every level writes its fields in a fixed order
 * and its Parcel constructor reads them back in that same order, so the two must be changed
 * together. Lists are flattened as a presence flag, a size and each element's own fields inline,
 * and nested objects are rebuilt through their CREATOR rather than readParcelable. Each channel
 * also derives an absolute icon URL from its possibly relative iconUrl.
 */
package app.response2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponsePaymentChannels(
    @SerializedName("data")
    var dataGroups: List<DataGroup>? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Int? = null
) : Parcelable {
    /**
     * The list block is the first argument, so it consumes its flag, size and elements before
     * readString and the status flag are read; Kotlin evaluates arguments left to right.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            // A leading 0 means the list was null; a 1 is followed by the size, so an empty list
            // (1, 0) stays distinct from null.
            if (it.readInt() == 0) {
                null
            } else {
                val size = it.readInt()
                // Each element is read with DataGroup.CREATOR directly because writeToParcel
                // writes elements inline without a class name, so readParcelable could not decode
                // them.
                ArrayList<DataGroup>(size).also { list ->
                    repeat(size) { list.add(DataGroup.CREATOR.createFromParcel(parcel)) }
                }
            }
        }, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example with two groups and status 200: 1, 2, the first group's fields, the second group's
     * fields, the message string, then 1, 200.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // !! is needed because dataGroups is a var and cannot be smart-cast after the null
            // check.
            parcel.writeInt(dataGroups!!.size)
            dataGroups!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(message)
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<ResponsePaymentChannels> {
        override fun createFromParcel(parcel: Parcel): ResponsePaymentChannels {
            return ResponsePaymentChannels(parcel)
        }

        override fun newArray(size: Int): Array<ResponsePaymentChannels?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One group of channels; its channel list uses the same flag, size and inline element layout
     * as the outer response, followed by groupName and then the group flag and value.
     */
    data class DataGroup(
        @SerializedName("data")
        var dataChannels: List<DataChannel>? = null,
        @SerializedName("group_name")
        var groupName: String? = null,
        @SerializedName("group")
        var group: Int? = null
    ) : Parcelable {
        /**
         * Reads in write order: the channel list block, then groupName, then group behind its
         * presence flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.let {
                if (it.readInt() == 0) {
                    null
                } else {
                    val size = it.readInt()
                    ArrayList<DataChannel>(size).also { list ->
                        repeat(size) { list.add(DataChannel.CREATOR.createFromParcel(parcel)) }
                    }
                }
            }, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Must stay in step with the Parcel constructor above; adding or reordering a field here
         * without the same change there shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (dataChannels == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(dataChannels!!.size)
                dataChannels!!.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(groupName)
            if (group != null) {
                parcel.writeInt(1)
                parcel.writeInt(group!!)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataGroup> {
            override fun createFromParcel(parcel: Parcel): DataGroup {
                return DataGroup(parcel)
            }

            override fun newArray(size: Int): Array<DataGroup?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A single payment channel with sixteen nullable fields: strings go through writeString,
         * and each Int goes behind a 0 or 1 presence flag.
         */
        data class DataChannel(
            @SerializedName("mdr_bank")
            var mdrBank: String? = null,
            @SerializedName("parent")
            var parent: Int? = null,
            @SerializedName("as_default")
            var asDefault: String? = null,
            @SerializedName("code")
            var code: String? = null,
            @SerializedName("icon")
            var icon: String? = null,
            @SerializedName("description")
            var description: String? = null,
            @SerializedName("fee_type")
            var feeType: Int? = null,
            @SerializedName("client_id")
            var clientId: Int? = null,
            @SerializedName("ng_payment_gateway_id")
            var ngPaymentGatewayId: Int? = null,
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("app_id")
            var appId: Int? = null,
            @SerializedName("icon_url")
            var iconUrl: String? = null,
            @SerializedName("cost")
            var cost: String? = null,
            @SerializedName("sequence")
            var sequence: Int? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("status")
            var status: Int? = null
        ) : Parcelable {
            /**
             * Arguments follow the write order: mdrBank, parent, asDefault, code, icon,
             * description, feeType, clientId, ngPaymentGatewayId, id, appId, iconUrl, cost,
             * sequence, name, status.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * For example, parent = 3 and feeType = null write the mdrBank string, then 1, 3, then
             * four strings, then 0 for feeType.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(mdrBank)
                if (parent != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(parent!!)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(asDefault)
                parcel.writeString(code)
                parcel.writeString(icon)
                parcel.writeString(description)
                if (feeType != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(feeType!!)
                } else {
                    parcel.writeInt(0)
                }
                if (clientId != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(clientId!!)

                } else {
                    parcel.writeInt(0)
                }
                if (ngPaymentGatewayId != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(ngPaymentGatewayId!!)

                } else {
                    parcel.writeInt(0)
                }
                if (id != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(id!!)

                } else {
                    parcel.writeInt(0)
                }
                if (appId != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(appId!!)

                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(iconUrl)
                parcel.writeString(cost)
                if (sequence != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(sequence!!)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(name)
                if (status != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(status!!)
                } else {
                    parcel.writeInt(0)
                }
            }

            // Relative icon paths are resolved against the API host.
            val absoluteIconUrl: String get() {
                // The computed getter has no backing field, so the value is neither parceled nor
                // filled from JSON; with a null iconUrl the bare host is returned.
                var result = "https://api.payment.example/"

                if (iconUrl != null) {
                    if (iconUrl!!.startsWith("https")) {
                        result = iconUrl!!
                    } else {
                        result += iconUrl
                    }
                }

                return result
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Nested CREATOR companions let each parent level rebuild its children by calling
             * createFromParcel directly.
             */
            companion object CREATOR : Parcelable.Creator<DataChannel> {
                override fun createFromParcel(parcel: Parcel): DataChannel {
                    return DataChannel(parcel)
                }

                override fun newArray(size: Int): Array<DataChannel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
