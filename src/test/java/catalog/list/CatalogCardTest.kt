/*
 * Inflates the e-mart catalog card layout, wraps it in DetailCardBinding directly and binds an
 * ItemPriceViewModel to check the name and rupiah price texts. executePendingBindings follows each
 * setItem because data binding applies changes lazily; without it the views would still show the
 * old values.
 */
package catalog.list

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.binding2.DetailCardBinding
import app.emart.model.EmartDetailData
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** F5's catalog card: an e-mart item's name and its price in rupiah. */
@RunWith(RobolectricTestRunner::class)
class CatalogCardTest {
    @Test
    fun aCatalogCardShowsTheItemNameAndItsRupiahPrice() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // what the commons mapper does for layout/item_catalog_emart_0
        val binding = DetailCardBinding(null, inflater.inflate(R.layout.item_catalog_emart, null))
        binding.setItem(ItemPriceViewModel(EmartDetailData.Item(name = "Seragam Batik", price = "120000")))
        binding.executePendingBindings()
        assertEquals("Seragam Batik", binding.titleView.text.toString())
        // Only the prefix is checked, so whatever grouping follows "Rp 120" does not matter, and
        // the actual text serves as the failure message.
        assertTrue(binding.priceView.text.toString(), binding.priceView.text.startsWith("Rp 120"))

        binding.setItem(ItemPriceViewModel(EmartDetailData.Item(name = "Buku", price = "")))
        binding.executePendingBindings()
        assertEquals("Rp. 0", binding.priceView.text.toString())
    }
}
