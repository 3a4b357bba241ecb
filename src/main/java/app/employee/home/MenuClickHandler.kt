/*
 * Turns a tap on a menu tile into navigation. For an active menu, its code selects an activity
 * that is started from the home fragment with the view model's summary attached. An inactive menu
 * or an unknown code posts a message to errorMessage instead, and the fragment shows that message
 * as a snackbar.
 */
package app.employee.home

import id.co.valderex.chat.ChatsActivity
import android.content.Intent
import id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity
import id.co.welretec.employee.admisnistrations.overtime.OvertimeActivity
import id.co.welretec.employee.admisnistrations.reimburse.ReimburseActivity
import id.co.welretec.employee.admisnistrations.vacation.VacationActivity
import master.MasterMenuAdapter
import app.menu.ResponseMasterMenus

class MenuClickHandler(val fragment: EmployeeHomeFragment) : MasterMenuAdapter.MenuListener {
    override fun onMenuClick(menu: ResponseMasterMenus.DataMasterMenu?){
        // isActive is checked before the code, so an inactive tile never navigates even when its
        // code matches.
        if(menu?.isActive!!) {
            when(menu?.code) {
                "CMENAI" -> {
                    val intent = Intent(fragment.requireContext(), VacationActivity::class.java)
                    // summary.value is read at tap time and passed as it is, which may be null,
                    // under key_data to each of the four administration screens.
                    intent.putExtra("key_data", fragment.vm.summary.value)
                    fragment.startActivity(intent)
                }
                "CMENAL" -> {
                    val intent = Intent(fragment.requireContext(), OvertimeActivity::class.java)
                    intent.putExtra("key_data", fragment.vm.summary.value)
                    fragment.startActivity(intent)
                }
                "CMENAA" -> {
                    val intent = Intent(fragment.requireContext(), AbsenceEmployeeActivity::class.java)
                    intent.putExtra("key_data", fragment.vm.summary.value)
                    fragment.startActivity(intent)
                }
                "CMENAR" -> {
                    val intent = Intent(fragment.requireContext(), ReimburseActivity::class.java)
                    intent.putExtra("key_data", fragment.vm.summary.value)
                    fragment.startActivity(intent)
                }
                "CMMC" -> {
                    val intent = Intent(fragment.requireContext(), ChatsActivity::class.java)
                    // The chat screen gets only the summary's classData, under its own key, and
                    // null when the summary is not set yet.
                    intent.putExtra("key_data_employee", fragment.vm.summary.value?.classData)
                    fragment.startActivity(intent)
                }

                else -> {
                    // An unmatched code is shown in the snackbar, so a tile with code X shows
                    // "Code X".
                    fragment.vm.errorMessage.postValue("Code ${menu?.code} ")
                }
            }
        } else {
            fragment.vm.errorMessage.postValue("Tidak memiliki akses")
        }
    }

    override fun onRefresh() {
    }
}
