/*
 * Loads a student's monthly transactions for the payment screen and groups them into invoice
 * items. requestPayment turns loading on, then launches a coroutine in a fresh scope whose local
 * exception handler reports any thrown failure. Inside, one of two transaction endpoints is chosen
 * by page, the response is checked, the count reported, and transactions are grouped by publish
 * date with summed totals and paid and published flags before onGroupsLoaded. The remaining
 * interfaces declare callbacks for history, invoice, list and transaction requests.
 */
package app.api.request

import app.payment.DataComponentTransactions
import app.payment.InvoiceItem
import app.payment.PaymentHistoryResponse
import app.payment.ResponseGenerateInvoice
import app.payment.ResponseGenerateStudentTransaction
import app.payment.TokenPaymentResponse
import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

object PaymentRequest {

    const val defaultCode = 0

    /**
     * Receives the stages of requestPayment in order: loading on, the item count, the grouped
     * invoices or an error, then loading off.
     */
    interface PaymentCallback {
      fun onLoading(loading: Boolean)
      fun onError(message: String?)
      fun onCount(count: Int?)
      fun onGroupsLoaded(groups: List<InvoiceItem>)
    }

    fun requestPayment(
        userId: String?,
        studentId: Int?,
        month: Int?,
        year: Int?,
        page: Int?,
        callback: PaymentCallback
      ) {
        // Loading is switched on synchronously before launch returns; the coroutine or its
        // exception handler switches it off.
        callback.onLoading(true)

        try {
          // This local handler is bound to PaymentCallback and shadows the file-level
          // PaymentErrorHandler, which takes a ComponentCallback instead.
          class PaymentErrorHandler(
            private val callback: PaymentCallback
            ) : kotlinx.coroutines.CoroutineExceptionHandler, kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
              exception.printStackTrace()
              callback.onError(exception.message)
              callback.onLoading(false)
            }
          }

          CoroutineScope(PaymentErrorHandler(callback)).launch {
            val service = ApiCore.getRetrofitConfiguration()
              .create(ApiPayment::class.java)

            // Page 1 selects the Dpp endpoint, the only one given the page number; any other page,
            // including null, uses the plain endpoint.
            val response = if (page == 1) {
              service.getStudentTransactionsDpp(
                userId,
                month,
                year,
                studentId,
                page
              )
            } else {
              service.getStudentTransactions(
                userId,
                month,
                year,
                studentId
              )
            }

            val body = response.body()

            // Both the HTTP result and the body status must be 200-level success; otherwise the
            // body message, or the status reason where there is no body, is reported.
            if (response.isSuccessful && body?.status == 200) {
              callback.onCount(body.data?.size)

              val items = body.data as ArrayList<DataComponentTransactions>

              // Group the transactions by publish date into invoice items
              val groups = if (items.isNotEmpty()) {
                // Transactions sharing a publish date become one group, and transactions with a
                // null date form a group of their own.
                items.groupBy { it.transactionPublishDate }
                  .map { (_, list) ->
                    val item = InvoiceItem()
                    item.items = list as ArrayList<DataComponentTransactions>
                    // Null or empty totals count as 0, so totals "150000", "" and "50000" sum to
                    // 200000.
                    item.total = list.sumOf {
                      val total = it.transactionTotal
                      if (total.isNullOrEmpty()) 0 else total.toInt()
                    }
                    // Name, month, year and flags come from the first transaction; groupBy never
                    // produces an empty list, so index 0 exists.
                    val first = list[0]
                    item.componentName = first.componentName
                    item.monthDate = first.transactionMonthDate
                    item.yearDate = first.transactionYearDate
                    // A yyyy-MM-dd date parses to midnight of that day, so a group counts as
                    // published from that midnight onward, including the day itself; a null date
                    // leaves it unpublished.
                    item.isPublished = first.transactionPublishDate?.let {
                      val format = SimpleDateFormat("yyyy-MM-dd", DateUtils.DEFAULT_LOCALE)
                      val now = Calendar.getInstance(DateUtils.DEFAULT_LOCALE)
                      now.timeInMillis = System.currentTimeMillis()
                      format.parse(it).before(now.time)
                    } ?: false
                    // Either flag equal to "0" is enough to mark the whole group unpaid.
                    item.isUnpaid = first.isDeb == "0" || first.isPiutang == "0"
                    // Only an unpaid bill can be chosen; a paid one shows ticked and locked.
                    item.checkable = item.isUnpaid
                    item
                  }
              } else emptyList()

              callback.onGroupsLoaded(groups)
            } else {
              callback.onError(body?.message ?: response.message())
            }
            callback.onLoading(false)
          }
        } catch (e: HttpException) {
          e.printStackTrace()
          callback.onError(e.message)
          callback.onLoading(false)
        }
      }


  /**
   * Callback for a request that yields a payment token: loading changes, an error message, or the
   * token.
   */
  interface HistoryCallback {
    fun onLoading(loading: Boolean)
    fun onError(message: String?)
    fun onSuccess(token: TokenPaymentResponse.TokenPayment?)
  }


  interface ComponentCallback {
      fun onLoading(loading: Boolean)
      fun onError(message: String?)
      fun onSuccess(data: ResponseGenerateInvoice.DataInvoice?)
    }

  interface ListCallback {
      fun onLoading(loading: Boolean)
      fun onError(message: String?)
      fun onListSuccess(data: List<PaymentHistoryResponse.PaymentHistoryData?>?)
    }

  interface TransactionCallback {
      fun onLoading(loading: Boolean)
      fun onError(message: String?)
      fun onSuccess(data: ResponseGenerateStudentTransaction.StudentTransaction?)
    }

}
