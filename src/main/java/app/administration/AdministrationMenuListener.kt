package app.administration

import id.co.valderex.chat.ChatsActivity
import android.content.Intent
import app.dialogs.AppDialogs
import master.MasterMenuAdapter
import app.menu.ResponseMasterMenus.DataMasterMenu

/**
 * Routes menu taps by item code to the matching screen or dialog.
 */
class AdministrationMenuListener(private val fragment: AdministrationFragment) : MasterMenuAdapter.MenuListener {
    override fun onMenuClick(item: DataMasterMenu?) {
        // Only active items are routed; a null item also lands in the else branch and reports
        // "Code null not set".
        if (item?.isActive == true) {
            when (item.code) {
                "CMENAA" -> {
                    val intent = Intent().setClassName(fragment.requireContext(), "id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity")
                    // employeeData may still be null if the profile request has not succeeded yet.
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                "CMENAL" -> {
                    val intent = Intent().setClassName(fragment.requireContext(), "id.co.welretec.employee.admisnistrations.overtime.OvertimeActivity")
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                "CMENAI" -> {
                    val intent = Intent().setClassName(fragment.requireContext(), "id.co.welretec.employee.admisnistrations.vacation.VacationActivity")
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                "CMENAR" -> {
                    val intent = Intent().setClassName(fragment.requireContext(), "id.co.welretec.employee.admisnistrations.reimburse.ReimburseActivity")
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                "CMENAG" -> {
                    AppDialogs.showUnderDevelopmentDialog(fragment.requireContext())
                }
                "CMMC" -> {
                    // Chat reads a different extra key from the other screens.
                    val intent = Intent(fragment.requireContext(), ChatsActivity::class.java)
                    intent.putExtra("key_data_employee", fragment.vm.employeeData.value?.classData)
                    fragment.startActivity(intent)
                }
                "CMENAPP" -> {
                    AppDialogs.showUnderDevelopmentDialog(fragment.requireContext())
                }
                "CMENAPK" -> {
                    AppDialogs.showUnderDevelopmentDialog(fragment.requireContext())
                }
                else -> {
                    AppDialogs.showUnderDevelopmentDialog(fragment.requireContext())
                }
            }
        } else {
            // Shown by the fragment's errorMessage observer as a snackbar.
            fragment.vm.errorMessage.value = "Code ${item?.code} not set"
        }
    }

    override fun onRefresh() {

    }
}
