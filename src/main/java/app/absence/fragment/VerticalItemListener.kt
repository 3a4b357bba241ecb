/*
 * Passes an item tapped in the VacationAdapter list to the fragment's listener to open its detail;
 * nothing happens without a listener.
 */
package app.absence.fragment

import app.publication.ResponsePublication
import vacation.VacationAdapter

class VerticalItemListener (
    private val fragment: StudentDashboardFragment
) : VacationAdapter.ListItemListener {

    override fun onItemClick(data: ResponsePublication.DataItem) {
        fragment.listener?.openNewsDetail(data)
    }
}
