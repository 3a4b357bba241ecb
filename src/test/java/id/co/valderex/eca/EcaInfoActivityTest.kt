/*
 * Opens the extracurricular screen through the student academic tab's CMEI action and checks the
 * first term's list and the empty-state image. Selecting the second term in the spinner must empty
 * the list and show imgStatus. The second test recreates the activity and expects the first term's
 * row to come back.
 */
package id.co.valderex.eca

import android.view.View
import android.widget.Spinner
import app.menu.ResponseMasterMenus.DataMasterMenu
import id.co.valderex.Homes
import id.co.welretec.altenex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Host
import ui.binding.EcaInfoBinding

/** E15: CMEI lists the child's extracurriculars of the chosen term; a term without any shows the empty image. */
@RunWith(RobolectricTestRunner::class)
class EcaInfoActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theTermsExtracurricularsListAndAnEmptyTermShowsTheImage() {
        val tab = Homes.studentAcademicTab()
        tab.handleMenu(DataMasterMenu(code = "CMEI"))
        val screen = Homes.opened(tab.requireActivity(), EcaInfoActivity::class.java)
        assertEquals("Pramuka | Pak Hendra | Lapangan, 14:00 - 16:00", Homes.row(screen.binding.recyclerView, 0))
        val image = (screen.binding as EcaInfoBinding).imgStatus
        // While the term has items, the empty image is hidden.
        assertEquals(View.GONE, image.visibility)

        // Spinner index 1 is a term with no extracurriculars in the seeded data.
        screen.findViewById<Spinner>(R.id.spn_calender_academic).setSelection(1)
        assertTrue(Host.settle { screen.binding.recyclerView.adapter?.itemCount == 0 })
        // executePendingBindings applies the binding's pending changes, so the new visibility is
        // set before it is read.
        screen.binding.executePendingBindings()
        assertEquals(View.VISIBLE, image.visibility)
    }

    @Test
    fun theTermsExtracurricularsComeBackAfterARecreate() {
        val tab = Homes.studentAcademicTab()
        tab.handleMenu(DataMasterMenu(code = "CMEI"))
        val controller = Robolectric.buildActivity(EcaInfoActivity::class.java, Host.nextStarted(tab.requireActivity())).setup()
        Homes.row(controller.get().binding.recyclerView, 0)
        // rotation while the term picker is shown
        controller.recreate()
        // After the rebuild, the list must again show the initially selected term's activity.
        assertEquals("Pramuka | Pak Hendra | Lapangan, 14:00 - 16:00", Homes.row(controller.get().binding.recyclerView, 0))
    }
}
