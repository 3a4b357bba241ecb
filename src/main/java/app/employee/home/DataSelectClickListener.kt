/*
 * Passes an item tapped in VacationAdapter to the home fragment's listener, using the same
 * selected-item call as the bill list.
 */
package app.employee.home

import app.publication.ResponsePublication
import vacation.VacationAdapter

class DataSelectClickListener(val fragment: EmployeeHomeFragment) : VacationAdapter.ListItemListener {

    override fun onItemClick(data: ResponsePublication.DataItem) {
        fragment.listener?.onDataItemSelected(data)
    }
}
