/*
 * Handles the actions of schedule list items for ScheduleClassActivity. These actions open the
 * download screen, open the detail screen read-only or in edit mode, and delete a schedule after
 * confirmation. Deletion runs in a coroutine whose errors go to DeleteErrorHandler, while
 * DeleteCallback reports loading and errors to the activity's view model.
 */
package id.co.welretec.employee.academic.schedule_class

import app.adapter.schedule.ScheduleClassAdapter
import android.content.Intent
import api.DeleteErrorHandler
import api.DeleteTask
import app.dialogs.AppDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import api.response2.ScheduleResponse
import retrofit2.HttpException
import app.scheduledetail.DeleteCallback

class ScheduleClassListener (private val activity: ScheduleClassActivity) : ScheduleClassAdapter.Listener{
    override fun startDownload(urlTask: String) {
        // The download screen is addressed by its class name as a string, so renaming that class
        // is not caught at compile time.
        val intent = Intent().setClassName(activity, "id.co.fenbetor.commons.download.DownloadDocActivity")
        intent.putExtra("key_url", urlTask)
        activity.startActivity(intent)
    }

    override fun confirmDelete(id: Int?) {
        AppDialogs.showYesNoDialog(activity, "Anda yakin ingin menghapus data?", "Hapus", object :
            AppDialogs.ActionListener {
            override fun onAction() {
                val vm = activity.vm
                // request the deletion, the callback reports loading and errors
                val token = vm.repo.getUsersId()
                val callback = DeleteCallback(vm)
                callback.onLoading(true)
                try {
                    // This scope is created here and is not tied to the activity's lifecycle; the
                    // catch only sees exceptions raised while launching.
                    CoroutineScope(DeleteErrorHandler(callback)).launch(block = DeleteTask(token, id, callback))
                } catch (e: HttpException) {
                    e.printStackTrace()
                    callback.onError(e.message())
                    callback.onLoading(false)
                }
            }
        })
    }

    override fun openEdit(id: Int?) {
        val intent = Intent(activity, DetailScheduleClassActivity::class.java)
        // Type 1 makes DetailScheduleClassActivity show its edit form.
        intent.putExtra("key_type", 1)
        intent.putExtra("key_id", id)
        activity.startActivity(intent)
    }

    override fun openDetail(data: ScheduleResponse.ScheduleData?) {
        val intent = Intent(activity, DetailScheduleClassActivity::class.java)
        // Type 0 makes DetailScheduleClassActivity show the read-only layout.
        intent.putExtra("key_type", 0)
        intent.putExtra("key_id", data?.courseTaskId)
        activity.startActivity(intent)
    }

    override fun openAddDialog() {
        AppDialogs.showUnderDevelopmentDialog(activity)
    }

}
