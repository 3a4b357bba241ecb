/*
 * Routes clicks from many screens through one listener. The constructor pairs a target with an
 * integer kind, and onClick casts the target to the class that kind expects and runs one action on
 * it. Most kinds go back or close a dialog; others open pickers, a config screen, the payment
 * channel step or a file chooser. The target is typed as View.OnCreateContextMenuListener, which
 * Activity, Fragment and Dialog all implement, so a kind paired with a target of another class
 * fails with ClassCastException only when clicked. Kind and target must therefore be chosen
 * together wherever the listener is built.
 */
package app.click

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dialogs.AppDialogs
import androidx.core.app.ActivityCompat as PermissionRequester
import app.common.ConfigSupport
import app.action.ActionHandler
import app.base2.InfoDialog
import app.component.ComponentFragment
import academic.AcademicEmployeeFragment
import app.feature.detail.PreviewFragment
import app.feature.dialog.HighlightDialog
import app.feature.menu.FragmentConstants
import app.feature.sheet.ChangeStudentDialog
import app.feature.PlaceholderFragment
import app.payment.DataComponentTransactions
import app.payment.RequestInvoice
import app.payment.ui.ChannelFragment
import app.ui.util.AppUtils
import id.co.valderex.absence_list.AbsenceListActivity
import id.co.brimeza.login.LoginGuestActivity
import id.co.welretec.employee.academic.absece_class.DetailAbsenceClassActivity
import id.co.welretec.employee.academic.agenda_class.AgendaClassActivity
import id.co.welretec.employee.academic.exschool.DetailExschoolEmployeeActivity
import id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity
import id.co.welretec.employee.admisnistrations.vacation.VacationActivity
import id.co.welretec.altenex.R
import id.co.welretec.master_icon.CreateMenuActivity
import id.co.welretec.master_icon.MasterConfigActivity
import id.co.welretec.students.StudentActivity
import id.co.welretec.ui.event.detail.DetailNewsEventActivity
import id.co.fennovo.PaymentActivity
import id.co.fenbetor.commons.upload.UploadDocActivity

