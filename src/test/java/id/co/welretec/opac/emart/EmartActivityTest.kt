package id.co.welretec.opac.emart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import id.co.welretec.altenex.R
import id.co.welretec.opac.emart.detail.EmartDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host
import start.Host.texts

/** F5: the e-mart pages its categories, lists a category's items and opens an item's detail (no screen of the app opens it yet). */
@RunWith(RobolectricTestRunner::class)
class EmartActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun categoriesListTheirItemsAndAnItemOpensItsDetail() {
        Host.signIn("parent", "parent123")
        val mart = Robolectric.buildActivity(EmartActivity::class.java).setup().get()
        val tabs = mart.findViewById<TabLayout>(R.id.tabs)
        assertTrue(Host.settle { tabs.tabCount == 2 })
        assertEquals("Seragam", tabs.getTabAt(0)!!.text)

        var list: RecyclerView? = null
        assertTrue(Host.settle { list = mart.findViewById(R.id.rcv_catalog); (list?.childCount ?: 0) > 0 })
        val row = list!!.getChildAt(0)
        assertTrue(texts(row).contains("Seragam Batik"))
        row.performClick()
        val intent = shadowOf(mart).nextStartedActivity
        assertEquals(EmartDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(EmartDetailActivity::class.java, intent).setup().get()
        assertEquals("Seragam Batik", detail.findViewById<TextView>(R.id.tv_catalog_name).text.toString())
    }
}
