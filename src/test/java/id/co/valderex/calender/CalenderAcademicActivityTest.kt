package id.co.valderex.calender

import app.menu.ResponseMasterMenus.DataMasterMenu
import app.util.DateUtils
import com.google.gson.JsonObject
import id.co.valderex.Homes
import mainmenu.BmsParentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host

/** E8: CMAA from the parent's dashboard shows the school agenda of today. */
@RunWith(RobolectricTestRunner::class)
class CalenderAcademicActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun todaysAgendaIsListed() {
        backend.insert("agendas", JsonObject().apply {
            addProperty("ng_academic_calendar_id", 7); addProperty("title", "Class meeting"); addProperty("content", "Lomba antar kelas.")
            addProperty("start_publish_date", DateUtils.getToday()); addProperty("end_publish_date", DateUtils.getToday())
        }, null, null)
        val home = Homes.parentHome()
        BmsParentFragment.handleMenuAction(home, DataMasterMenu(code = "CMAA"))
        val screen = Homes.opened(home.requireActivity(), CalenderAcademicActivity::class.java)
        val row = Homes.row(screen.binding.recyclerView, 0)
        assertTrue(row, row.startsWith("Class meeting | "))
        assertTrue(row.endsWith("Lomba antar kelas."))
        assertEquals(1, screen.binding.recyclerView.adapter!!.itemCount)
    }
}
