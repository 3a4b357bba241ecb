/*
 * Carries client configurations as Gson reads them, and lets one BillStatus, with its nested Bill,
 * be passed between screens as a Parcelable. Both Parcelable classes write each field with
 * Parcel.writeValue and read it back with readValue in the same order. The values go to the
 * constructor by position, so the write list, the read list and the constructor's parameter order
 * must change together.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The clients' app configurations (v4/config/list). BillStatus is one client's configuration, also
 * the data of v4/config/detail/{id}: feature switches, Pusher and Google keys, payment page,
 * donation options and the home banner.
 */
data class SecondaryHolder(
	@field:SerializedName("data")
	val data: List<BillStatus>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {
	/**
	 * All 21 properties are nullable and default to null, so a key missing from the JSON is left
	 * null.
	 */
	data class BillStatus(
		@field:SerializedName("title")
		val title: String? = null,

		@field:SerializedName("client_id")
		val clientId: Int? = null,

		@field:SerializedName("have_hr")
		val haveHr: Int? = null,

		@field:SerializedName("have_absence_nfc")
		val haveAbsenceNfc: Int? = null,

		@field:SerializedName("have_absence_face")
		val haveAbsenceFace: Int? = null,

		@field:SerializedName("pusher_key")
		val pusherKey: String? = null,

		@field:SerializedName("pusher_id")
		val pusherId: String? = null,

		@field:SerializedName("pusher_secret")
		val pusherSecret: String? = null,

		@field:SerializedName("google_api_key")
		val googleApiKey: String? = null,

		@field:SerializedName("limit_distance")
		val limitDistance: Int? = null,

		@field:SerializedName("absence_photo")
		val absencePhoto: Int? = null,

		@field:SerializedName("show_future_payment")
		val showFuturePayment: Int? = null,

		@field:SerializedName("home_popup")
		val homePopup: Int? = null,

		@field:SerializedName("is_open_apps")
		val isOpenApps: Boolean? = null,

		@field:SerializedName("url_payment")
		val urlPayment: String? = null,

		@field:SerializedName("is_payment_webview")
		val isPaymentWebview: Boolean? = null,

		@field:SerializedName("donation_type")
		val donationType: Int? = null,

		@field:SerializedName("donation_options")
		val donationOptions: List<String>? = null,

		@field:SerializedName("donation_note")
		val donationNote: String? = null,

		@field:SerializedName("show_banner")
		val showBanner: Boolean? = null,

		@field:SerializedName("bill")
		val bill: Bill? = null
	) : Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// writeValue stores a type tag before each value, so a null is written as a tag and
			// read back as null.
			parcel.writeValue(title)
			parcel.writeValue(clientId)
			parcel.writeValue(haveHr)
			parcel.writeValue(haveAbsenceNfc)
			parcel.writeValue(haveAbsenceFace)
			parcel.writeValue(pusherKey)
			parcel.writeValue(pusherId)
			parcel.writeValue(pusherSecret)
			parcel.writeValue(googleApiKey)
			parcel.writeValue(limitDistance)
			parcel.writeValue(absencePhoto)
			parcel.writeValue(showFuturePayment)
			parcel.writeValue(homePopup)
			parcel.writeValue(isOpenApps)
			parcel.writeValue(urlPayment)
			parcel.writeValue(isPaymentWebview)
			parcel.writeValue(donationType)
			// donationOptions is written as a List and comes back from readValue as an ArrayList.
			parcel.writeValue(donationOptions)
			parcel.writeValue(donationNote)
			parcel.writeValue(showBanner)
			// bill is Parcelable, so writeValue writes its class name and then calls
			// Bill.writeToParcel.
			parcel.writeValue(bill)
		}

		// 0, since no file descriptors are written.
		override fun describeContents(): Int = 0

		// Named CREATOR so the companion is exposed as the static CREATOR field that Parcel looks
		// up.
		companion object CREATOR : Parcelable.Creator<BillStatus> {
			/**
			 * Passed to readValue so the nested Bill class can be found when it is read back.
			 */
			private val loader = BillStatus::class.java.classLoader

			/**
			 * Reads in write order. A swapped Int or Boolean slot throws ClassCastException, but
			 * two swapped String slots load without error into the wrong fields.
			 */
			override fun createFromParcel(parcel: Parcel) = BillStatus(
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as Boolean?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as Boolean?,
				parcel.readValue(loader) as Int?,
				parcel.readValue(loader) as List<String>?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as Boolean?,
				parcel.readValue(loader) as Bill?
			)

			/**
			 * Used by the framework to build typed arrays of this class.
			 */
			override fun newArray(size: Int): Array<BillStatus?> = arrayOfNulls(size)
		}
	}

	/** The home banner of a configuration. */
	data class Bill(
		@field:SerializedName("title")
		val title: String? = null,

		@field:SerializedName("description")
		val description: String? = null,

		@field:SerializedName("amount")
		val amount: String? = null,

		@field:SerializedName("image_url")
		val imageUrl: String? = null,

		@field:SerializedName("link")
		val link: String? = null
	) : Parcelable {
		/**
		 * Five strings in declaration order, matched one for one by createFromParcel below.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeValue(title)
			parcel.writeValue(description)
			parcel.writeValue(amount)
			parcel.writeValue(imageUrl)
			parcel.writeValue(link)
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<Bill> {
			/**
			 * Only Strings are read here, and readValue builds those without the loader.
			 */
			private val loader = Bill::class.java.classLoader

			/**
			 * The same positional rule as in BillStatus applies: any reorder here must follow
			 * writeToParcel.
			 */
			override fun createFromParcel(parcel: Parcel) = Bill(
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?,
				parcel.readValue(loader) as String?
			)

			/**
			 * Framework hook for typed arrays, as in BillStatus.
			 */
			override fun newArray(size: Int): Array<Bill?> = arrayOfNulls(size)
		}
	}
}