// Shared click listener: [kind] selects which action runs on [target].
class ClickDispatcher(val target: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored. The result depends only on kind and target, so one instance
     * acts the same on whichever view it is set.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // The date chosen in the picker is delivered to a new EndDateListener bound to the
            // same activity.
            1 -> { val t = target as AbsenceListActivity; AppDialogs.showDatePickerDialog(t, AbsenceListActivity.EndDateListener(t)) }
            3 -> { val t = target as LoginGuestActivity; t.onBackPressed() }
            // When the dialog is null, the click does nothing.
            4 -> { val t = target as InfoDialog; t.dialog?.dismiss() }
            5 -> { val t = target as DetailAbsenceClassActivity; t.onBackPressed() }
            6 -> { val t = target as AgendaClassActivity; t.onBackPressed() }
            7 -> { val t = target as DetailExschoolEmployeeActivity; t.onBackPressed() }
            8 -> { val t = target as AbsenceEmployeeActivity; t.showAddDialog(false, true, null, null) }
            9 -> { val t = target as OvertimeCreateEditActivity; t.onBackPressed() }
            10 -> { val t = target as VacationActivity; t.onBackPressed() }
            // Nothing handles these clicks; they always throw.
            11 -> { target as PlaceholderFragment; throw NullPointerException() }
            // The dismiss is requested first and onConfirm runs after it. Allowing state loss lets
            // the dismiss go through even after the host's state was saved.
            12 -> { val t = target as HighlightDialog; t.dismissAllowingStateLoss(); t.listener.onConfirm() }
            14 -> { val t = target as AcademicEmployeeFragment; t.showPickerDialog() }
            15 -> { target as ConfigSupport; throw NullPointerException() }
            16 -> { target as FragmentConstants; throw NullPointerException() }
            // Request code 11 identifies this result in CreateMenuActivity's onActivityResult.
            17 -> { val t = target as CreateMenuActivity; t.startActivityForResult(Intent(t, MasterConfigActivity::class.java), 11) }
            // Steps the pager back one page; from page 2 it moves to page 1.
            18 -> { val t = target as StudentActivity; val pager = t.binding.viewPager; pager.currentItem = pager.currentItem - 1 }
            // The isShowing check makes a click on an already dismissed dialog do nothing.
            19 -> { val t = target as Dialog; if (t.isShowing)t.dismiss() }
            20 -> { val t = target as DetailNewsEventActivity; t.onBackPressed() }
            21 -> { target as ConfigSupport; throw NullPointerException() }
            22 -> {
                val t = target as ComponentFragment
                // Null or empty summaries stop here with an error message, and the channel step is
                // not opened.
                if (t.vm.summaries.value.isNullOrEmpty()) {
                    t.vm.errorMessage.setValue("Please select ")
                }else {
                    val data = t.vm.summaries.value
                    val userId = t.transaction?.usersId
                    val requestInvoice = RequestInvoice()
                    val ngStudentTransactionIds: ArrayList<Int?>? = ArrayList()

                    if (!data.isNullOrEmpty()) {
                        // Flattens transaction ids in summary order, then transaction order.
                        // Summaries with 3 and 2 transactions give 5 ids, duplicates kept.
                        for (item in data) {
                            item?.transactions?.forEach {
                                ngStudentTransactionIds?.add(it.transactionId)
                            }
                        }

                        val ngDiscountObject: ArrayList<DataComponentTransactions.DiscountObject>? =
                            ArrayList()
                        // The same walk gathers every discount of every transaction into one list.
                        for (item in data) {
                            item?.transactions?.forEach {
                                it.discounts?.forEach { it1 ->
                                    ngDiscountObject?.add(it1)
                                }
                            }
                        }

                        requestInvoice.discountObjects = ngDiscountObject
                        requestInvoice.ngStudentTransactionIds = ngStudentTransactionIds
                        // ok it's hardcode
                        requestInvoice.clientId = 416
                        // The subtotal sums the summaries' own amounts, so 150 and 250 give 400.
                        // Per-transaction amounts are not added.
                        requestInvoice.subtotal = data.sumOf { it?.amount!! }
                        // This is null when the fragment has no transaction.
                        requestInvoice.usersId = userId
                    }
                    (t.activity as PaymentActivity)
                        .replaceFragment(
                            ChannelFragment().apply {
                                // The invoice travels as a Parcelable under this key, which
                                // ChannelFragment must read back with the same key.
                                arguments = Bundle().apply {
                                    putParcelable(
                                        "key_data_request_invoice",
                                        requestInvoice
                                    )
                                }
                            },
                            t.resources.getString(R.string.payment_channel)
                        )
                }
            }
            // Reports RESULT_OK to whatever started PaymentActivity, then closes that activity.
            23 -> {
                val t = target as PreviewFragment
                (t.activity as PaymentActivity).let { ta -> ta.setResult(Activity.RESULT_OK); ta.finish() }
            }
            // Hands the handler's own item to its listener; with no listener, nothing happens.
            24 -> { val t = target as ActionHandler; t.listener?.onDetailSelected(t.item) }
            25 -> { val t = target as ChangeStudentDialog; t.dialog?.dismiss() }
            else -> {
                // Any kind not listed above (0, 2, 13, or over 25) lands here.
                val t = target as UploadDocActivity
                // The chooser opens only when storage permission is already held. Otherwise,
                // permissions are requested with code 123, and nothing here reopens the chooser
                // after they are granted.
                if (AppUtils.hasStoragePermissions(t)) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*"
                    // Assigning flags replaces all earlier flags rather than adding to them.
                    intent.flags = Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // Code 124 marks the picked file's result, which keeps it apart from the
                    // permission request code 123.
                    t.startActivityForResult(intent, 124)
                } else PermissionRequester.requestPermissions(t, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 123)
            }
        }
    }
}
