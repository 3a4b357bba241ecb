/*
 * Maps the payment-history JSON reply through Gson field names and lets each history entry and its
 * line items pass between Android components as Parcels. The outer response is only a Gson target,
 * while PaymentHistoryData and PaymentHistoryItem are Parcelable. Each Parcel constructor reads
 * fields in exactly the order its writeToParcel writes them, so adding or moving a field means
 * changing both sides together.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(

	@SerializedName("data")
	val data: List<PaymentHistoryData?>? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
) {
	override fun toString(): String {
		return "ResponsePaymentHistory(data=$data, message=$message, status=$status)"
	}

	data class PaymentHistoryData(

		@SerializedName("id")
		val id: Int? = null,

		@SerializedName("code")
		val code: String? = null,

		@SerializedName("payer_name")
		val payerName: String? = null,

		@SerializedName("va_name")
		val vaName: String? = null,

		@SerializedName("payment_date")
		val paymentDate: String? = null,

		@SerializedName("sub_total")
		val subTotal: String? = null,

		@SerializedName("fee")
		val fee: String? = null,

		@SerializedName("total")
		val total: String? = null,

		@SerializedName("items")
		val items: List<PaymentHistoryItem>? = null

	): Parcelable {
		/**
		 * Returns null when items is null and 0 for an empty list; a null or empty discount counts
		 * as 0, so discounts "500", null and "250" give 750. toInt throws NumberFormatException on
		 * text such as "12.50".
		 */
		fun sumDiscounts(): Int? {
			return items?.sumOf { item ->
				val discount = item.discount
				if (discount.isNullOrEmpty()) 0 else discount.toInt()
			}
		}

		// Nullable values are preceded by a presence flag (0 = null, 1 = present)
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else {
				// The size written before the items says how many records follow, so the loop
				// consumes exactly those.
				val size = parcel.readInt()
				val list = ArrayList<PaymentHistoryItem>(size)
				for (i in 0 until size) {
					// Delegates to the item's Parcel constructor, which mirrors
					// PaymentHistoryItem.writeToParcel field for field.
					list.add(PaymentHistoryItem.CREATOR.createFromParcel(parcel))
				}
				list
			}) {
		}

		override fun toString(): String {
			return "DataPaymentHistory(id=$id, code=$code, payer_name=$payerName, vaName=$vaName, " +
				"paymentDate=$paymentDate, subTotal=$subTotal, fee=$fee, total=$total, items=$items)"
		}

		/**
		 * This order is the layout the Parcel constructor reads back: id flag and value, seven
		 * strings in declaration order, then the item list.
		 */
		override fun writeToParcel(parcel: Parcel, flag: Int) {
			with(parcel) {
				// writeInt cannot carry null, so 0 marks a missing id and 1 precedes the value;
				// writeString handles null strings itself.
				if (id == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(id)
				}
				writeString(code)
				writeString(payerName)
				writeString(vaName)
				writeString(paymentDate)
				writeString(subTotal)
				writeString(fee)
				writeString(total)
				// Presence flag, then the size and every item
				if (items == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(items.size)
					for (item in items) {
						// Items are written inline with no class name, so the reader calls
						// PaymentHistoryItem's creator directly.
						item.writeToParcel(this, flag)
					}
				}
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<PaymentHistoryData> {
			override fun createFromParcel(parcel: Parcel): PaymentHistoryData {
				return PaymentHistoryData(parcel)
			}

			override fun newArray(size: Int): Array<PaymentHistoryData?> {
				return arrayOfNulls(size)
			}
		}

		data class PaymentHistoryItem(

			@SerializedName("id")
			val id: Int? = null,

			@SerializedName("name")
			val name: String? = null,

			@SerializedName("payment_date")
			val paymentDate: String? = null,

			@SerializedName("sub_total")
			val subTotal: String? = null,

			@SerializedName("discount")
			val discount: String? = null,

			@SerializedName("total")
			val total: String? = null
		): Parcelable {
			/**
			 * Reads an id flag and value, then name, paymentDate, subTotal, discount and total,
			 * matching writeToParcel below.
			 */
			constructor(parcel: Parcel) : this(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()) {
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				with(parcel) {
					if (id == null) {
						writeInt(0)
					} else {
						writeInt(1)
						writeInt(id)
					}
					writeString(name)
					writeString(paymentDate)
					writeString(subTotal)
					writeString(discount)
					writeString(total)
				}
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<PaymentHistoryItem> {
				override fun createFromParcel(parcel: Parcel): PaymentHistoryItem {
					return PaymentHistoryItem(parcel)
				}

				override fun newArray(size: Int): Array<PaymentHistoryItem?> {
					return arrayOfNulls(size)
				}
			}

		}
	}
}
