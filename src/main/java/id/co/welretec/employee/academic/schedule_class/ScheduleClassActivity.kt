/*
 * Lists the class schedules of the course given by the "key_course_id" extra, using the same view
 * model as the detail screen. The first load starts once the activity is created, and each
 * swipe-to-refresh starts another. A reported success shows a snackbar and reloads. Each new list
 * replaces the recycler view's adapter, and the adapter's item actions go to
 * ScheduleClassListener.
 */
package id.co.welretec.employee.academic.schedule_class

import app.adapter.schedule.ScheduleClassAdapter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBaseBinding
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity
import app.scheduledetail.DetailScheduleViewModel
import app.ui.util.AppUtils
import app.util.AppPreferences

class ScheduleClassActivity : LocaleBaseActivity() {
    private lateinit var binding: ListBaseBinding
    /**
     * Not private because ScheduleClassListener reads it to start deletions through the same view
     * model.
     */
    lateinit var vm: DetailScheduleViewModel
    private var courseId : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.schedule_class_activity)
        vm = DetailScheduleViewModel(AppPreferences(this))
        binding.apply {
            lifecycleOwner = this@ScheduleClassActivity
            setListModel(this@ScheduleClassActivity.vm)
        }
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@ScheduleClassActivity, R.drawable.ic_nav_back_altenex)
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.title.text = resources.getString(R.string.class_schedule)
        binding.title.setTextColor(ContextCompat.getColor(this@ScheduleClassActivity, R.color.primaryAltenex))
        // A missing extra loads course 0.
        courseId = intent?.extras?.getInt("key_course_id", 0)
        lifecycleScope.launchWhenCreated {
            vm.loadDetail(courseId)
        }
        binding.swipeRefresh.setOnRefreshListener { vm.loadDetail(courseId) }
        vm.scheduleList.observe(this){ list->
            if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
            binding.recyclerView.apply {
                itemAnimator= DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@ScheduleClassActivity)
                // A new adapter and listener are built for every emission rather than updating the
                // existing adapter.
                adapter = ScheduleClassAdapter(list, ScheduleClassListener(this@ScheduleClassActivity))
            }
        }
        vm.success.observe(this){
            if(it){
                AppUtils.showSuccessSnackbar(binding.coordinator, "Success")
                // Reloads so the list reflects the change that succeeded.
                vm.loadDetail(courseId)

            }
        }
    }
}
