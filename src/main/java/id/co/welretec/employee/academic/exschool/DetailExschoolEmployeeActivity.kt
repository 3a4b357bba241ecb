/*
 * Shows the detail of one extracurricular schedule: its name and category in the toolbar, plus
 * lists of its employees, coaches, locations and students. onCreate reads the "key_id" extra and
 * passes it to ApiRepository.detailExSchools with the current user id and a LoanListenerAdapter
 * wrapping the view model. The screen then renders whatever vm.selectedItem emits, and shows any
 * text posted to vm.message as an error snackbar, including the missing-extra case.
 */
package id.co.welretec.employee.academic.exschool

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractListBinding
import app.library.viewmodel.LibraryViewModel
import app.library.viewmodel.LoanListenerAdapter
import app.repository.ApiRepository
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity
import school.list.ExSchoolEmployeeAdapter
import school.list.ExSchoolLocationAdapter
import school.list.StudentAdapter

class DetailExschoolEmployeeActivity : LocaleBaseActivity() {
    lateinit var binding: AbstractListBinding
    lateinit var vm: LibraryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.detail_exschool_employee_activity)
        // The view model is built directly here, so every onCreate, such as after a rotation, gets
        // a fresh instance and sends the request again.
        vm = LibraryViewModel(AppPreferences(this))
        // Setting the lifecycle owner lets the layout's binding expressions observe LiveData held
        // by vm.
        binding.lifecycleOwner = this
        binding.viewModel = vm

        setSupportActionBar(binding.toolbar)
        binding.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex)
        binding.toolbar.setNavigationOnClickListener { this.finish() }
        // This title shows only until selectedItem first emits, then the observer replaces it.
        binding.tvTitleToolbar.text = resources.getString(R.string.absence)
        binding.tvTitleToolbar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.primaryAltenex
            )
        )

        if (intent.hasExtra("key_id")) {
            // getInt returns defaultId (0) when the extra does not hold an int.
            val id = intent?.extras?.getInt("key_id", defaultId)
            // launchWhenCreated starts the request once the activity is at least CREATED and
            // suspends it while the lifecycle is below that state.
            lifecycleScope.launchWhenCreated {
                ApiRepository.detailExSchools(
                    vm.dataSource.getUsersId(), id, LoanListenerAdapter(vm)
                )
            }
        } else {
            // Nothing is requested in this case, and because LiveData replays its latest value,
            // the observer registered below still shows this message.
            vm.message.value = "Something wrong"
        }

        // Each emission rebuilds all four lists. A null item sets every adapter to null, and a
        // null or empty list inside the item becomes an adapter over emptyList(). For example,
        // coaches = null yields ExSchoolEmployeeAdapter(emptyList()) for rcvPelatih.
        vm.selectedItem.observe(this, {
            // With a null item, string templates print null literally, giving "null ( null)".
            binding.tvTitleToolbar.text =
                "${it?.ecaName} ( ${it?.ecaCategory})"

            // implementing the recycler view
            with(binding.rcvPendamping) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@DetailExschoolEmployeeActivity)
                adapter =
                    it?.let { data ->
                        (if (data.employees.isNullOrEmpty()) emptyList() else data.employees)
                            ?.let { item -> ExSchoolEmployeeAdapter(item) }
                    }
            }

            // implementing the recycler view
            with(binding.rcvPelatih) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@DetailExschoolEmployeeActivity)
                adapter =
                    it?.let { data ->
                        (if (data.coaches.isNullOrEmpty()) emptyList() else data.coaches)
                            ?.let { item -> ExSchoolEmployeeAdapter(item) }
                    }
            }

            // implementing the recycler view
            with(binding.rcvLocation) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@DetailExschoolEmployeeActivity)
                adapter =
                    it?.let { data ->
                        (if (data.locations.isNullOrEmpty()) emptyList() else data.locations)
                            ?.let { item -> ExSchoolLocationAdapter(item) }
                    }
            }

            // implementing the recycler view
            with(binding.rcvStudents) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@DetailExschoolEmployeeActivity)
                adapter =
                    it?.let { data ->
                        (if (data.students.isNullOrEmpty()) emptyList() else data.students)
                            ?.let { item -> StudentAdapter(item) }
                    }
            }

        })
        vm.message.observe(this, {
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorRoot, it)
        })
    }

    companion object {
        /**
         * Fallback id for an extra that is present but not an int.
         */
        const val defaultId = 0
    }
}
