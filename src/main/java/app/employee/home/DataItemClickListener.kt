/*
 * Passes a tapped bill item from BillAdapter to the home fragment's listener as a selected item,
 * and does nothing when no listener is set.
 */
package app.employee.home

import bill.BillAdapter
import app.publication.ResponsePublication

class DataItemClickListener(val fragment: EmployeeHomeFragment) : BillAdapter.BillItemListener {

    override fun onItemClick(data: ResponsePublication.DataItem) {
       fragment.listener?.onDataItemSelected(data)
    }
}
