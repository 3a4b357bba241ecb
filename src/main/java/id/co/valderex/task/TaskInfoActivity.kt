/*
 * Lists the tasks of the student passed in under "key_data_student". loadTasks sends the task
 * request with the user id from preferences and that student's id, and TaskLoadCallback feeds the
 * answer into the TaskDetailViewModel that the layout and both observers read. TaskClickListener
 * starts the upload, download and detail screens, each with the same student extra. Only the
 * upload uses request code 92, the one onActivityResult answers by loading the list again.
 */
package id.co.valderex.task

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.api.request.AcademicRequest
import app.callback.ActionCallback
import app.callback2.MultiListener
import app.locale.LocaleActivity
import app.model.item.Student
import app.model3.ResponseTaskInfo.DataTaskInfo
import app.task.detail.TaskDetailViewModel
import app.task.detail.TaskLoadCallback
import app.util.AppPreferences
import id.co.fenbetor.commons.upload.UploadDocActivity
import id.co.welretec.altenex.R
import tasks.TaskAdapter
import ui.binding.AbstractJobInfoBinding

/**
 * The signed-in child's tasks (v4/academic/task_info), listed as the homework screen lists them;
 * the list is read again when an upload returns.
 */
class TaskInfoActivity : LocaleActivity() {

    lateinit var binding: AbstractJobInfoBinding
    lateinit var vm: TaskDetailViewModel
    var studentData: Student? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.task_info_activity)
        vm = TaskDetailViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setJob(vm)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This must be read before loadTasks, which needs its studentId. Without the extra, the
        // request goes out with a null student id.
        studentData = intent?.extras?.getParcelable("key_data_student")
        loadTasks()

        vm.comments.observe(this, ActionCallback(this, 23))
        vm.errorMessage.observe(this, MultiListener(this, 15))
    }

    fun loadTasks() {
        AcademicRequest.taskInfo(vm.repository.getUsersId(), studentData?.studentId, TaskLoadCallback(vm))
    }

    /**
     * The list is reloaded for request 92 whatever the result code, so a cancelled upload also
     * refreshes it. Request 91 from the download falls through untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 92: back from uploading an answer, so the tasks are read again with its status.
        if (requestCode == 92) loadTasks()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The list's actions as HomeworkItemListener has them: the row uploads an answer, the edit
     * button downloads the task's file and the delete button opens the detail.
     */
    class TaskClickListener(val activity: TaskInfoActivity) : TaskAdapter.TaskActionListener {
        override fun onDetailClick(task: DataTaskInfo) {
            // Request code 92 ties this launch to the reload in onActivityResult. Upload type 1
            // and the task go along with the student.
            activity.startActivityForResult(Intent(activity, UploadDocActivity::class.java)
                .putExtra("key_type_upload", 1).putExtra("key_data", task)
                .putExtra("key_data_student", activity.studentData), 92)
        }

        override fun onEditClick(task: DataTaskInfo) {
            activity.startActivityForResult(Intent().setClassName(activity, "id.co.fenbetor.commons.download.DownloadDocActivity")
                .putExtra("key_url", task.taskUrl).putExtra("key_data_student", activity.studentData), 91)
        }

        override fun onDeleteClick(task: DataTaskInfo) {
            // This is started without a result, so coming back from the detail leaves the list as
            // it is. The extras use the keys DetailTaskInfoActivity reads.
            activity.startActivity(Intent(activity, DetailTaskInfoActivity::class.java)
                .putExtra("key_data", task).putExtra("key_data_student", activity.studentData))
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
