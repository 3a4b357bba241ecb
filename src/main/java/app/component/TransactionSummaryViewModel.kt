/*
 * Formats one invoice item for display. Its title comes from the item's first transaction and its
 * price from the item's own price, rendered in Rupiah.
 */
package app.component

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.payment.InvoiceItem
import app.util.DateUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class TransactionSummaryViewModel(item: InvoiceItem?) : BaseObservable() {

    /**
     * Produces text such as "<name> ( <month> <year> )"; a null item or transactions list makes
     * the expression null, and toString() turns it into the text "null".
     */
    @JvmField val title: ObservableField<String> = ObservableField(
        item?.transactions?.get(0)?.let { transaction ->
            buildString {
                append(transaction.componentName)
                append(" ( ")
                append(DateUtils.formatMonthName(transaction.transactionPublishDate))
                append(" ")
                append(transaction.transactionYearDate)
                append(" )")
            }
        }.toString()
    )

    /**
     * A null item leaves the field null, while a null price gives "Rp. 0".
     */
    @JvmField val price: ObservableField<String?> = ObservableField(
        item?.let {
            val value = it.price
            if (value == null) {
                "Rp. 0"
            } else {
                // Rupiah format: "Rp " symbol, '.' grouping, ',' decimals
                val decimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
                val symbols = DecimalFormatSymbols()
                symbols.currencySymbol = "Rp "
                symbols.monetaryDecimalSeparator = ','
                symbols.groupingSeparator = '.'
                decimalFormat.decimalFormatSymbols = symbols
                // Example: 150000 is grouped as 150.000 after the "Rp " symbol, with decimals
                // using ','.
                decimalFormat.format(value.toDouble())
            }
        }
    )
}
