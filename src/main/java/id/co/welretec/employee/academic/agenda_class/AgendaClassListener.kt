/*
 * Turns taps on agenda-class rows into actions: opening a download screen, opening
 * DetailAgendaClassActivity, or deleting a session. Deletion goes through a confirm dialog, and
 * AgendaDeleteListener carries it out on confirm. It reads the user id from the view model's
 * preferences and reports loading and errors through an AgendaClassCallback built on that view
 * model.
 */
package id.co.welretec.employee.academic.agenda_class

import app.agenda.AgendaClassAdapter
import app.agenda2.ResponseAgendaClass.DataAgendaClass
import agendaui.AgendaClassCallback
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import api.AgendaDeleteErrorHandler
import app.api.request.DeleteAgendaClassContinuation
import app.dialogs.AppDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AgendaClassListener(private val activity: AgendaClassActivity) : AgendaClassAdapter.AgendaClassListener {

    class AgendaDeleteListener(private val activity: AgendaClassActivity,
                               private val itemId: Int?) : AppDialogs.ConfirmListener {

        override fun onConfirm() {
            activity.lifecycleScope.launch {
                val viewModel = activity.viewModel
                val token = viewModel.preferences.getUsersId()
                val callback = AgendaClassCallback(viewModel)
                // Loading is turned on before the request starts, and the catch turns it off again
                // if starting throws an HttpException.
                callback.setLoading(true)
                try {
                    // The delete runs in a new scope, not in lifecycleScope, with
                    // AgendaDeleteErrorHandler around the same callback as its context.
                    CoroutineScope(AgendaDeleteErrorHandler(callback)).launch(block = DeleteAgendaClassContinuation(token, itemId, callback))
                } catch (e: HttpException) {
                    e.printStackTrace()
                    callback.onError(e.message())
                    callback.setLoading(false)
                }
            }
        }

        override fun onCancel() {}
    }

    override fun onCodeClick(text: String) {
        // The target screen is named by its fully qualified class name, and the clicked text goes
        // with it under key_url.
        val intent = Intent().setClassName(activity, "id.co.fenbetor.commons.download.DownloadDocActivity")
        intent.putExtra("key_url", text)
        activity.startActivity(intent)
    }

    override fun onStartClick(itemId: Int?) {
        AppDialogs.showConfirmDialog(activity, "Anda yakin ingin menghapus data?", "Peringatan!",
                AgendaDeleteListener(activity, itemId))
    }

    /**
     * Uses key_type 1 and request code 123, so the result comes back to the activity's
     * onActivityResult; onItemSelected sends key_type 0 and expects no result.
     */
    override fun onEndClick(itemId: Int?) {
        val intent = Intent(activity, DetailAgendaClassActivity::class.java).apply {
            putExtra("key_id", itemId)
            putExtra("key_type", 1)
        }
        activity.startActivityForResult(intent, 123)
    }

    override fun onItemSelected(item: DataAgendaClass?) {
        val intent = Intent(activity, DetailAgendaClassActivity::class.java).apply {
            putExtra("key_id", item?.sessionId)
            putExtra("key_type", 0)
        }
        activity.startActivity(intent)
    }
}
