/*
 * Formats one LibraryItem loan into bindable strings: cover, title, a date range, fine text, day
 * counts and a currency amount. All are computed once, so reassigning loan changes none of them.
 */
package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.LibraryItem
import app.util.DateUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class LoanItemViewModel(item: LibraryItem?) : BaseObservable() {
    var loan : LibraryItem? = item
    @JvmField var barcode : ObservableField<String> = ObservableField(loan?.catalogItem?.cover)
    @JvmField var status : ObservableField<String> = ObservableField(loan?.catalogItem?.title)

    @JvmField var period: ObservableField<String> = ObservableField(
        loan?.run {
            buildString {
                append(" ${formatOrderDate()}")
                append(" - ")
                // no return date yet means the loan is still running
                append(returnDate?.takeIf { it.isNotEmpty() }?.let { DateUtils.formatDateTime(it) } ?: "Sekarang")
            }
        }
    )

    @JvmField var summary : ObservableField<String> = ObservableField(loan?.formatFine())
    /**
     * Built by a string template, so a null loan shows "null Hari" rather than null; number works
     * the same way.
     */
    @JvmField var renewLimit : ObservableField<String> = ObservableField("${loan?.returnLate} Hari")

    var number : ObservableField<String> = ObservableField("${loan?.lengthOfLoan} Hari")

    var progressBar : ObservableField<String> = ObservableField(loan?.run {
        miscFine?.takeIf { it.isNotEmpty() }?.let {
            with(NumberFormat.getCurrencyInstance() as DecimalFormat) {
                val formatRp =
                    DecimalFormatSymbols().apply {
                        this.currencySymbol = "Rp "
                        this.monetaryDecimalSeparator = ','
                        this.groupingSeparator = '.'
                    }
                this.decimalFormatSymbols = formatRp
                this.format(it.toDouble())
            }
        } ?: "Rp. 0"
    })
}
