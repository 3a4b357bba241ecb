package app.menu

import com.google.gson.annotations.SerializedName

/** The body of POST v4/config/menu_store: one menu entry of a client. */
data class SubmitRequest(
	@field:SerializedName("client_id")
	val clientId: Int?,

	@field:SerializedName("menu_id")
	val menuId: Int?,

	@field:SerializedName("icon_id")
	val iconId: Int?,

	@field:SerializedName("order")
	val order: Int?,

	@field:SerializedName("status")
	val status: Int?,

	@field:SerializedName("name")
	val name: String?
)
