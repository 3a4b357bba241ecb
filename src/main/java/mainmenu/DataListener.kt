/*
 * Forwards bill item taps to the fragment listener's onMenuClick, doing nothing when that listener
 * is null.
 */
package mainmenu

import app.publication.ResponsePublication
import bill.BillAdapter

class DataListener(fragment: BmsParentFragment) : BillAdapter.BillItemListener {
    val fragment: BmsParentFragment = fragment
    override fun onItemClick(item: ResponsePublication.DataItem) {
        fragment!!.listener?.onMenuClick(item)
    }
}
