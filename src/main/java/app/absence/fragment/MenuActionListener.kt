/*
 * Routes taps on dashboard menu entries to their screens, using the student detail, the selectedId
 * value and the launchers held by StudentDashboardFragment. Each handled code follows one pattern.
 * Without a loaded student detail, it only asks the view model to load it, so the user must tap
 * again. With a detail, it opens the target at once, unless the menu's isCheckPayment flag is set
 * and selectedId is not INITIAL_STATE; then it shows the billing warning instead. Any other code,
 * and a null menu, matches no branch and does nothing.
 */
package app.absence.fragment

import id.co.fenbetor.commons.qr.QrToolActivity
import id.co.valderex.task.TaskInfoActivity
import android.content.Intent
import app.menu.ResponseMasterMenus.DataMasterMenu
import id.co.valderex.study_material.StudyMaterialActivity
import master.MasterMenuAdapter
import intents.ActivityIntents

class MenuActionListener (
    private val fragment: StudentDashboardFragment
) : MasterMenuAdapter.MenuListener {

    /**
     * Left empty, so a refresh request from the menu adapter triggers no reload here.
     */
    override fun onRefresh() {
    }

    override fun onMenuClick(menu: DataMasterMenu?) {
        when {
            // Matching a literal through menu?.code means menu is non-null inside this branch,
            // which lets later lines read menu.isCheckPayment directly.
            menu?.code == "PAY" -> {
                if (fragment.vm.studentDetail.value != null) {
                    if (menu.isCheckPayment) {
                        // selectedId.value may be null, and null also differs from INITIAL_STATE,
                        // so it shows the warning. Example: 0 opens payment, while 2 or null shows
                        // the dialog.
                        fragment.vm.selectedId.value.let {
                            if (it != StudentDashboardFragment.INITIAL_STATE) {
                                fragment.showBillingWarning(fragment.vm.studentDetail.value)
                            } else {
                                val intent = ActivityIntents.createPaymentIntent(
                                    fragment.requireContext(), fragment.pref, fragment.vm.studentDetail.value,
                                    3
                                )
                                // Started through the fragment's registered resultLauncher, so the
                                // result goes to the callback registered in
                                // StudentDashboardFragment.
                                fragment.resultLauncher.launch(intent)
                            }
                        }
                    } else {
                        val intent = ActivityIntents.createPaymentIntent(
                            fragment.requireContext(), fragment.pref, fragment.vm.studentDetail.value,
                            3
                        )
                        fragment.resultLauncher.launch(intent)
                    }
                } else {
                    // Nothing opens on this tap; the detail is only requested, and a later tap can
                    // go on once studentDetail holds a value.
                    fragment.vm.loadStudentDetail(fragment.pref.token)
                }

            }

            menu?.code == "CMLM" -> {
                if (fragment.vm.studentDetail.value != null) {
                    if (menu.isCheckPayment) {//untuk cek tagihan
                        fragment.vm.selectedId.value.let {
                            if (it != StudentDashboardFragment.INITIAL_STATE) {
                                fragment.showBillingWarning(fragment.vm.studentDetail.value)
                            } else {
                                val intent = Intent(fragment.requireContext(), StudyMaterialActivity::class.java)
                                intent.putExtra("key_data_student", fragment.vm.studentDetail.value)
                                // Started from the host activity, not the fragment, so request
                                // code 14 reaches the activity's onActivityResult; with a null
                                // activity nothing opens.
                                fragment.activity?.startActivityForResult(intent, 14)
                            }
                        }
                    } else {
                        val intent = Intent(fragment.requireContext(), StudyMaterialActivity::class.java)
                        intent.putExtra("key_data_student", fragment.vm.studentDetail.value)
                        fragment.activity?.startActivityForResult(intent, 14)
                    }
                } else {
                    fragment.vm.loadStudentDetail(fragment.pref.token)
                }
            }

            menu?.code == "CMTI" -> {
                if (fragment.vm.studentDetail.value != null) {
                    if (menu.isCheckPayment) {//untuk cek tagihan
                        fragment.vm.selectedId.value.let {
                            if (it != StudentDashboardFragment.INITIAL_STATE) {
                                fragment.showBillingWarning(fragment.vm.studentDetail.value)
                            } else {
                                val intent = Intent(fragment.requireContext(), TaskInfoActivity::class.java)
                                intent.putExtra("key_data_student", fragment.vm.studentDetail.value)
                                // As with the study material entry, the result for request code 44
                                // goes to the host activity.
                                fragment.activity?.startActivityForResult(intent, 44)
                            }
                        }
                    } else {
                        val intent = Intent(fragment.requireContext(), TaskInfoActivity::class.java)
                        intent.putExtra("key_data_student", fragment.vm.studentDetail.value)
                        fragment.activity?.startActivityForResult(intent, 44)
                    }
                } else {
                    fragment.vm.loadStudentDetail(fragment.pref.token)
                }
            }

            menu?.code == "CMABS" -> {
                if (fragment.vm.studentDetail.value != null) {
                    if (menu.isCheckPayment) {//untuk cek tagihan
                        fragment.vm.selectedId.value.let {
                            if (it != StudentDashboardFragment.INITIAL_STATE) {
                                fragment.showBillingWarning(fragment.vm.studentDetail.value)
                            } else {
                                val intent = Intent(fragment.requireContext(), QrToolActivity::class.java)
                                intent.putExtra("key_data_student", fragment.vm.studentDetail.value)
                                intent.putExtra("key_data_type", 2)
                                // Unlike the other entries, this one starts from the fragment
                                // itself, so the result for request code 1233 is delivered to the
                                // fragment's onActivityResult.
                                fragment.startActivityForResult(intent, 1233)
                            }
                        }
                    } else {
                        val intent = Intent(fragment.requireContext(), QrToolActivity::class.java)
                        intent.putExtra("key_data_student", fragment.vm.studentDetail.value)
                        intent.putExtra("key_data_type", 2)
                        fragment.startActivityForResult(intent, 1233)
                    }
                } else {
                    fragment.vm.loadStudentDetail(fragment.pref.token)
                }
            }
        }
    }
}
