/*
 * Holds an invoice request whose fields map to JSON keys through Gson and copies it through an
 * Android Parcel by hand. writeToParcel writes the fields in one fixed order.
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Nullable numbers and lists carry a presence flag before their value. Nested late fees, the
 * channel and discount objects are written and read by their own parcel code, inline in the same
 * stream.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.response2.ResponsePaymentChannels

data class RequestInvoice(

    @field:SerializedName("late_fees")
    var lateFees: List<LateFees>? = null,

    @field:SerializedName("total")
    var total: Int? = null,

    @field:SerializedName("late_fee")
    var lateFee: Int? = null,

    @field:SerializedName("subtotal")
    var subtotal: Int? = null,

    @field:SerializedName("donasi")
    var donasi: Int? = null,

    @field:SerializedName("fee")
    var fee: Int? = null,

    @field:SerializedName("users_id")
    var usersId: Int? = null,

    @field:SerializedName("channel")
    var channel: ResponsePaymentChannels.DataGroup.DataChannel? = null,

    @field:SerializedName("channel_id")
    var channelId: Int? = null,

    @field:SerializedName("channel_name")
    var channelName: String? = null,

    @field:SerializedName("channel_icon")
    var channelIcon: String? = null,

    @field:SerializedName("client_id")
    var clientId: Int? = null,

    @field:SerializedName("discount_objects")
    var discountObjects: List<DataComponentTransactions.DiscountObject?>? = null,

    @field:SerializedName("ng_student_transaction_ids")
    var ngStudentTransactionIds: List<Int?>? = null
) : Parcelable {

    // the confirm step reads the invoice under these names; its admin cost is the late fee
    val price: Int? get() = subtotal
    val discounts get() = discountObjects
    val channelImage get() = channelIcon
    val admin: Int? get() = lateFee

    override fun describeContents(): Int {
        return 0
    }

    data class LateFees(
        @SerializedName("amount")
        var amount: Int? = null,

        @SerializedName("id")
        var id: Int? = null
    ) : Parcelable {

        /**
         * Writes two ints per field: a presence flag, then the value only when present, so
         * amount=5000 with id=null writes 1, 5000, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val amount = amount
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(amount)
            }
            val id = id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LateFees> {
            /**
             * Kotlin evaluates constructor arguments left to right, so amount's flag and value are
             * read before id's, matching the write order above.
             */
            override fun createFromParcel(parcel: Parcel): LateFees {
                return LateFees(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Android calls this when it needs an array of this type, and it returns empty slots.
             */
            override fun newArray(size: Int): Array<LateFees?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Every nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        // The list gets one flag and a size, then each element with no per-element flag, because
        // the element type is non-null; the reader at the matching step reads exactly size
        // LateFees back.
        val lateFees = lateFees
        if (lateFees == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, two late fees with both values set write 1, 2, then four ints per fee,
            // ten ints in all.
            writeInt(lateFees.size)
            for (item in lateFees) {
                item.writeToParcel(parcel, flags)
            }
        }
        val total = total
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total)
        }
        val lateFee = lateFee
        if (lateFee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(lateFee)
        }
        val subtotal = subtotal
        if (subtotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subtotal)
        }
        val donasi = donasi
        if (donasi == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(donasi)
        }
        val fee = fee
        if (fee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fee)
        }
        val usersId = usersId
        if (usersId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(usersId)
        }
        // The channel is written inline by its own writeToParcel, so its CREATOR must read back
        // exactly what that method writes, or every later field shifts.
        val channel = channel
        if (channel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            channel.writeToParcel(parcel, flags)
        }
        val channelId = channelId
        if (channelId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(channelId)
        }
        // Parcel.writeString accepts null by itself, so the two strings take no presence flag and
        // readString returns null for them.
        writeString(channelName)
        writeString(channelIcon)
        val clientId = clientId
        if (clientId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(clientId)
        }
        // Discount elements are nullable, so each one gets its own 0/1 flag before its contents.
        val discountObjects = discountObjects
        if (discountObjects == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(discountObjects.size)
            for (item in discountObjects) {
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        val ngStudentTransactionIds = ngStudentTransactionIds
        if (ngStudentTransactionIds == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ngStudentTransactionIds.size)
            // For example, ids [7, null] write 1, 2, 1, 7, 0.
            for (item in ngStudentTransactionIds) {
                if (item == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(item)
                }
            }
        }
    }

    /**
     * Reads every field in exactly the order writeToParcel wrote it. Adding, removing or
     * reordering a field on one side without the other misreads everything after that point.
     */
    companion object CREATOR : Parcelable.Creator<RequestInvoice> {
        override fun createFromParcel(parcel: Parcel): RequestInvoice {
            val lateFees = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is created with capacity size and filled by reading size late fees,
                // each through LateFees' own CREATOR.
                val list = ArrayList<LateFees>(size)
                for (index in 0 until size) {
                    list.add(LateFees.createFromParcel(parcel))
                }
                list
            }
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val lateFee = if (parcel.readInt() == 0) null else parcel.readInt()
            val subtotal = if (parcel.readInt() == 0) null else parcel.readInt()
            val donasi = if (parcel.readInt() == 0) null else parcel.readInt()
            val fee = if (parcel.readInt() == 0) null else parcel.readInt()
            val usersId = if (parcel.readInt() == 0) null else parcel.readInt()
            val channel = if (parcel.readInt() == 0) {
                null
            } else {
                // The channel's CREATOR consumes the nested bytes that writeToParcel wrote in this
                // position.
                ResponsePaymentChannels.DataGroup.DataChannel.CREATOR.createFromParcel(parcel)
            }
            val channelId = if (parcel.readInt() == 0) null else parcel.readInt()
            val channelName = parcel.readString()
            val channelIcon = parcel.readString()
            val clientId = if (parcel.readInt() == 0) null else parcel.readInt()
            val discountObjects = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A 0 flag adds a null element, which keeps list positions the same as when
                // written.
                val list = ArrayList<DataComponentTransactions.DiscountObject?>(size)
                for (index in 0 until size) {
                    list.add(
                        if (parcel.readInt() == 0) null
                        else DataComponentTransactions.DiscountObject.CREATOR.createFromParcel(parcel)
                    )
                }
                list
            }
            val ngStudentTransactionIds = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int?>(size)
                for (index in 0 until size) {
                    // Each id is read as a flag, then the value only when the flag is nonzero.
                    list.add(if (parcel.readInt() == 0) null else parcel.readInt())
                }
                list
            }
            // Arguments are positional and follow the constructor's declaration order, which is
            // not the parcel order for every field name, so check each position when editing.
            return RequestInvoice(
                lateFees,
                total,
                lateFee,
                subtotal,
                donasi,
                fee,
                usersId,
                channel,
                channelId,
                channelName,
                channelIcon,
                clientId,
                discountObjects,
                ngStudentTransactionIds
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RequestInvoice?> {
            return arrayOfNulls(size)
        }
    }
}
