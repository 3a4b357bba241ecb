/*
 * Checks the academic calendar screen opened by the parent dashboard's CMAA action. One agenda is
 * inserted for today with content, and another for a different day of this month. The screen must
 * first list only today's agenda. Tapping the other day in the calendar grid must then swap the
 * list to that day's agenda. The helper same compares dates by their formatted day, and grids
 * collects the GridView cells inside the calendar view.
 */
package id.co.valderex.calender

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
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
import java.util.Calendar
import java.util.Date
import start.Host

/** E8: CMAA from the parent's dashboard shows the school agenda of today; a tapped day shows that day's. */
@RunWith(RobolectricTestRunner::class)
class CalenderAcademicActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun todaysAgendaIsListedAndATappedDayShowsItsOwn() {
        // Agendas of today and of the 15th of this month (the 16th when today is the 15th).
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) == 15) 16 else 15) }
        backend.insert("agendas", JsonObject().apply {
            addProperty("title", "Rapat orang tua"); addProperty("start_publish_date", DateUtils.formatDate(day.timeInMillis))
            addProperty("end_publish_date", DateUtils.formatDate(day.timeInMillis))
        }, null, null)
        backend.insert("agendas", JsonObject().apply {
            addProperty("ng_academic_calendar_id", 7); addProperty("title", "Class meeting"); addProperty("content", "Lomba antar kelas.")
            addProperty("start_publish_date", DateUtils.getToday()); addProperty("end_publish_date", DateUtils.getToday())
        }, null, null)
        val home = Homes.parentHome()
        BmsParentFragment.handleMenuAction(home, DataMasterMenu(code = "CMAA"))
        val screen = Homes.opened(home.requireActivity(), CalenderAcademicActivity::class.java)
        val row = Homes.row(screen.binding.recyclerView, 0)
        // The row text is also passed as the failure message, so a mismatch shows what was
        // actually listed.
        assertTrue(row, row.startsWith("Class meeting | "))
        assertTrue(row.endsWith("Lomba antar kelas."))
        // Exactly one row means the other day's agenda is left out of today's list.
        assertEquals(1, screen.binding.recyclerView.adapter!!.itemCount)

        // Of all grids in the calendar, the one taken must contain the target date and have a
        // laid-out child at that adapter index, because a cell with no child view cannot be
        // clicked.
        val grid = grids(screen.binding.calendarView).first { g -> (0 until g.adapter.count).any { same(g.adapter.getItem(it) as Date, day) && g.getChildAt(it) != null } }
        val position = (0 until grid.adapter.count).first { same(grid.adapter.getItem(it) as Date, day) }
        // performItemClick is given the child view, position and id, as a real tap would deliver
        // them to the grid's listener.
        grid.performItemClick(grid.getChildAt(position), position, grid.adapter.getItemId(position))
        assertTrue(Host.settle { Homes.row(screen.binding.recyclerView, 0).startsWith("Rapat orang tua") })
    }

    /**
     * Comparing formatted day strings ignores the time of day held by the Date and the Calendar.
     */
    private fun same(date: Date, day: Calendar) = DateUtils.formatDate(date.time) == DateUtils.formatDate(day.timeInMillis)

    /**
     * Collects every GridView in the view tree by recursing depth-first through each ViewGroup's
     * children in order.
     */
    private fun grids(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }
}
