/*
 * Holds the category list response as Gson reads it. Every field defaults to null, so a key
 * missing from the JSON is left null rather than failing.
 */
package app.emart.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The e-mart's product categories (v4/mart/categories). */
data class EmartCategory(
    @SerializedName("data") val data: List<EmartCategoryItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
) {
    /**
     * Parcelable, so one category can be passed in a Bundle or Intent.
     */
    @Parcelize
    data class EmartCategoryItem(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null
    ) : Parcelable
}
