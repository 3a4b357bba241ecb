/*
 * Lists one department's extracurricular activities for a chosen academic calendar. onCreate reads
 * "key_dep_id" and embeds an AcademicCalendarSpinnerFragment for that department. Each calendar
 * selection asks ApiRepository.loadExSchools for activities, using the user id and the selected
 * calendar id. Every vm.items emission is rendered as a list whose rows open the detail screen
 * through ExschoolItemClickListener, and vm.message is shown as a snackbar.
 */
package id.co.welretec.employee.academic.exschool

import academic.subject.ui.AcademicCalendarSpinnerFragment
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ExschoolEmployeeBinding
import app.library.viewmodel.LibraryViewModel
import app.library.viewmodel.ResultListListenerAdapter
import app.model3.ResponseCalenderAcademic
import app.repository.ApiRepository
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity
import school.list.ExSchoolAdapter

class ExschoolEmployeeActivity : LocaleBaseActivity() {
    lateinit var binding: ExschoolEmployeeBinding
    lateinit var vm: LibraryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.exschool_employee_activity)
        vm = LibraryViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.viewModel = vm
        setSupportActionBar(binding.toolbar)
        binding.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex)
        binding.toolbar.setNavigationOnClickListener { this.finish() }
        binding.tvTitle.text = resources.getString(R.string.extracurricular)
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.primaryAltenex
            )
        )


        if (intent.hasExtra("key_dep_id")) {

            // Falls back to defaultId (0) when the extra is not an int. The result is nullable
            // because extras may be null.
            val deptId = intent.extras?.getInt("key_dep_id", defaultId)


            val calendarSpinner =
                AcademicCalendarSpinnerFragment(deptId, object :
                    AcademicCalendarSpinnerFragment.CourseSelectionCallback {
                    // Runs on every selection, so picking another calendar launches its own
                    // request with that calendar's id.
                    override fun onSelected(item: ResponseCalenderAcademic.DataCalenderAcademic) {
                        lifecycleScope.launchWhenCreated {
                            ApiRepository.loadExSchools(
                                vm.dataSource.getUsersId(),
                                item.id, ResultListListenerAdapter(vm)
                            )
                        }
                    }
                })
            // The spinner is added only when a department id exists. Without it no calendar can be
            // picked, so nothing is loaded.
            AppUtils.addFragment(
                calendarSpinner,
                supportFragmentManager,
                R.id.container_academic_calender
            )

        } else {
            vm.message.value = "Something Wrong"
        }


        vm.message.observe(this, {
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorRoot, it)
        })

        // Every emission creates a new click listener and a new adapter over data, so the list
        // shows only the latest result rather than merging with earlier ones.
        vm.items.observe(this, { data ->
            val itemClick = ExschoolItemClickListener(this)
            with(binding.rcvLocation) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@ExschoolEmployeeActivity)
                adapter =
                    ExSchoolAdapter(data, itemClick)
            }
        })
    }

    companion object {
        const val defaultId = 0
    }
}
