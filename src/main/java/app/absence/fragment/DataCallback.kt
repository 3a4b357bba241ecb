package app.absence.fragment

import bill.BillAdapter
import app.publication.ResponsePublication

/**
 * A bill item listener built with a fragment. onItemClick throws NullPointerException for any
 * clicked item.
 */
class DataCallback(fragment: AbsenceFragment) : BillAdapter.BillItemListener {
    override fun onItemClick(data: ResponsePublication.DataItem) {
        throw NullPointerException()
    }
}
