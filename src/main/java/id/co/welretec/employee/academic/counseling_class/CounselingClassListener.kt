/*
 * Handles counseling row actions. A row can be deleted after a confirm dialog, or opened in
 * DetailCounselingClassActivity either read-only (key_type 0) or for editing (key_type 1, request
 * code 110). CounselingClassActivity answers a successful edit by reloading. The delete reports
 * through a SubmitResultCallback built on the activity's view model.
 */
package id.co.welretec.employee.academic.counseling_class

import android.content.Intent
import api.CounselingDeleteErrorHandler
import app.api.request.DeleteCounselingClassCall
import app.counseling.SubmitResultCallback
import app.counseling.adapter.CounselingClassAdapter
import counseling.CounselingClassResponse.CounselingClassData
import app.dialogs.AppDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CounselingClassListener(val activity: CounselingClassActivity) : CounselingClassAdapter.CounselingClassListener {

    class CounselingDeleteListener(private val activity: CounselingClassActivity, private val itemId:Int?) : AppDialogs.ConfirmListener {
        override fun onConfirm() {
            val viewModel = activity.viewModel
            // The user id from the repository is sent as the request token.
            val token = viewModel.repository.getUsersId()
            val callback = SubmitResultCallback(viewModel)
            callback.onFinished(true)
            try {
                // Unlike the agenda delete, this starts directly from onConfirm without
                // lifecycleScope, in a new scope whose context is CounselingDeleteErrorHandler
                // around the callback.
                CoroutineScope(CounselingDeleteErrorHandler(callback)).launch(block = DeleteCounselingClassCall(token, itemId, callback))
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.onError(e.message())
                callback.onFinished(false)
            }
        }

        override fun onCancel() {  }

    }
    override fun onPositionSelected(itemId: Int?) {
        AppDialogs.showConfirmDialog(activity, "Anda yakin akan menghapus data ini ?", "Peringatan!!", CounselingDeleteListener(activity,itemId))
    }

    override fun onDetailClicked(item: CounselingClassData) {
        val intent = Intent(activity, DetailCounselingClassActivity::class.java)
        intent.putExtra("key_data",item)
        // DEFAULT_ID is 0, so the detail screen opens in its read-only branch.
        intent.putExtra("key_type",DetailCounselingClassActivity.DEFAULT_ID)
        activity.startActivity(intent)
    }
    override fun onActionClicked(item: CounselingClassData) {
        val intent = Intent(activity, DetailCounselingClassActivity::class.java)
        intent.putExtra("key_data",item)
        intent.putExtra("key_type",1)
        activity.startActivityForResult(intent, 110)
    }
}
