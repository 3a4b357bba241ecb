/*
 * Routes clicks for several screens through one listener. The action value picks the branch, and
 * target is cast to the type that branch expects, so a mismatched pair throws ClassCastException.
 * Small action values close dialogs, go back, reload documents, fire an input callback or switch a
 * month picker to its month list. Any other value submits an upload form in a coroutine.
 */
package app.ui

import app.absence.AbsenceDetailFragment
import android.view.View
import app.api.request.RequestExceptionHandler
import app.api.request.UploadTaskInfoContinuation
import dialogs.InputDialog
import id.co.fennovo.PaymentActivity
import id.co.fenbetor.commons.devel.DevelopmentActivity
import id.co.fenbetor.commons.download.DownloadDocActivity
import id.co.fenbetor.commons.mpd.MonthPickerView
import id.co.fenbetor.commons.upload.UploadDocActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.ui.MenuBottomSheetFragment
import app.state.PopupDialogFragment
import retrofit2.HttpException
import upload.FormCallback

class DispatchClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> ((target as ConfirmFragment).activity as PaymentActivity).onBackPressed()
            1 -> (target as AbsenceDetailFragment).dialog?.dismiss()
            2 -> (target as DevelopmentActivity).onBackPressed()
            3 -> {
                // Reloads the document list for the user id held by the view model's session.
                val vm = (target as DownloadDocActivity).vm
                vm.loadDocument(vm.session.getUserId())
            }
            4 -> {
                (target as InputDialog).callback.invoke()
            }
            5 -> (target as PopupDialogFragment).dialog?.dismiss()
            6 -> (target as MenuBottomSheetFragment).dialog?.dismiss()
            7 -> {
                val picker = target as MonthPickerView
                // switch from the year list to the month list
                if (picker.monthView.visibility == View.GONE) {
                    picker.yearView.visibility = View.GONE
                    picker.monthView.visibility = View.VISIBLE
                    picker.monthTab.setTextColor(picker.selectedColor)
                    picker.yearTab.setTextColor(picker.unselectedColor)
                }
            }
            else -> {
                // Every action value past 7 reaches the upload branch.
                val activity = target as UploadDocActivity
                val vm = activity.viewModel
                // typeId and documentId are null when no student or no document is selected, and
                // they are passed on as they are.
                val typeId = activity.student?.studentId
                val selectedDocument = activity.data
                val description = activity.binding.nameInput.text.toString()
                val filePart = activity.filePart
                val usersId = vm.repository.usersId
                val documentId = selectedDocument?.taskId
                val callback = FormCallback(vm)
                // Loading is switched on before the request starts; the catch below turns it off
                // again on an HttpException.
                callback.setLoading(true)
                try {
                    // Starts UploadTaskInfoContinuation on a new scope whose context is a
                    // RequestExceptionHandler built on the same callback as the block.
                    CoroutineScope(RequestExceptionHandler(callback)).launch(
                        block = UploadTaskInfoContinuation(
                            filePart, usersId, typeId, documentId, description, callback)
                    )
                } catch (e: HttpException) {
                    e.printStackTrace()
                    callback.setLoading(false)
                    callback.showError(e.message)
                }
            }
        }
    }
}
