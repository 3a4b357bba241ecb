/*
 * Passes an item tapped in the BillAdapter list to the fragment's listener to open its detail;
 * nothing happens without a listener.
 */
package app.absence.fragment

import app.publication.ResponsePublication
import bill.BillAdapter

class HorizontalItemListener (
    private val fragment: StudentDashboardFragment
) : BillAdapter.BillItemListener {

    override fun onItemClick(data: ResponsePublication.DataItem) {
        fragment.listener?.openNewsDetail(data)
    }
}
