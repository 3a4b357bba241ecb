package listeners

import android.view.View
import app.api.request.GenerateStudentTransactionsCall
import app.api.request.PaymentErrorHandler3
import app.emart.EmartDetailCallback
import app.feature.sheet.ChangeStudentDialog
import id.co.welretec.opac.emart.detail.EmartDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The e-mart detail's buttons: 0 opens the student picker, 1 generates the chosen student's
 * transaction for the item shown; the result arrives in the view model's detail.
 */
class ButtonClickListener(private val activity: EmartDetailActivity, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        if (id == 0) {
            ChangeStudentDialog.ChangeStudentLauncher.show(activity.supportFragmentManager, EmartDetailActivity.SelectionListener(activity))
            return
        }
        val callback = EmartDetailCallback(viewModel)
        callback.onLoading(true)
        CoroutineScope(PaymentErrorHandler3(callback)).launch {
            GenerateStudentTransactionsCall(viewModel.pref.usersId, viewModel.result.value?.usersId, viewModel.selectedItem.value?.id?.toIntOrNull(), callback)(this)
        }
    }
}
