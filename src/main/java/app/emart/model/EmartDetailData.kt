/*
 * Holds the catalog response as Gson reads it. Each field is nullable with a null default, and
 * price arrives as a string, not a number.
 */
package app.emart.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The e-mart's catalog (v4/mart/catalog); code carries the body status. */
data class EmartDetailData(
    @SerializedName("data") val data: List<Item>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("code") val code: Int? = null
) {
    /**
     * Parcelize writes every property, so one product can be handed to another screen in an Intent
     * or Bundle.
     */
    @Parcelize
    data class Item(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("price") val price: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("badge") val badge: String? = null
    ) : Parcelable
}
