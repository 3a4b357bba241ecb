/*
 * Holds one loan record parsed by Gson from snake_case JSON keys, and lets it pass between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the sixteen
 * fields in the same order. Each nullable Int or nested object is preceded by a presence flag.
 * formatFine and formatOrderDate turn raw string fields into display text, with fallbacks for
 * missing values.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import app.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

data class LibraryItem(

	@field:SerializedName("order_note")
	val orderNote: String? = null,

	@field:SerializedName("code_member")
	val codeMember: String? = null,

	@field:SerializedName("return_date_format")
	val returnDateFormat: String? = null,

	@field:SerializedName("fine")
	val fine: String? = null,

	@field:SerializedName("return_note")
	val returnNote: String? = null,

	@field:SerializedName("due_date")
	val dueDate: String? = null,

	@field:SerializedName("misc_fine")
	val miscFine: String? = null,

	@field:SerializedName("catalog_item")
	val catalogItem: CatalogItem? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("order_type")
	val orderType: String? = null,

	@field:SerializedName("due_date_format")
	val dueDateFormat: String? = null,

	@field:SerializedName("length_of_loan")
	val lengthOfLoan: Int? = null,

	@field:SerializedName("return_late")
	val returnLate: Int? = null,

	@field:SerializedName("order_date")
	val orderDate: String? = null,

	@field:SerializedName("return_date")
	val returnDate: String? = null,

	@field:SerializedName("order_date_format")
	val orderDateFormat: String? = null
) : Parcelable {
	fun formatFine(): String {
		// A null or empty fine returns a fixed text that never goes through the formatter.
		return if (this.fine.isNullOrEmpty()) "Rp. 0" else {
			val fine = this.fine!!.toDouble()
			(NumberFormat.getCurrencyInstance() as DecimalFormat).run {
				decimalFormatSymbols = DecimalFormatSymbols().apply {
					currencySymbol = "Rp "
					monetaryDecimalSeparator = ','
					groupingSeparator = '.'
				}
				format(fine)
			}
		}
	}

	fun formatOrderDate(): String? {
		// A null or empty orderDate, or a null result from DateUtils.formatDateTime, both display
		// as a dash.
		return if (orderDate == null || orderDate.isEmpty())
			"-"
		else
			DateUtils.formatDateTime(orderDate) ?: "-"
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<LibraryItem> {
			// Reads in writeToParcel's order. For catalogItem, id, lengthOfLoan and returnLate, a
			// leading 0 means null; otherwise the value follows, and CatalogItem reads its own
			// fields inline.
			override fun createFromParcel(source: Parcel) = LibraryItem(
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				if (source.readInt() == 0) null else CatalogItem.CREATOR.createFromParcel(source),
				if (source.readInt() == 0) null else source.readInt(),
				source.readString(),
				source.readString(),
				if (source.readInt() == 0) null else source.readInt(),
				if (source.readInt() == 0) null else source.readInt(),
				source.readString(),
				source.readString(),
				source.readString()
			)

			override fun newArray(size: Int): Array<LibraryItem?> = arrayOfNulls(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(orderNote)
		writeString(codeMember)
		writeString(returnDateFormat)
		writeString(fine)
		writeString(returnNote)
		writeString(dueDate)
		writeString(miscFine)
		// Writes presence flag 1, then the catalog item's fields inline in this same parcel.
		catalogItem.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				it.writeToParcel(this, flags)
			}
		}
		id.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
		writeString(orderType)
		writeString(dueDateFormat)
		lengthOfLoan.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
		returnLate.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
		writeString(orderDate)
		writeString(returnDate)
		writeString(orderDateFormat)
	}
}
