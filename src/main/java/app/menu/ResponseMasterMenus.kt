/*
 * Gson-mapped, parcelable model of a menu list response, holding a status code, a message and a
 * list of menu entries. Each entry has display fields, identifiers and integer flags. Every field
 * is nullable with a null default, so a key missing from the JSON leaves its field null. The raw
 * is_active and is_check_payment values stay private and are read only through boolean properties.
 */
package app.menu

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseMasterMenus(

	@SerializedName("data")
	val data: List<DataMasterMenu>? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
) : Parcelable {

    /**
     * The nested entry is also Parcelable, because the outer class's list of entries must be
     * parcelled along with it.
     */
    @Parcelize
	data class DataMasterMenu(

		@SerializedName("id")
		val id: Int? = null,

		@SerializedName("color")
		val color: String? = null,

		@SerializedName("name")
		val name: String? = null,

		@SerializedName("icon")
		val icon: String? = null,

		@SerializedName("code")
		val code: String? = null,

		@SerializedName("client_id")
		val clientId: Int? = null,

		@SerializedName("menu_type")
		val menuType: Int? = null,

		@SerializedName("is_active")
		private val active: Int? = null,

		@SerializedName("is_check_payment")
		private val is_check_payment: Int? = null,

		@SerializedName("action_code")
		val actionCode: String? = null,

		@SerializedName("ng_app_mobile_icon_id")
		val ngAppMobileIconId: Int? = null,

		@SerializedName("ng_apps_mobile_config_id")
		val ngAppsMobileConfigId: Int? = null
	) : Parcelable {

        /**
         * Apakah menu ini aktif?
         * @return true jika is_active bernilai 1, selain itu false
         */
        val isActive: Boolean get() = active != null && active == 1

        /**
         * True only when is_check_payment is exactly 1; null, 0 or any other number gives false.
         */
        val isCheckPayment: Boolean get() = is_check_payment != null && is_check_payment == 1
    }
}
