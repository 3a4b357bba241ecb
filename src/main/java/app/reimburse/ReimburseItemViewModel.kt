/*
 * Maps one medical record to observable strings for a reimbursement row: type name as title,
 * status as remarks, a formatted cost as amount and a formatted period as categoryName.
 */
package app.reimburse

import absence2.ResponseMedicals
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.util.DateUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class ReimburseItemViewModel(medical: ResponseMedicals.DataMedical?) : BaseObservable() {
    var title: ObservableField<String?>
    var remarks: ObservableField<String?>
    var amount: ObservableField<String?>
    var categoryName: ObservableField<String?>

    init {
        title = ObservableField(medical?.medicineTypeName)
        ObservableField(medical?.hospitalName)
        amount = ObservableField(medical?.run {
            totalCost.run {
                if (isNullOrEmpty()) "Rp. - "
                else {
                    val decimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
                    val symbols = DecimalFormatSymbols()
                    symbols.currencySymbol = "Rp "
                    symbols.monetaryDecimalSeparator = ','
                    symbols.groupingSeparator = '.'
                    decimalFormat.decimalFormatSymbols = symbols
                    decimalFormat.format(toDouble())
                }
            }
        })
        remarks = ObservableField(medical?.statusName)
        // A null or empty period shows "-" instead of calling DateUtils.
        categoryName =
            ObservableField(medical?.run { period.run { if (isNullOrEmpty()) "-" else DateUtils.formatDateWithDay(this) } })
    }
}
