/*
 * Wraps one payment history entry as observable fields for a row binding: code as the title,
 * vaName as the subtitle, the payment date formatted by DateUtils, and the total as a rupiah
 * amount. The values are fixed at construction, and a null entry leaves the title and subtitle
 * null.
 */
package payment.history.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.payment.PaymentHistoryResponse.PaymentHistoryData
import app.util.DateUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class PaymentItemViewModel(item: PaymentHistoryData?) : BaseObservable() {

    private var title: ObservableField<String?> = ObservableField(item?.code)
    private var date: ObservableField<String?> = ObservableField(DateUtils.formatDateWithDay(item?.paymentDate))
    private var subtitle: ObservableField<String?> = ObservableField(item?.vaName)
    /**
     * Replaces the locale's currency symbol and separators. Under a US default locale, a total of
     * 150000 prints as "Rp 150.000,00", while a missing total gives the literal "Rp. 0".
     */
    private var amount: ObservableField<String?> = ObservableField(
        (item?.total?.let {
            val formatter =
                NumberFormat.getCurrencyInstance() as DecimalFormat
            val symbol = DecimalFormatSymbols()
            symbol.currencySymbol = "Rp "
            symbol.monetaryDecimalSeparator = ','
            symbol.groupingSeparator = '.'
            formatter.decimalFormatSymbols = symbol
            formatter.format(it.toDouble())
        } ?: run { "Rp. 0" }).toString()
    )

    fun getTitle(): ObservableField<String?> {
        return title
    }

    fun getSubtitle(): ObservableField<String?> {
        return subtitle
    }

    fun getDate(): ObservableField<String?> {
        return date
    }

    fun getAmount(): ObservableField<String?> {
        return amount
    }

}
