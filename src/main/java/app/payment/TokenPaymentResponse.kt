/*
 * Maps the payment-token JSON reply through Gson names and makes it Parcelable for passing between
 * Android components. The outer Parcel constructor and writeToParcel stay in step: message string,
 * a data flag plus nested TokenPayment fields, then a status flag plus value.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TokenPaymentResponse(

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("data")
	val data: TokenPayment? = null,

	@SerializedName("status")
	val status: Int? = null
): Parcelable {
	data class TokenPayment(

		@SerializedName("url")
		val url: String? = null,

		@SerializedName("access_token")
		val accessToken: String? = null
	): Parcelable {
		/**
		 * Reads url then accessToken, the order writeToParcel writes them; readString and
		 * writeString carry null directly.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			with(parcel) {
				writeString(url)
				writeString(accessToken)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<TokenPayment> {
			override fun createFromParcel(parcel: Parcel): TokenPayment {
				return TokenPayment(parcel)
			}

			override fun newArray(size: Int): Array<TokenPayment?> {
				return arrayOfNulls(size)
			}
		}
	}

	// Nullable values are preceded by a presence flag (0 = null, 1 = present)
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else TokenPayment.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() != 0) parcel.readInt() else null
	) {
	}

	override fun toString(): String {
		return "ResponseTokenPayment(message=$message, data=$data, status=$status)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(message)
			// A 0 flag stands for null data; otherwise 1 precedes the nested fields, which the
			// reader rebuilds through TokenPayment.CREATOR because Kotlin evaluates constructor
			// arguments left to right.
			if (data == null) {
				writeInt(0)
			} else {
				writeInt(1)
				data.writeToParcel(this, flags)
			}
			// A status of 200 writes 1 then 200, while a missing status writes only 0.
			if (status == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(status)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TokenPaymentResponse> {
		override fun createFromParcel(parcel: Parcel): TokenPaymentResponse {
			return TokenPaymentResponse(parcel)
		}

		override fun newArray(size: Int): Array<TokenPaymentResponse?> {
			return arrayOfNulls(size)
		}
	}
}
