package app.menu

/**
 * The web page that shows one bill.
 */
class BillDetail(@JvmField val url: String? = null)
