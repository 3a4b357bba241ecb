/*
 * Shows one student's payment history and opens a detail dialog when an entry is tapped, with
 * amounts formatted as Rupiah. onCreate binds the layout and builds PaymentHistoryState. It then
 * starts a coroutine with PaymentHistoryLambda, which reports loading and errors through a
 * PaymentHistoryCallback wrapping that state. The activity observes historyItems to rebuild the
 * list and forwards errorMessage to CallbackDispatcher. DetailClickListener keeps the activity so
 * it can inflate and fill the dialog for whichever PaymentHistoryData the adapter passes in.
 */
package id.co.fennovo.history

import payment.history.ui.PaymentHistoryState
import payment.history.ui.PaymentHistoryAdapter
import payment.history.ui.PaymentHistoryCallback
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.absence.fragment.CallbackDispatcher
import app.api.request.PaymentHistoryErrorHandler
import app.api.request.PaymentHistoryLambda
import app.model.item.Student
import app.payment.PaymentHistoryResponse.PaymentHistoryData
import app.ui.util.AppUtils
import app.payment.adapter.PaymentChildAdapter
import app.shell.BaseActivity
import app.ui.binding.PaymentHistoryBaseBinding
import app.util.AppPreferences
import app.util.DateUtils
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class PaymentHistoryActivity: BaseActivity() {

    lateinit var binding: PaymentHistoryBaseBinding
    lateinit var viewModel: PaymentHistoryState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set first, because the toolbar, view model and recycler view below
        // are all reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.payment_history_activity)
        viewModel = PaymentHistoryState(AppPreferences(this))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        val intent = intent
        val extras = intent?.extras
        // Stays null when there are no extras or no Student under this key, and is passed on to
        // PaymentHistoryLambda as is.
        val studentId = extras?.getParcelable<Student>("key_data_student")?.studentId

        // Loading is set on the state directly, then again through the callback, before any
        // request starts.
        viewModel.loading.set(true)

        val token = viewModel.repository.getUsersId()
        val callback = PaymentHistoryCallback(viewModel)

        callback.onLoading(true)
        // Only an HttpException thrown while launching is caught here. Exceptions raised inside
        // the launched block go to the scope's context, which is built from
        // PaymentHistoryErrorHandler with the same callback.
        try {
            CoroutineScope(PaymentHistoryErrorHandler(callback))
                .launch(block = PaymentHistoryLambda(token, studentId, callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onError(e.message)
            callback.onLoading(false)
        }

        // Each emission creates a new animator, layout manager and adapter, so every new list
        // rebuilds the whole view instead of updating it in place.
        viewModel.historyItems.observe(this) { items ->
            binding.recyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@PaymentHistoryActivity)
                adapter = PaymentHistoryAdapter(items, DetailClickListener(this@PaymentHistoryActivity))
            }
        }

        viewModel.errorMessage.observe(this, CallbackDispatcher(this, 8))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate is treated as a back press. The item still goes to
        // super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * One instance is created per adapter build. The held activity serves as the dialog builder's
     * context and the inflater source.
     */
    class DetailClickListener(
        val activity: PaymentHistoryActivity
    ): PaymentHistoryAdapter.ItemClickListener {
        /**
         * When data is null, every text row below gets null and the child list gets null items.
         */
        override fun onItemClick(data: PaymentHistoryData?) {
            val dialog = activity.let { AlertDialog.Builder(it) }

            val inflater = LayoutInflater.from(activity)
            val v = inflater.inflate(R.layout.dialog_detail_payment_history, null)
            dialog.setView(v)
            val alertDialog = dialog.create()
            // The title is removed and the window background made transparent, so only the
            // inflated layout's own shape shows.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = alertDialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            v.findViewById<RelativeLayout>(R.id.lyt_header).setBackgroundColor(
                ContextCompat.getColor(v.context, R.color.primaryAltenex)
            )
            v.findViewById<TextView>(R.id.tv_total_payment).setBackgroundColor(
                ContextCompat.getColor(v.context, R.color.primaryAltenex)
            )

            v.findViewById<TextView>(R.id.tv_invoice_code).text = data?.code
            v.findViewById<TextView>(R.id.tv_va_name).text = data?.vaName
            v.findViewById<TextView>(R.id.tv_date).text = data?.let {
                val paymentDate = it.paymentDate
                // A null or empty date shows "-" instead of a formatted day.
                if (paymentDate.isNullOrEmpty()) "-" else {
                    DateUtils.formatDateWithDay(paymentDate)
                }
            }
            v.findViewById<TextView>(R.id.tv_sub_total).text = data?.let {
                if (it.subTotal.isNullOrEmpty()) {
                    formatDecimal().format("0".toDouble())
                } else {
                    it.subTotal?.let { it1 -> formatDecimal().format(it1.toDouble()) } ?: "Rp. 0"
                }
            }
            v.findViewById<TextView>(R.id.tv_fee).text = data?.let {
                if (it.fee.isNullOrEmpty()) {
                    formatDecimal().format("0".toDouble())
                } else {
                    it.fee?.let { it1 -> formatDecimal().format(it1.toDouble()) } ?: "Rp. 0"
                }
            }
            v.findViewById<TextView>(R.id.tv_total).text = data?.let {
                if (it.total.isNullOrEmpty()) {
                    formatDecimal().format("0".toDouble())
                } else {
                    it.total?.let { it1 -> formatDecimal().format(it1.toDouble()) } ?: "Rp. 0"
                }
            }
            // The discount row is left null only when data itself is null.
            v.findViewById<TextView>(R.id.tv_discount).text = (
                data?.let {
                    it.sumDiscounts()?.let { discount ->
                        formatDecimal().format(discount.toDouble())
                    } ?: "Rp. 0"
                }
            )
            v.findViewById<TextView>(R.id.tv_total_payment).text = (
                data?.let {
                    // Worked case: total "150000" with a discount sum of 5000 gives 5000.0 +
                    // 150000 = 155000.0, shown as Rp 155.000. A total such as "150000.50" fails in
                    // toInt.
                    val total = it.total
                    val subTotal = if (
                        total.isNullOrEmpty()
                    ) DEFAULT_RESULT else total.toInt()
                    // Like the discount row above, a null sumDiscounts() counts as zero, but
                    // total must parse as an Int rather than a Double. An empty total falls
                    // back to DEFAULT_RESULT, so the shown amount is then the discount sum alone.
                    val discountTotal = it.sumDiscounts()?.toDouble() ?: 0.0
                    val finalTotal = discountTotal + subTotal
                    return@let formatDecimal().format(finalTotal.toDouble())
                }
            )

            // Lists the line items of this single payment, separate from the activity's history
            // list.
            v.findViewById<RecyclerView>(R.id.rcv_items).apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(activity)
                adapter = PaymentChildAdapter(data?.items)
            }

            v.findViewById<ImageView>(R.id.img_close).setOnClickListener { alertDialog.dismiss() }

            alertDialog.show()
        }

        // Currency format in Rupiah: "Rp " symbol, '.' grouping and ',' decimal separator
        private fun formatDecimal(): DecimalFormat {
            // A new formatter is built on every call. Only its symbols are replaced, so the
            // pattern and the number of fraction digits still follow the default locale's currency
            // instance, and the cast assumes that instance is a DecimalFormat.
            val decimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
            val symbols = DecimalFormatSymbols()
            symbols.currencySymbol = "Rp "
            symbols.monetaryDecimalSeparator = ','
            symbols.groupingSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            return decimalFormat
        }
    }
    companion object {
        /**
         * Stands in for the total in the final-payment row when the total is empty or null.
         */
        const val DEFAULT_RESULT = 0
    }
}
