/*
 * Drives the student's and a parent's library screens through Robolectric against the backend from
 * Host.start, which is stopped after each test. openFromStudentMenu signs a student in, waits for
 * the home data, switches to the academic tab and gives a menu code to the tab's handleMenu. It
 * returns the intent that call started, and catalogue and the PerpusActivity tests build their
 * screens from it. next checks which activity was started and builds it, and only waits for a list
 * to settle on one row before its texts are read through Host.texts.
 */
package id.co.welretec.opac

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemStatCardBinding
import app.absence.fragment.StudentDashboardFragment
import app.library.ui.DetailLibraryDialogFragment
import app.library.ui.LibraryFragment
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.student.list.StudentListFragment
import id.co.valderex.openFromParentMenu
import id.co.welretec.altenex.R
import id.co.welretec.main_student.MainStudentActivity
import id.co.welretec.opac.detail.BookDetailActivity
import id.co.welretec.opac.history.BookLoanActivity
import id.co.welretec.opac.perpus.PerpusActivity
import id.co.welretec.opac.visitor.VisitorHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.Host
import start.Host.texts

/** F1-F4: the student's library menus open the catalogue and the member records, with the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    /** Signs budi in, opens the academic tab as the student does and picks the menu [code]. */
    private fun openFromStudentMenu(code: String): Intent {
        // The sign-in must come before MainStudentActivity is built, since the dashboard loads the
        // signed-in student as it starts.
        Host.signIn("budi", "student123")
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.main_container) as StudentDashboardFragment
        // The tab is only switched once both the dashboard's student detail and the activity's
        // profile have arrived; assertTrue fails the test if settle reports they never did.
        assertTrue(Host.settle { dashboard.vm.studentDetail.value != null && home.viewModel.profile.value != null })
        // Selecting the academic item swaps the fragment in main_container.
        home.binding.bottomNav.selectedItemId = R.id.nav_academic
        var tab: StudentListFragment? = null
        // The wait repeats the fragment lookup until the new fragment is a StudentListFragment
        // with its student set, because handleMenu is called on it next.
        assertTrue(Host.settle { tab = home.supportFragmentManager.findFragmentById(R.id.main_container) as? StudentListFragment; tab?.student != null })
        // Only the code picks the screen: CMOPAC leads to the catalogue and CML to the member
        // records in the tests below; the name is just a label.
        tab!!.handleMenu(DataMasterMenu(code = code, name = "Perpustakaan"))
        // nextStartedActivity takes the intent off Robolectric's queue, so each started intent is
        // read once.
        return shadowOf(home).nextStartedActivity
    }

    /** The list's one row, once the paging footer shown while the next page loads is gone. */
    private fun only(list: RecyclerView): View {
        // Waiting for exactly one child means the paging footer has gone and only the data row is
        // left.
        assertTrue(Host.settle { list.childCount == 1 })
        return list.getChildAt(0)
    }

    /**
     * Each catalogue test enters through the student menu, so the intent carries whatever that
     * menu puts in it.
     */
    private fun catalogue(): PerpustakaanActivity =
        Robolectric.buildActivity(PerpustakaanActivity::class.java, openFromStudentMenu("CMOPAC")).setup().get()

    /**
     * Fails unless the next intent from [from] names [type], then builds that activity from the
     * same intent so it sees the same extras.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * NATIVE graphics mode gives real text measurement and layout, which the wrap check below
     * relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun catalogueListsTheBooksOpensADetailAndShowsTheEmptyStateForNoHits() {
        val opac = catalogue()
        val books = opac.findViewById<RecyclerView>(R.id.rcv_catalog_book)
        // The first row of the catalogue list.
        val first = Host.row(books, 0)
        assertTrue(texts(first).contains("Laskar Pelangi"))
        // The writer line wraps in the half-width row and the copies line follows it.
        val card = DataBindingUtil.getBinding<ItemStatCardBinding>(first)!!
        // A lineCount above one shows that the writer line wrapped, and its bottom at or above the
        // status view's top shows the copies line is not covered.
        assertTrue(card.valueView.lineCount > 1 && card.valueView.bottom <= card.statusView.top)
        Host.tap(first)
        val detail = next(opac, BookDetailActivity::class.java)
        assertEquals("Laskar Pelangi", detail.binding.tvTitle.text.toString())
        // The author text joins four values with ", ", in this order.
        assertEquals("Andrea Hirata, Bentang, 2005, 1", detail.binding.tvAuthor.text.toString())

        // The empty-state view is taken as the second child of the list's parent, so this depends
        // on the layout order.
        val empty = (books.parent as ViewGroup).getChildAt(1)
        // Setting the search text alone is expected to query the catalogue again.
        opac.findViewById<TextView>(R.id.et_search).text = "kamus"
        // Both conditions are needed: the adapter has no items and the empty view is shown.
        assertTrue(Host.settle { books.adapter!!.itemCount == 0 && empty.visibility == View.VISIBLE })
    }

    @Test
    fun loanHistoryOpensFromTheLibraryMenu() {
        val opac = catalogue()
        // Clicks the options-menu item through the shadow, without opening the menu itself.
        shadowOf(opac).clickMenuItem(R.id.nav_loan_record)
        val loans = next(opac, BookLoanActivity::class.java)
        // The one loan row shows both the member code and the book title.
        assertTrue(texts(only(loans.binding.rcvLoadHistory)).containsAll(listOf("M-101", "Laskar Pelangi")))
    }

    @Test
    fun visitorHistoryOpensFromTheLibraryMenu() {
        val opac = catalogue()
        shadowOf(opac).clickMenuItem(R.id.nav_visitor_record)
        val visits = next(opac, VisitorHistoryActivity::class.java)
        assertTrue(texts(only(visits.binding.recyclerView)).contains("M-101"))
    }

    @Test
    fun memberRecordsPageThroughTheRecordTypes() {
        // The CML code opens PerpusActivity for a student.
        val library = Robolectric.buildActivity(PerpusActivity::class.java, openFromStudentMenu("CML")).setup().get()
        // Five pager items, one for each record type, with the visitor tab first.
        assertEquals(5, library.binding.viewPager.adapter!!.itemCount)
        assertEquals(library.getString(R.string.visitor), library.binding.tabLayout.getTabAt(0)!!.text)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0"
        // is the first page.
        val visits = library.supportFragmentManager.findFragmentByTag("f0") as app.library.ui.LibraryFragment
        assertTrue(texts(only(visits.binding.recyclerView)).contains("Meminjam buku"))
    }

    @Test
    fun loansLatenessAndACommentShowTheirOrderDates() {
        val library = Robolectric.buildActivity(PerpusActivity::class.java, openFromStudentMenu("CML")).setup().get()
        // Clicks the tab, then waits until the pager has made the fragment for it and that
        // fragment has a view, since a page may not exist until its tab is shown.
        fun page(tab: Int): LibraryFragment {
            library.binding.tabLayout.getTabAt(tab)!!.view.performClick()
            var page: LibraryFragment? = null
            assertTrue(Host.settle { page = library.supportFragmentManager.findFragmentByTag("f$tab") as? LibraryFragment; page?.view != null })
            return page!!
        }
        // Clicks a row and waits for a DetailLibraryDialogFragment with a view in the page's child
        // fragment manager, then returns every text in it.
        fun detail(page: LibraryFragment, row: View): List<String> {
            row.performClick()
            var dialog: DetailLibraryDialogFragment? = null
            assertTrue(Host.settle { dialog = page.childFragmentManager.fragments.filterIsInstance<DetailLibraryDialogFragment>().firstOrNull(); dialog?.view != null })
            return texts(dialog!!.requireView())
        }
        val loans = page(1)
        val loan = only(loans.binding.recyclerView)
        // The row's period text begins with a space and ends in "- Sekarang", and the assertion
        // matches that exact string.
        assertTrue(texts(loan).containsAll(listOf("Matematika Kelas 4", " Kamis, 3 Okt 2024 - Sekarang")))
        assertTrue(detail(loans, loan).contains("Kamis, 3 Okt 2024"))
        // Tab 2 shows its one row with the same period format as the loans tab.
        assertTrue(texts(only(page(2).binding.recyclerView)).contains(" Kamis, 3 Okt 2024 - Sekarang"))
        val comments = page(4)
        // The comment detail shows both the comment text and its date.
        assertTrue(detail(comments, only(comments.binding.recyclerView)).containsAll(listOf("Ceritanya seru.", "Kamis, 3 Okt 2024")))
    }

    @Test
    fun aParentsLoanAndVisitorHistoriesListOnlyTheirChildren() {
        // On the parent's side the menu intent is used to build the catalogue directly, with no
        // student tab in between.
        val opac = Robolectric.buildActivity(PerpustakaanActivity::class.java, openFromParentMenu("CML", 101)).setup().get()
        // The parent's menu passes no title, so the catalogue keeps its own.
        assertEquals("OPAC", opac.supportActionBar!!.title)
        // The parent reaches both histories from the same options menu as the student.
        shadowOf(opac).clickMenuItem(R.id.nav_loan_record)
        val loans = next(opac, BookLoanActivity::class.java)
        assertTrue(texts(only(loans.binding.rcvLoadHistory)).contains("M-101"))
        shadowOf(opac).clickMenuItem(R.id.nav_visitor_record)
        val visits = next(opac, VisitorHistoryActivity::class.java)
        // Each history lists one row, whose member code is shown.
        assertTrue(texts(only(visits.binding.recyclerView)).contains("M-101"))
    }
}
