/*
 * Lists leave entries for the class taken from the launching intent's billing invoice extra,
 * loaded through CatalogViewModel.loadPage. The first load runs in onCreate, and each
 * swipe-to-refresh repeats it with the class id captured then. Each emission of items clears the
 * refresh spinner. It also installs a new VacationAdapter, animator and layout manager on the
 * RecyclerView, with VacationItemListener for row clicks. No error observer is attached on this
 * screen.
 */
package id.co.welretec.employee.admisnistrations.vacation

import absence2.ClassData
import android.os.Bundle
import api.response.CourseModel
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.VacationsBaseBinding
import app.util.AppPreferences
import catalog.CatalogViewModel
import hf.VacationAdapter
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity

class VacationActivity: LocaleBaseActivity() {
    lateinit var binding: VacationsBaseBinding
    private lateinit var vm: CatalogViewModel
    /**
     * Stays null when "key_data" is absent, and then loadPage receives a null class id.
     */
    private var vacationItem: ClassData? = null

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.vacations_activity)
        vm = CatalogViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.vacationsModel = vm

        setSupportActionBar(binding.toolbar)
        val toolbar = binding.toolbar
        toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex)
        toolbar.setNavigationOnClickListener { finish() }

        // A missing extras bundle, invoice or classData all give null here without throwing.
        vacationItem = intent?.extras?.getParcelable<CourseModel.BillingInvoice>("key_data")?.classData
        vm.loadPage(vacationItem?.classId)

        // Repeats the creation-time load, so a refresh cannot switch to another class.
        binding.refresh.setOnRefreshListener {
            vm.loadPage(vacationItem?.classId)
        }

        initForm()

        // The spinner is reset only when showing; the first load from onCreate arrives while it is
        // not refreshing.
        vm.items.observe(this, Observer { list ->

            if(binding.refresh.isRefreshing){
                binding.refresh.isRefreshing = false
            }

            // let passes the same list on as it, unchanged, into a new adapter.
            list.let {
                with(binding.rcvVacations){
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = LinearLayoutManager(this@VacationActivity)
                    adapter =
                        VacationAdapter(
                            it,
                            VacationItemListener()
                        )
                }
            }
        })
    }

    /**
     * Sets the permission-leave title and tints the title and the add button with the primary
     * colour.
     */
    private fun initForm() {
        binding.tvTitleToolbar.text = resources.getString(R.string.permission_leave)
        binding.tvTitleToolbar.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
        binding.fabAdd.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryAltenex))
    }
}
