/*
 * Shows a payment confirmation screen for an invoice passed in the fragment arguments, and starts
 * the payment once the user confirms. onCreateView must run first: it builds the binding and
 * ConfirmViewModel, requests the bill configuration and seeds the invoice LiveData that
 * onViewCreated observes. Each change to the invoice, including one made by the installment
 * spinner, recomputes and redraws the price lines. Confirming in the dialog calls pay, whose
 * result arrives through paymentData or errorMessage; a created invoice opens a preview of its URL
 * inside the hosting PaymentActivity.
 */
package app.ui

import android.content.Intent
import id.co.welretec.ui.main.MainActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.api.request.CommonRequest
import app.dialogs.AppDialogs
import app.dialogs.openDialog
import app.extensions.toCurrency
import app.feature.detail.PreviewFragment
import app.payment.RequestInvoice
import app.ui.binding.DonationFormBinding
import app.ui.util.AppUtils
import app.util.AppPreferences
import academic.subject.ui.AspectListAdapter
import id.co.fennovo.PaymentActivity
import id.co.welretec.altenex.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class ConfirmFragment : Fragment() {

    lateinit var binding: DonationFormBinding
    lateinit var viewModel: ConfirmViewModel
    var invoice: RequestInvoice? = null

    /**
     * Sends the text entered in the confirmation dialog to pay as the pass code, together with the
     * fragment's current invoice.
     */
    class PaymentCallback(private val fragment: ConfirmFragment) : AppDialogs.InputListener {

        override fun onInputEntered(data: String) {
            fragment.viewModel.pay(fragment.invoice, data)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.confirm_fragment, container, false)
        // A new view model, with empty state, is made each time the view is created.
        viewModel = ConfirmViewModel(AppPreferences(requireContext()))
        binding.lifecycleOwner = this
        binding.setDonationForm(viewModel)
        // The callback posts the result into orderDetail, which the observer in onViewCreated
        // turns into the installment spinner.
        CommonRequest.config(416, ConfirmCallback(viewModel))
        // Without the key in the arguments, invoice stays null.
        invoice = arguments?.takeIf {
            it.containsKey("key_data_invoice")
        }?.getParcelable("key_data_invoice")
        viewModel.invoice.value = invoice
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for the seeded invoice and again each time the installment listener reassigns it.
        viewModel.invoice.observe(viewLifecycleOwner) {
            val admin = it.admin ?: DEFAULT_VALUE
            val payment = it.donasi ?: DEFAULT_VALUE
            val payment2 = it.fee ?: DEFAULT_VALUE
            // Example: admin 2000, donasi 0 and fee 3000 give total 5000; price 100000 with one
            // discount of 10000 gives 90000, so the shown total is 95000.
            val total = admin + payment + payment2
            val pricing = it.price
            // A missing or empty discount list counts as no discount
            val discount = if (it.discounts.isNullOrEmpty()) {
                DEFAULT_VALUE
            } else {
                // A null amount counts as 0, but a null item in the list throws.
                it.discounts?.sumOf { item -> item!!.amount ?: DEFAULT_VALUE }
            }
            // A null price makes both the discounted price and the shown total null.
            val pricing2 = if (pricing != null && discount != null) {
                pricing - discount
            } else {
                null
            }
            val pricing3 = pricing2?.plus(total)
            val url = it.channelImage
            AppUtils.loadImageUrl(binding.imageView, url, 3)
            binding.vaNameText.text = it.channelName
            binding.feeText.text = it.fee.toCurrency()
            binding.subTotalText.text = pricing.toCurrency()
            binding.totalText.text = pricing3.toCurrency()
            // Unlike discount above, this is null only for a null list; an empty list sums to 0
            // and is formatted.
            val discountTotal = it.discounts?.sumOf { item -> item!!.amount ?: DEFAULT_VALUE }
            val discountText = if (discountTotal == null) {
                "Rp. 0"
            } else {
                // Uses the default locale's currency pattern but with "Rp " as symbol, '.' for
                // grouping and ',' for decimals.
                val decimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
                val symbols = DecimalFormatSymbols()
                symbols.currencySymbol = "Rp "
                symbols.monetaryDecimalSeparator = ','
                symbols.groupingSeparator = '.'
                decimalFormat.decimalFormatSymbols = symbols
                decimalFormat.format(discountTotal.toDouble())
            }
            binding.discountText.text = discountText
        }
        viewModel.orderDetail.observe(viewLifecycleOwner) {
            // donationType 1 marks an installment order; only then, with a non-empty option list,
            // is the spinner filled.
            viewModel.isInstallment.set(it.donationType == 1)
            viewModel.isListEmpty.set((it.donationOptions.isNullOrEmpty()))
            val donation = it.donationNote

            if (it.donationType == 1 && !it.donationOptions.isNullOrEmpty()) {
                if (!donation.isNullOrEmpty()) {
                    binding.titleText.text = donation
                }
                if (it.donationOptions != null) {
                    binding.spinnerNominal.adapter = AspectListAdapter(5, it.donationOptions)
                    // Selecting an option writes it into invoice.donasi and republishes the
                    // invoice, re-running the price observer above.
                    binding.spinnerNominal.onItemSelectedListener = InstallmentSelectListener(this)
                }
            }
        }
        binding.imageView.setOnClickListener {
            startActivity(Intent().setClassName(requireContext(), "app.ui.DonationFormActivity"))
        }
        binding.vaNameText.setOnClickListener {
            startActivity(Intent(requireContext(), MainActivity::class.java))
        }
        binding.button.setOnClickListener {
            requireContext().openDialog(
                getString(R.string.confirm),
                getString(R.string.payment_confirmation),
                PaymentCallback(this)
            )
        }
        viewModel.paymentData.observe(viewLifecycleOwner) { data ->
            data?.let {
                // The cast needs this fragment to be hosted by PaymentActivity; any other host
                // throws ClassCastException.
                val paymentActivity = activity as PaymentActivity
                val bundle = Bundle()
                bundle.putString("key_data_url", it.url)
                val previewFragment = PreviewFragment()
                previewFragment.arguments = bundle
                paymentActivity.replaceFragment(
                    previewFragment,
                    resources.getString(R.string.payment_preview)
                )
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            AppUtils.showErrorSnackbarNoAnchor(binding.rootLayout, it)
        }
    }

    companion object {

        /**
         * Stands in for any missing amount, so absent values add nothing to sums.
         */
        private const val DEFAULT_VALUE = 0
    }
}
