/*
 * Each button gets its own listener. Action 0 starts the download screen with the task's URL; any
 * other value starts the upload screen with upload type 1, the task and the activity's student.
 */
package app.task.detail

import android.content.Intent
import android.view.View
import app.model3.ResponseTaskInfo.DataTaskInfo
import id.co.fenbetor.commons.upload.UploadDocActivity
import id.co.valderex.task.DetailTaskInfoActivity

/** The task detail's two actions: 0 downloads the task's file, 1 uploads an answer. */
class TaskClickListener(val activity: DetailTaskInfoActivity, val task: DataTaskInfo, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) {
            // Started by class name, so this code needs no import of the download screen. Request
            // codes 91 and 92 let the activity tell the two results apart.
            activity.startActivityForResult(Intent().setClassName(activity, "id.co.fenbetor.commons.download.DownloadDocActivity")
                .putExtra("key_url", task.taskUrl), 91)
        } else {
            activity.startActivityForResult(Intent(activity, UploadDocActivity::class.java)
                .putExtra("key_type_upload", 1).putExtra("key_data", task)
                .putExtra("key_data_student", activity.studentData), 92)
        }
    }
}
