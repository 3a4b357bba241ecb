/*
 * Opens the loan detail sheet through its launcher for a book with an empty return date and checks
 * its views. With an empty returnDate, the sheet must show the not-yet-returned text under the
 * return heading. The comment block must stay hidden for this loan.
 */
package app.library.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.library.CatalogItem
import app.library.LibraryItem
import id.co.fenbetor.commons.devel.DevelopmentActivity
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A loan's detail sheet, bound through the data-binder mapper chain: a loan not yet returned. */
@RunWith(RobolectricTestRunner::class)
class DetailLibraryDialogFragmentTest {
    @Test
    fun anUnreturnedLoanShowsBelum() {
        val activity = Robolectric.buildActivity(DevelopmentActivity::class.java).setup().get()
        val loan = LibraryItem(catalogItem = CatalogItem(title = "Laskar Pelangi"), returnDate = "", orderNote = "Dipinjam")
        DetailLibraryDialogFragment.DetailDialogLauncher.show(loan, 1, activity.supportFragmentManager)
        // The dialog is shown through the fragment manager, so the looper is idled before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = (activity.supportFragmentManager.findFragmentByTag("DetailLibraryDialogFragment") as DetailLibraryDialogFragment).requireView()
        assertEquals("Laskar Pelangi", sheet.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(activity.getString(R.string.pengembalian), sheet.findViewById<TextView>(R.id.tv_title_return_date).text.toString())
        assertEquals("Belum", sheet.findViewById<TextView>(R.id.tv_return_date).text.toString())
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.lyt_comment).visibility)
    }
}
