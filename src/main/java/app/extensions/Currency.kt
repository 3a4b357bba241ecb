package app.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * An amount in Rupiah: "Rp " symbol, '.' grouping and ',' decimals; no amount shows "Rp. 0".
 */
fun Int?.toCurrency(): String {
    if (this == null) return "Rp. 0"
    val decimalFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
    val symbols = DecimalFormatSymbols()
    symbols.currencySymbol = "Rp "
    symbols.monetaryDecimalSeparator = ','
    symbols.groupingSeparator = '.'
    decimalFormat.decimalFormatSymbols = symbols
    return decimalFormat.format(toDouble())
}
