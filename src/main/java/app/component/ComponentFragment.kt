/*
 * Shows a checkout summary for one student. When the view is created, it builds a view model
 * backed by preferences, sets the enabled flag from a stored setting and starts loading the
 * current month's components at page 0. Each loaded list goes into a new adapter. That adapter's
 * selection listener writes the chosen items back into the view model's summaries, which this
 * fragment observes to compute the subtotal, the discount total and the total. The view model must
 * exist before the observers in onViewCreated and before ComponentItemListener reads it, so it is
 * created in onCreateView.
 */
package app.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.dialog.HighlightBuilder
import app.model.item.Student
import app.click.ClickDispatcher
import app.extensions.toCurrency
import app.ui.binding.CheckoutSummaryBinding
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.util.DateUtils
import id.co.welretec.altenex.R
import kotlinx.coroutines.launch

/**
 * The student whose transactions are loaded; a null value is passed on unchanged to
 * loadComponents.
 */
class ComponentFragment(
    var transaction: Student? = null
) : Fragment() {

    private lateinit var binding: CheckoutSummaryBinding
    /**
     * Public because ComponentItemListener writes its summaries; reading it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vm: ComponentViewModel

    private var preferences: AppPreferences? = null
    private var pageIndex: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.component_fragment, container, false)
        preferences = AppPreferences(requireContext())
        vm = ComponentViewModel(preferences)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.checkoutSummary = vm
        // True only when preferences exist and the stored int equals 1; a missing key reads as 0,
        // so the flag is off.
        vm.isEnabled.apply {
            val prefs = preferences
            set(prefs != null && prefs.sharedPreferences.getInt(prefs.configShowFuturePayment, 0) == 1)
        }
        pageIndex = DEFAULT_VALUE
        // Starts before onViewCreated adds observers; LiveData keeps the latest value, so a list
        // posted early still reaches the observer.
        fetchComponentTransaction(
            student = transaction,
            month = DateUtils.getCurrentMonth(),
            year = DateUtils.getCurrentYear(),
            page = pageIndex
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // A user toggle overrides the value read from preferences.
        toggle.setOnCheckedChangeListener { _, isChecked ->
            vm.isEnabled.set(isChecked)
        }
        // Every new list replaces the adapter and layout manager instead of updating the existing
        // adapter.
        vm.items.observe(viewLifecycleOwner) { items ->
            rcvComponent.apply {
                this.itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(requireContext())
                adapter = ComponentAdapter(items, ComponentItemListener(this@ComponentFragment))
                if (!items.isNullOrEmpty()) {
                    // For a non-empty list, scrolls smoothly toward the end, using the adapter's
                    // item count as the target position.
                    adapter?.itemCount?.let {
                        rcvComponent.smoothScrollToPosition(it)
                    }
                }
            }
        }
        vm.summaries.observe(viewLifecycleOwner) { summaries ->
            HighlightBuilder(requireActivity(), null).addTarget(R.id.sw).apply {
                titleRes = R.string.detail_siswa
                descriptionRes = R.string.detail_siswa
            }
            // Example: prices 100000 and 50000 with one discount of 10000 give subtotal 150000,
            // discount total 10000 and total 140000; a null list leaves the texts unchanged.
            summaries?.let {
                // A null summary entry or a null price counts as zero.
                val subtotal = it.sumOf { next -> next?.price ?: 0 }
                // Sum of every discount over all transactions of each item
                val discountTotal = it.sumOf { self -> self?.run { transactions?.sumOf { trans -> trans.discounts?.sumOf { disc -> disc.discount ?: 0 } ?: 0 } ?: 0 }!! }
                val total = subtotal - discountTotal
                binding.subTotalText.text = subtotal.toCurrency()
                binding.discountTotalText.text = discountTotal.toCurrency()
                binding.totalText.text = total.toCurrency()
            }
        }
        button.setOnClickListener(ClickDispatcher(this@ComponentFragment, 22))
        // Each posted message shows a snackbar anchored to the button.
        vm.errorMessage.observe(viewLifecycleOwner) { message ->
            AppUtils.showErrorSnackbar(rootLayout, button, message)
        }
    }

    private fun fetchComponentTransaction(
        student: Student?,
        month: Int?,
        year: Int?,
        page: Int?
    ) {
        // loadComponents is not a suspend function, so the coroutine only runs the call within the
        // fragment's lifecycle scope.
        lifecycleScope.launch {
                vm.loadComponents(student, month, year, page)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
