package bill

import app.menu.BillDetail

/**
 * A bill of the bill list and history (billlist, billhistory); a tap on its row opens detail.url
 * (ui.dispatch.ActionClickListener cases 5, 6 and 8).
 */
class BillResponse {
    class BillStatus(@JvmField val detail: BillDetail? = null)
}
