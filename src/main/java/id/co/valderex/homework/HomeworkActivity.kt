/*
 * Lists a student's homework tasks. It binds HomeworkViewModel, keeps the Student from the intent
 * in studentData so HomeworkItemListener can pass it on to the screens it opens, and calls
 * AcademicRequest.taskInfo with the user id, the student id and a HomeworkRequestCallback built on
 * the view model. Each time resultAll emits, the RecyclerView is set up again with the emitted
 * data.
 */
package id.co.valderex.homework

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.request.AcademicRequest
import app.locale.LocaleActivity
import app.model.item.Student
import app.util.AppPreferences
import homework.HomeworkRequestCallback
import homework.HomeworkViewModel
import id.co.welretec.altenex.R
import tasks.TaskAdapter
import ui.binding.CoordinatorRecyclerBaseBinding

class HomeworkActivity : LocaleActivity() {

    lateinit var binding: CoordinatorRecyclerBaseBinding
    lateinit var vm: HomeworkViewModel
    /**
     * Readable from outside but set only here, in onCreate; it is null when the intent lacks the
     * extra.
     */
    var studentData: Student? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.homework_activity)
        vm = HomeworkViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setModel(vm)

        // Menampilkan tombol back pada toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        studentData = intent?.extras?.getParcelable<Student>("key_data_student")
        AcademicRequest.taskInfo(vm.rep.getUsersId(), studentData?.studentId, HomeworkRequestCallback(vm))

        // Every emission installs a new animator, layout manager and TaskAdapter instead of
        // updating the existing adapter, so the list starts again from the top.
        vm.resultAll.observe(this, Observer { data ->
            //bind adapter
            binding.rcv.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@HomeworkActivity)
                adapter = TaskAdapter(data, HomeworkItemListener(this@HomeworkActivity, this@HomeworkActivity))
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
