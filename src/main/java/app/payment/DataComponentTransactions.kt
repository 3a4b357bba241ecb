/*
 * Holds one payment transaction record whose properties Gson fills from JSON keys named by
 * SerializedName, and lets that record pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel stores only values, not names. Nullable Int fields and nested objects are
 * preceded by a 0/1 presence flag, while strings go through Parcel's own nullable string handling.
 * The nested DiscountObject is written inline by the outer class, once as a single object and once
 * as a counted list, and it uses the same flag scheme. equals and hashCode compare every property
 * by value.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null instead of
 * failing.
 */
data class DataComponentTransactions(

	@SerializedName("transaction_id")
	val transactionId: Int?,

	@SerializedName("transaction_code")
	val transactionCode: String?,

	@SerializedName("transaction_status")
	val transactionStatus: String?,

	@SerializedName("transaction_publish_date")
	val transactionPublishDate: String?,

	@SerializedName("component_name")
	val componentName: String?,

	@SerializedName("transaction_unit_name")
	val transactionUnitName: String?,

	@SerializedName("component_code")
	val componentCode: String?,

	@SerializedName("transaction_gl_code")
	val transactionGlCode: String?,

	@SerializedName("transaction_type")
	val transactionType: String?,

	@SerializedName("time_name")
	val timeName: String?,

	@SerializedName("transaction_unit")
	val transactionUnit: String?,

	@SerializedName("transaction_month_date")
	val transactionMonthDate: String?,

	@SerializedName("transaction_total")
	val transactionTotal: String?,

	@SerializedName("component_alias")
	val componentAlias: String?,

	@SerializedName("transaction_subtotal")
	val transactionSubtotal: String?,

	@SerializedName("transaction_name")
	val transactionName: String?,

	@SerializedName("time_code")
	val timeCode: String?,

	@SerializedName("transaction_year_date")
	val transactionYearDate: String?,

	@SerializedName("cost_name")
	val costName: String?,

	@SerializedName("cost_code")
	val costCode: String?,

	@SerializedName("transaction_trans_code")
	val transactionTransCode: String?,

	@SerializedName("is_deb")
	val isDeb: String?,

	@SerializedName("discount_objects")
	val discountObjects: DiscountObject?,

	@SerializedName("discounts")
	val discounts: List<DiscountObject>?,

	@SerializedName("is_piutang")
	val isPiutang: String?
) : Parcelable {
    // No-argument constructor that sets every field to null; Gson can use it to build an instance
    // before it assigns the parsed fields.
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    // Lists the fields in declaration order, and nested discounts print through
    // DiscountObject.toString; the discountObjects field appears under the label discountObject.
    override fun toString(): String {
        return "DataComponentTransactions(transactionId=$transactionId, transactionCode=$transactionCode, transactionStatus=$transactionStatus, transactionPublishDate=$transactionPublishDate, componentName=$componentName, transactionUnitName=$transactionUnitName, componentCode=$componentCode, transactionGlCode=$transactionGlCode, transactionType=$transactionType, timeName=$timeName, transactionUnit=$transactionUnit, transactionMonthDate=$transactionMonthDate, transactionTotal=$transactionTotal, componentAlias=$componentAlias, transactionSubtotal=$transactionSubtotal, transactionName=$transactionName, timeCode=$timeCode, transactionYearDate=$transactionYearDate, costName=$costName, costCode=$costCode, transactionTransCode=$transactionTransCode, isDeb=$isDeb, discountObject=$discountObjects, discounts=$discounts, isPiutang=$isPiutang)"
    }

    // The order of writes below is the wire format that createFromParcel reads back, so adding,
    // removing or reordering a field means changing both methods together.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int gets a presence flag: transactionId = 5 writes 1 then 5, and null writes
        // a single 0 and no value.
        if (transactionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(transactionId)
        }
        out.writeString(transactionCode)
        out.writeString(transactionStatus)
        out.writeString(transactionPublishDate)
        out.writeString(componentName)
        out.writeString(transactionUnitName)
        out.writeString(componentCode)
        out.writeString(transactionGlCode)
        out.writeString(transactionType)
        out.writeString(timeName)
        out.writeString(transactionUnit)
        out.writeString(transactionMonthDate)
        out.writeString(transactionTotal)
        out.writeString(componentAlias)
        out.writeString(transactionSubtotal)
        out.writeString(transactionName)
        out.writeString(timeCode)
        out.writeString(transactionYearDate)
        out.writeString(costName)
        out.writeString(costCode)
        out.writeString(transactionTransCode)
        out.writeString(isDeb)
        // The nested object is written inline through its own writeToParcel, not writeParcelable,
        // so no class name is stored and the reader must call DiscountObject.CREATOR directly
        // after reading the flag.
        if (discountObjects == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            discountObjects.writeToParcel(out, flags)
        }
        // The list is written as flag, size, then each element; an empty list writes 1 and 0 and
        // reads back as an empty list, not null.
        if (discounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discounts.size)
            discounts.forEach { it.writeToParcel(out, flags) }
        }
        // isPiutang comes after the discount data, so the reader must take it only after consuming
        // every discount element.
        out.writeString(isPiutang)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // Checks identity and type first, then compares field by field and returns false at the first
    // mismatch; discounts compares the lists element by element in order using
    // DiscountObject.equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataComponentTransactions) return false
        
        var resultTransactionId = transactionId != other.transactionId
        
        if (resultTransactionId) return false
        if ((transactionCode != other.transactionCode)) return false
        if ((transactionStatus != other.transactionStatus)) return false
        if ((transactionPublishDate != other.transactionPublishDate)) return false
        if ((componentName != other.componentName)) return false
        if ((transactionUnitName != other.transactionUnitName)) return false
        if ((componentCode != other.componentCode)) return false
        if ((transactionGlCode != other.transactionGlCode)) return false
        if ((transactionType != other.transactionType)) return false
        if ((timeName != other.timeName)) return false
        if ((transactionUnit != other.transactionUnit)) return false
        if ((transactionMonthDate != other.transactionMonthDate)) return false
        if ((transactionTotal != other.transactionTotal)) return false
        if ((componentAlias != other.componentAlias)) return false
        if ((transactionSubtotal != other.transactionSubtotal)) return false
        if ((transactionName != other.transactionName)) return false
        if ((timeCode != other.timeCode)) return false
        if ((transactionYearDate != other.transactionYearDate)) return false
        if ((costName != other.costName)) return false
        if ((costCode != other.costCode)) return false
        if ((transactionTransCode != other.transactionTransCode)) return false
        if ((isDeb != other.isDeb)) return false
        if ((discountObjects != other.discountObjects)) return false
        if ((discounts != other.discounts)) return false
        if ((isPiutang != other.isPiutang)) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so an instance with every field
        // null hashes to 0, since each step computes 31 * 0 + 0.
        var result = transactionId.hashCode()
        result = 31 * result + (transactionCode?.hashCode() ?: 0)
        result = 31 * result + (transactionStatus?.hashCode() ?: 0)
        result = 31 * result + (transactionPublishDate?.hashCode() ?: 0)
        result = 31 * result + (componentName?.hashCode() ?: 0)
        result = 31 * result + (transactionUnitName?.hashCode() ?: 0)
        result = 31 * result + (componentCode?.hashCode() ?: 0)
        result = 31 * result + (transactionGlCode?.hashCode() ?: 0)
        result = 31 * result + (transactionType?.hashCode() ?: 0)
        result = 31 * result + (timeName?.hashCode() ?: 0)
        result = 31 * result + (transactionUnit?.hashCode() ?: 0)
        result = 31 * result + (transactionMonthDate?.hashCode() ?: 0)
        result = 31 * result + (transactionTotal?.hashCode() ?: 0)
        result = 31 * result + (componentAlias?.hashCode() ?: 0)
        result = 31 * result + (transactionSubtotal?.hashCode() ?: 0)
        result = 31 * result + (transactionName?.hashCode() ?: 0)
        result = 31 * result + (timeCode?.hashCode() ?: 0)
        result = 31 * result + (transactionYearDate?.hashCode() ?: 0)
        result = 31 * result + (costName?.hashCode() ?: 0)
        result = 31 * result + (costCode?.hashCode() ?: 0)
        result = 31 * result + (transactionTransCode?.hashCode() ?: 0)
        result = 31 * result + (isDeb?.hashCode() ?: 0)
        result = 31 * result + (discountObjects?.hashCode() ?: 0)
        result = 31 * result + (discounts?.hashCode() ?: 0)
        result = 31 * result + (isPiutang?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * The creator is typed with a nullable element, which matches newArray returning an array
         * of nulls.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<DataComponentTransactions?> {
            override fun createFromParcel(parcel: Parcel): DataComponentTransactions? {
                // Reads the presence flag first; only a flag of 1 is followed by the Int,
                // mirroring the write side.
                val transactionId = if (parcel.readInt() == 0) null else parcel.readInt()
                val transactionCode = parcel.readString()
                val transactionStatus = parcel.readString()
                val transactionPublishDate = parcel.readString()
                val componentName = parcel.readString()
                val transactionUnitName = parcel.readString()
                val componentCode = parcel.readString()
                val transactionGlCode = parcel.readString()
                val transactionType = parcel.readString()
                val timeName = parcel.readString()
                val transactionUnit = parcel.readString()
                val transactionMonthDate = parcel.readString()
                val transactionTotal = parcel.readString()
                val componentAlias = parcel.readString()
                val transactionSubtotal = parcel.readString()
                val transactionName = parcel.readString()
                val timeCode = parcel.readString()
                val transactionYearDate = parcel.readString()
                val costName = parcel.readString()
                val costCode = parcel.readString()
                val transactionTransCode = parcel.readString()
                val isDeb = parcel.readString()
                // Any non-zero flag triggers the nested read, which consumes the DiscountObject's
                // own id flag, string and discount flag at this point in the parcel.
                val discountObjects = if (parcel.readInt() == 0) null else DiscountObject.CREATOR.createFromParcel(parcel)
                // After a flag of 1 the size comes next, for example flag 1, size 2, then two
                // DiscountObject records; the ArrayList is sized up front and filled in parcel
                // order.
                val discounts = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<DiscountObject>(size).apply {
                        repeat(size) { add(DiscountObject.CREATOR.createFromParcel(parcel)) }
                    }
                }
                val isPiutang = parcel.readString()
                // The arguments go in constructor order, which here matches the read order one for
                // one.
                return DataComponentTransactions(transactionId, transactionCode, transactionStatus, transactionPublishDate,
                    componentName, transactionUnitName, componentCode, transactionGlCode, transactionType,
                    timeName, transactionUnit, transactionMonthDate, transactionTotal, componentAlias,
                    transactionSubtotal, transactionName, timeCode, transactionYearDate, costName, costCode,
                    transactionTransCode, isDeb, discountObjects, discounts, isPiutang)
            }
            // Builds an empty array of the requested length for Parcel to fill.
            override fun newArray(size: Int): Array<DataComponentTransactions?> = arrayOfNulls(size)
        }
    }

    // A single discount entry, used both for discountObjects and for each element of discounts.
    data class DiscountObject(
        @SerializedName("id") val id: Int?,
        @SerializedName("discount") val discount: Int?,
        @SerializedName("object") val objectName: String?
    ) : Parcelable {
        /**
         * Lets Gson create an instance with all three fields null before assigning parsed values.
         */
        constructor() : this(null, null, null)
        // the confirm step reads the discount as an amount
        val amount: Int? get() = discount
        override fun toString(): String = "DiscountObject(id=$id, objectName=$objectName, discount=$discount)"
        /**
         * Parcel order is id, objectName, discount, which differs from the constructor order of
         * id, discount, objectName.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (id == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(id) }
            out.writeString(objectName)
            if (discount == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(discount) }
        }
        override fun describeContents(): Int = 0
        /**
         * Compares all three fields by value, so two entries with equal id, objectName and
         * discount are equal even when they are separate instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiscountObject) return false
            return id == other.id && objectName == other.objectName && discount == other.discount
        }
        override fun hashCode(): Int {
            // A null id contributes 0, as does a null objectName or discount, so an all-null entry
            // hashes to 0.
            var r = id.hashCode(); r = 31 * r + (objectName?.hashCode() ?: 0); r = 31 * r + (discount?.hashCode() ?: 0); return r
        }
        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<DiscountObject> {
                override fun createFromParcel(p: Parcel): DiscountObject {
                    // Reads in the parcel order id, objectName, discount, then reorders the values
                    // when calling the constructor on the line that builds the object.
                    val id = if (p.readInt() == 0) null else p.readInt()
                    val objectName = p.readString()
                    val discount = if (p.readInt() == 0) null else p.readInt()
                    return DiscountObject(id, discount, objectName)
                }
                override fun newArray(size: Int): Array<DiscountObject?> = arrayOfNulls(size)
            }
        }
    }
}
