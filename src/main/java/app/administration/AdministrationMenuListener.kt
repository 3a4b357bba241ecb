/*
 * Sends taps on menu grid items to the screen that matches each item's code. Only active items
 * navigate. An inactive or null item instead writes a message into the view model, which the
 * fragment shows as a snackbar. Most screens receive the employee data stored by
 * ProfileViewModelCallback. That data is read at tap time, so it is null if the profile request
 * has not finished yet.
 */
package app.administration

import id.co.valderex.chat.ChatsActivity
import android.content.Intent
import app.dialogs.AppDialogs
import master.MasterMenuAdapter
import app.menu.ResponseMasterMenus.DataMasterMenu
import id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity
import id.co.welretec.employee.admisnistrations.assessment.AssessmentEmployeeActivity
import id.co.welretec.employee.admisnistrations.loan.LoanEmployeeActivity
import id.co.welretec.employee.admisnistrations.overtime.OvertimeActivity
import id.co.welretec.employee.admisnistrations.reimburse.ReimburseActivity
import id.co.welretec.employee.admisnistrations.salary.SalaryActivity
import id.co.welretec.employee.admisnistrations.vacation.VacationActivity

class AdministrationMenuListener(private val fragment: AdministrationFragment) : MasterMenuAdapter.MenuListener {
    override fun onMenuClick(item: DataMasterMenu?) {
        // The == true check also smart-casts item to non-null, so the when block can read
        // item.code directly.
        if (item?.isActive == true) {
            when (item.code) {
                "CMENAA" -> {
                    val intent = Intent(fragment.requireContext(), AbsenceEmployeeActivity::class.java)
                    // The whole profile response is passed under key_data, and the next four codes
                    // repeat the same pattern with other activities.
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                "CMENAL" -> {
                    val intent = Intent(fragment.requireContext(), OvertimeActivity::class.java)
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                "CMENAI" -> {
                    val intent = Intent(fragment.requireContext(), VacationActivity::class.java)
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                "CMENAR" -> {
                    val intent = Intent(fragment.requireContext(), ReimburseActivity::class.java)
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                // Salary slips (gaji) and employee loans (pinjaman pegawai).
                "CMENAG" -> {
                    val intent = Intent(fragment.requireContext(), SalaryActivity::class.java)
                    intent.putExtra("key_data", fragment.vm.employeeData.value)
                    fragment.startActivity(intent)
                }
                "CMMC" -> {
                    val intent = Intent(fragment.requireContext(), ChatsActivity::class.java)
                    // Chat receives only the classData part of the response, under a separate key.
                    intent.putExtra("key_data_employee", fragment.vm.employeeData.value?.classData)
                    fragment.startActivity(intent)
                }
                "CMENAPP" -> {
                    // These two screens start without any extras.
                    fragment.startActivity(Intent(fragment.requireContext(), LoanEmployeeActivity::class.java))
                }
                // Performance assessment (penilaian kinerja).
                "CMENAPK" -> {
                    fragment.startActivity(Intent(fragment.requireContext(), AssessmentEmployeeActivity::class.java))
                }
                else -> {
                    // An active item whose code has no branch gets the under-development dialog
                    // rather than an error message.
                    AppDialogs.showUnderDevelopmentDialog(fragment.requireContext())
                }
            }
        } else {
            // This uses value instead of postValue because clicks arrive on the main thread. A
            // null item produces the text "Code null not set".
            fragment.vm.errorMessage.value = "Code ${item?.code} not set"
        }
    }

    override fun onRefresh() {

    }
}
