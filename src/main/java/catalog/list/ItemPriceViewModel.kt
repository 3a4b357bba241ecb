/*
 * Turns one catalog Item into observable strings for a data-bound card. Name, image URL and badge
 * are copied as they are. A null item leaves all four fields null, and a null or empty price
 * string gives "Rp. 0".
 */
package catalog.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.emart.model.EmartDetailData.Item
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class ItemPriceViewModel(item: Item?) : BaseObservable() {
	@JvmField var title = ObservableField<String>(item?.name)
	@JvmField var price = ObservableField<String>(
			item?.let { data ->
				data.price?.takeIf { it.isNotEmpty() }?.let {
					val formatter = NumberFormat.getCurrencyInstance() as DecimalFormat
					val symbol = DecimalFormatSymbols()
					symbol.currencySymbol = "Rp "
					symbol.monetaryDecimalSeparator=','
					symbol.groupingSeparator = '.'
					formatter.decimalFormatSymbols = symbol
					formatter.format(it.toDouble())
				} ?: "Rp. 0"
			})
	
	@JvmField var imageUrl = ObservableField<String>(item?.imageUrl)
	
	@JvmField var badge = ObservableField<String>(item?.badge)
}
