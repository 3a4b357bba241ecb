/*
 * Shows a list screen whose rows come from a TabViewModel built on the app preferences. onCreate
 * inflates the data-bound layout, attaches the view model, and styles the toolbar, title and
 * background. It then observes the view model's tabs. Each emission feeds a LoanAdapter into the
 * vertical RecyclerView, with a listener that ignores item clicks.
 */
package id.co.welretec.employee.admisnistrations.loan

import app.click.ClickHandler
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.counseling.CountedObserver
import app.databinding.LoanEmployeeBinding
import app.util.AppPreferences
import loanlist.LoanAdapter
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity
import tabs.TabViewModel

class LoanEmployeeActivity : LocaleBaseActivity() {

    private lateinit var binding: LoanEmployeeBinding
    private lateinit var viewModel: TabViewModel

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.loan_employee_activity)
        viewModel = TabViewModel(AppPreferences(this))
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout observe and
        // refresh; without it, bound values stay at their first state.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)

        binding.toolbar.apply {
            setNavigationIcon(ContextCompat.getDrawable(this@LoanEmployeeActivity, R.drawable.ic_nav_back_altenex))
            setNavigationOnClickListener(ClickHandler(this@LoanEmployeeActivity, 15))
        }
        binding.tvTitle.text = resources.getString(R.string.permission_leave)
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
        binding.layoutBg.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_fill_iglobal)

        // Every emission builds a fresh animator, layout manager and adapter, so the list is
        // replaced whole rather than updated in place.
        viewModel.tabs.observe(this, CountedObserver(7) { items ->
            binding.rcvLoan.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = LoanAdapter(items, LoanItemListener())
            }
        })
    }
}
