/*
 * Shows billing info for one student as a pager page. onCreateView inflates the data-bound layout
 * and creates a BillingInfoViewModel over AppPreferences. It then reads the optional Student from
 * the key_data argument and starts a payment request for the current month and year, whose
 * BillingInfoCallback fills the view model. The title joins the billing-info string with the
 * student name, and the detail button passes the student on through an ActionClickListener.
 */
package billing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.api.request.PaymentRequest
import app.binding2.BillingInfoFragmentBinding
import app.model.item.Student
import ui.dispatch.ActionClickListener
import app.util.AppPreferences
import app.util.DateUtils
import id.co.welretec.altenex.R

class BillingInfoFragment(val listener: OnBillingSelectedListener? = null) : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface OnBillingSelectedListener {
        fun onBillingSelected(student: Student?)
    }

    private lateinit var binding: BillingInfoFragmentBinding
    private lateinit var vm: BillingInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.billing_info_fragment, container, false)
        // context!! throws if the fragment is not attached when the view is created.
        vm = BillingInfoViewModel(AppPreferences(context!!))

        binding.apply {
            // Setting the lifecycle owner lets LiveData-backed bindings refresh while the view is
            // alive.
            lifecycleOwner = this@BillingInfoFragment
            viewModel = this@BillingInfoFragment.vm
        }

        // With no arguments or no key_data entry, student is null, and the request below receives
        // a null student id.
        val student = arguments?.takeIf { it.containsKey("key_data") }
            ?.getParcelable<Student>("key_data")

        PaymentRequest.requestPayment(
            vm.repository.usersId,
            student?.id,
            DateUtils.getCurrentMonth(),
            DateUtils.getCurrentYear(),
            0,
            BillingInfoCallback(vm)
        )

        binding.title.text  =   "${resources.getString(R.string.billing_info)}\n${student?.name}"


        binding.detailButton.setOnClickListener(
            ActionClickListener(
                12,
                this, student
            )
        )

        return binding.root
    }
}
