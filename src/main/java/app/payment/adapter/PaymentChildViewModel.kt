/*
 * Turns one payment line item into an observable name and a Rupiah-formatted amount for a
 * data-bound row; a null item leaves both fields null.
 */
package app.payment.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.payment.PaymentHistoryResponse
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class PaymentChildViewModel(item: PaymentHistoryResponse.PaymentHistoryData.PaymentHistoryItem?) : BaseObservable() {
    var name = ObservableField<String>(item?.name)

    // Total formatted as Rupiah; a missing or empty total is shown as zero
    var amount = ObservableField<String?>(item?.let {
        if(it.total.isNullOrEmpty()){
            // The digit pattern comes from the default locale's currency format, and only its
            // symbols are replaced below; the cast expects that format to be a DecimalFormat.
            val rp: DecimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
            val formatRp = DecimalFormatSymbols()

            formatRp.currencySymbol = "Rp "

            // Dots group the thousands and a comma comes before the decimals, whatever the device
            // locale uses.
            formatRp.monetaryDecimalSeparator = ','
            formatRp.groupingSeparator = '.'

            rp.decimalFormatSymbols = formatRp
            "${rp.format("0".toDouble())}"
        }else{
            it.total?.let { total ->
                val rp: DecimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
                val formatRp = DecimalFormatSymbols()

                formatRp.currencySymbol = "Rp "

                formatRp.monetaryDecimalSeparator = ','
                formatRp.groupingSeparator = '.'

                rp.decimalFormatSymbols = formatRp
                "${rp.format(total.toDouble())}"
            } ?: kotlin.run { "Rp. 0" }
        }
    })
}
