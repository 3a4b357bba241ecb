/*
 * Decides what tapping a master menu entry does for the fragment's current student, checking cases
 * in order. Without a student id it shows an error. If the menu needs a payment check, it
 * remembers the menu and requests payment data for the current month and year. An active menu goes
 * to the fragment; anything else gets an under-development dialog.
 */
package app.student.list

import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppDialogs
import master.MasterMenuAdapter.MenuListener
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.util.DateUtils
import app.api.request.PaymentRequest
import id.co.welretec.altenex.R

class StudentListCallback(
    private val fragment: StudentListFragment,
    private val recyclerView: RecyclerView
) : MenuListener {

    override fun onMenuClick(item: DataMasterMenu?) {
        when {
            fragment.student?.id == null -> {
                // Assigned with value rather than postValue, so this must run on the main thread.
                fragment.vm.errorMessage.value = with(recyclerView.resources) {
                    getString(R.string.error_message)
                }
            }

            item!!.isCheckPayment!! -> {
                fragment.selectedMenu = item
                PaymentRequest.requestPayment(
                    fragment.vm.dataSource.getUsersId(),
                    fragment.student?.id,
                    DateUtils.getCurrentMonth(),
                    DateUtils.getCurrentYear(),
                    0,
                    DataLoadCallback(fragment.vm)
                )
            }

            item.isActive -> {
                fragment.handleMenu(item)
            }

            else -> AppDialogs.showUnderDevelopmentDialog(fragment.requireContext())
        }
    }

    override fun onRefresh() {
    }
}
