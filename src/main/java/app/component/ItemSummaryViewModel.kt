/*
 * Formats one component transaction for display. The title joins the component name, the month
 * name of the publish date and the year. The price parses transactionTotal as an integer and
 * renders it as Rupiah, and a null item gives "Rp. 0".
 */
package app.component

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.payment.DataComponentTransactions
import app.util.DateUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class ItemSummaryViewModel(item: DataComponentTransactions?) : BaseObservable() {
    val title: ObservableField<String> =
        ObservableField("${item?.componentName} (${DateUtils.formatMonthName(item?.transactionPublishDate)}) ${item?.transactionYearDate}")

    val price: ObservableField<String> = ObservableField(
        item?.let {
            val total = it.transactionTotal
            // A null or empty total becomes 0; a non-numeric string makes toInt throw
            // NumberFormatException.
            if (!total.isNullOrEmpty()) total.toInt() else 0
        }.let { value ->
            if (value == null) {
                "Rp. 0"
            } else {
                // Rupiah format: "Rp " symbol, '.' grouping, ',' decimals
                val decimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
                // New symbols for the default locale; the three settings below replace the
                // currency symbol and the separators.
                val symbols = DecimalFormatSymbols()
                symbols.currencySymbol = "Rp "
                symbols.monetaryDecimalSeparator = ','
                symbols.groupingSeparator = '.'
                decimalFormat.decimalFormatSymbols = symbols
                decimalFormat.format(value.toDouble())
            }
        }
    )
}
