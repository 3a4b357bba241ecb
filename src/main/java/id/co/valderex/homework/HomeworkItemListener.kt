/*
 * Maps the three TaskAdapter actions for a homework task to other screens, each intent carrying
 * the task data or its URL plus HomeworkActivity's studentData. Detail opens UploadDocActivity
 * with upload type 1 for result code 92. Edit opens a download activity by class name for result
 * code 91. Delete opens DetailTaskInfoActivity without asking for a result.
 */
package id.co.valderex.homework

import android.content.Intent
import app.model3.ResponseTaskInfo.DataTaskInfo
import id.co.valderex.task.DetailTaskInfoActivity
import id.co.fenbetor.commons.upload.UploadDocActivity
import tasks.TaskAdapter.TaskActionListener

class HomeworkItemListener(
        val context: HomeworkActivity,
        val homeworkActivity: HomeworkActivity
) : TaskActionListener {

    override fun onDetailClick(task: DataTaskInfo) {
        val intent = Intent(context, UploadDocActivity::class.java)
        intent.putExtra("key_type_upload", 1)
        intent.putExtra("key_data", task)
        intent.putExtra("key_data_student", homeworkActivity.studentData)
        homeworkActivity.startActivityForResult(intent, 92)
    }

    override fun onEditClick(task: DataTaskInfo) {
        // The target is named by a string, so a missing or renamed class is only found out when
        // the intent is started.
        val intent = Intent().setClassName(context, "id.co.fenbetor.commons.download.DownloadDocActivity")
        intent.putExtra("key_url", task?.taskUrl)
        intent.putExtra("key_data_student", homeworkActivity.studentData)
        homeworkActivity.startActivityForResult(intent, 91)
    }

    override fun onDeleteClick(task: DataTaskInfo) {
        val intent = Intent(context, DetailTaskInfoActivity::class.java)
        intent.putExtra("key_data", task)
        intent.putExtra("key_data_student", homeworkActivity.studentData)
        homeworkActivity.startActivity(intent)
    }
}
