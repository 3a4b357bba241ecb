/*
 * Models a JSON response that carries invoice data: a top-level status and message wrap an
 * optional DataInvoice, which holds a url and a flat set of invoice parameters in Params. Gson
 * fills each property from its @SerializedName key. Every property is nullable with a null
 * default, so a key missing from the JSON leaves that property null. DataInvoice and the Params
 * inside it are Parcelable through @Parcelize, but the outer wrapper is not.
 */
package app.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This wrapper is not Parcelable, so only its data value can be put into an Intent or Bundle.
 * Nothing here checks status or message.
 */
data class ResponseGenerateInvoice(
    @SerializedName("data")
    val `data`: DataInvoice? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    @Parcelize
    data class DataInvoice(
        @SerializedName("params")
        val params: Params? = null,
        @SerializedName("url")
        val url: String? = null
    ) : Parcelable {
        // Property names mirror the upper-case JSON keys; their order defines the parcel layout.
        @Parcelize
        data class Params(
            @SerializedName("CURRENCY")
            val cURRENCY: Int? = null,
            @SerializedName("INVOICEID")
            val iNVOICEID: Int? = null,
            @SerializedName("SESSIONID")
            val sESSIONID: String? = null,
            @SerializedName("PAYMENTCHANNEL")
            val pAYMENTCHANNEL: String? = null,
            @SerializedName("WORDS")
            val wORDS: String? = null,
            @SerializedName("CHANNELID")
            val cHANNELID: Int? = null,
            @SerializedName("CHAINMERCHANT")
            val cHAINMERCHANT: String? = null,
            @SerializedName("EMAIL")
            val eMAIL: String? = null,
            @SerializedName("PURCHASEAMOUNT")
            val pURCHASEAMOUNT: String? = null,
            @SerializedName("NAME")
            val nAME: String? = null,
            @SerializedName("TRANSIDMERCHANT")
            val tRANSIDMERCHANT: String? = null,
            @SerializedName("PURCHASECURRENCY")
            val pURCHASECURRENCY: Int? = null,
            @SerializedName("REQUESTDATETIME")
            val rEQUESTDATETIME: String? = null,
            @SerializedName("MALLID")
            val mALLID: String? = null,
            @SerializedName("COUNTRY")
            val cOUNTRY: String? = null,
            @SerializedName("AMOUNT")
            val aMOUNT: String? = null,
            @SerializedName("BASKET")
            val bASKET: String? = null,
            @SerializedName("PAYMENT_CODE")
            val pAYMENTCODE: String? = null,
            @SerializedName("EXPIRE_DATE")
            val eXPIREDATE: String? = null,
        ) : Parcelable
    }
}
