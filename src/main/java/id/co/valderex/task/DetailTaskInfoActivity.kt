/*
 * Shows one task passed in under "key_data". The layout is bound to a fresh TaskDetailViewModel,
 * and TaskInfoBinder observes its selectedComment. The task from the intent is then put into that
 * LiveData, so the binder fills the screen from it.
 */
package id.co.valderex.task

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.locale.LocaleActivity
import app.model.item.Student
import app.task.detail.TaskDetailViewModel
import app.task.detail.TaskInfoBinder
import app.util.AppPreferences
import id.co.welretec.altenex.R
import ui.binding.AbstractDetailListBinding

/**
 * One task ("key_data"): its subject, dates and text, its file, the uploaded answers and whether
 * they came in on time (TaskInfoBinder).
 */
class DetailTaskInfoActivity : LocaleActivity() {

    lateinit var binding: AbstractDetailListBinding
    lateinit var vm: TaskDetailViewModel
    var studentData: Student? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.detail_task_info_activity)
        vm = TaskDetailViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setItem(vm)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        studentData = intent?.extras?.getParcelable("key_data_student")
        vm.selectedComment.observe(this, TaskInfoBinder(this))
        // This is set after the observer is attached. LiveData hands it to TaskInfoBinder once the
        // activity is started, and a missing extra sets null.
        vm.selectedComment.value = intent?.extras?.getParcelable("key_data")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen through the back path.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
