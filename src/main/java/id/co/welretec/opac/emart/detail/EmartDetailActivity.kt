/*
 * Shows one E-Mart item from the intent, lets the user choose a student, and then starts payment.
 * View model LiveData drive each step. selectedItem fills the item views, and result holds the
 * chosen student and fills the student views. detail holds a generated student transaction, which
 * is turned into a RequestInvoice and sent to PaymentActivity. error shows a dialog.
 * ButtonClickListener handles the student picker with code 0 and the pay button with code 1.
 */
package id.co.welretec.opac.emart.detail

import id.co.fennovo.PaymentActivity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base3.BaseLocaleActivity
import app.binding4.CatalogItemBinding
import app.dialogs.AppDialogs
import app.emart.EmartViewModel
import id.co.welretec.altenex.R
import listeners.ButtonClickListener
import app.model.item.Student
import app.payment.RequestInvoice
import app.payment.ResponseGenerateStudentTransaction
import app.util.AppPreferences
import app.feature.sheet.ChangeStudentDialog
import app.emart.model.EmartDetailData
import app.ui.util.AppUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class EmartDetailActivity : BaseLocaleActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var binding: CatalogItemBinding
    /**
     * Not private, because SelectionListener writes the chosen student through this field.
     */
    lateinit var viewModel: EmartViewModel

    override fun onBackPressed() {
        super.onBackPressed()
        // Sets DEFAULT_CODE, which is 0, as the result when leaving by back.
        setResult(DEFAULT_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.emart_detail_activity)
        viewModel = EmartViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // takeIf gives null when "key_data" is absent. selectedItem then holds null and the
        // observer below returns early, so the item views stay unfilled.
        val data = intent?.extras?.takeIf { it.containsKey("key_data") }?.getParcelable<EmartDetailData.Item>("key_data")
        viewModel.selectedItem.value = data

        viewModel.selectedItem.observe(this, Observer {
            if (it == null) return@Observer
            AppUtils.loadImageUrl(binding.imgCatalog, it.imageUrl, 3)
            // The price is formatted with "Rp " as symbol, '.' for grouping and ',' for decimals.
            // If the locale pattern puts the symbol first with two decimals, 15000 becomes "Rp
            // 15.000,00". A null price shows "Rp. 0" instead.
            binding.tvAmount.text = it.price?.let {
                NumberFormat.getCurrencyInstance().run {
                    // This cast enables setting decimalFormatSymbols. It throws if the locale's
                    // currency format is not a DecimalFormat.
                    this as DecimalFormat
                    this.decimalFormatSymbols = DecimalFormatSymbols().apply {
                        currencySymbol = "Rp "
                        monetaryDecimalSeparator = ','
                        groupingSeparator = '.'
                    }
                    format(it.toDouble())
                }
            } ?: "Rp. 0"
            binding.tvCatalogName.text = it.name
            binding.tvCatalogDesc.text = it.description
            supportActionBar?.title = it.name
        })

        binding.lytSelectStudent.setOnClickListener(ButtonClickListener(this, 0))

        viewModel.result.observe(this, Observer {
            // The flag goes true once a student has been chosen.
            viewModel.dialogVisible.set(it != null)
            AppUtils.loadImageUrl(binding.imgStudent, it.photoUrl, 3)
            binding.tvStudentName.text = it.name
            binding.tvStudentClass.text = "${it.level} - ${it.className}"
        })

        binding.btnPay.setOnClickListener(ButtonClickListener(this, 1))

        viewModel.detail.observe(this, Observer<ResponseGenerateStudentTransaction.StudentTransaction> {
            val invoice = RequestInvoice().apply {
                // The list holds the transaction id as an Int when present, otherwise it stays
                // empty. For example, "42" gives [42].
                ngStudentTransactionIds = ArrayList<Int>().apply {
                    it.studentTransactionsId?.apply { add(this.toInt()) }
                }
                usersId = it.usersId
                // The subtotal comes from the item price and is null when no item is selected.
                subtotal = viewModel.selectedItem.value?.price?.toInt()
            }
            Log.v("EmartDetailActivity", "onCreate -> $invoice , $it")
            startActivityForResult(
                Intent(this@EmartDetailActivity, PaymentActivity::class.java)
                    .apply {
                        putExtra("key_data_invoice", invoice)
                    }
                , 0x33
            )
        })

        viewModel.error.observe(this, Observer {
            // Each error message is shown in a yes/no dialog titled "Error" with no listener.
            AppDialogs.showYesNoDialog(
                this@EmartDetailActivity,
                it,
                "Error",
                null
            )
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Unlike the return-true style, this falls through to the superclass result.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Puts the student picked in ChangeStudentDialog into viewModel.result, which triggers the
     * result observer in onCreate. The position argument is ignored, and dismissing the dialog
     * changes nothing.
     */
    class SelectionListener : ChangeStudentDialog.ChangeStudentListener {
        private val activity: EmartDetailActivity
        constructor(activity: EmartDetailActivity){
            this.activity = activity
        }
        override fun onStudentChanged(student: Student?, position: Int?) {
            activity.viewModel.result.value = student
        }

        override fun onDismiss() {

        }

    }
}
