package id.co.valderex.event_schedule

import android.view.View
import id.co.valderex.Homes
import mainmenu.BmsParentFragment
import app.menu.ResponseMasterMenus.DataMasterMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host

/** E7: CMSA from the parent's dashboard shows the child's activities of a day; the arrows step through the week. */
@RunWith(RobolectricTestRunner::class)
class EventScheduleActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theArrowsStepToTuesdayAndShowItsActivities() {
        val home = Homes.parentHome()
        BmsParentFragment.handleMenuAction(home, DataMasterMenu(code = "CMSA"))
        val screen = Homes.opened(home.requireActivity(), EventScheduleActivity::class.java)
        val binding = screen.binding
        // Opens on today (Monday on Sundays); the previous-day arrow steps back, the next-day one on.
        assertTrue(Host.settle { screen.vm.selectedItems.value != null })
        while (screen.vm.selectedItems.value!!.id != 2) {
            (if (screen.vm.selectedItems.value!!.id!! > 2) binding.imageSecond else binding.imageFirst).performClick()
            Host.settle(1)
        }
        assertEquals("Selasa", binding.tvDay.text.toString())
        assertTrue(Homes.row(binding.recyclerView, 0).contains("Bahasa Indonesia"))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.imageSecond.visibility)
    }
}
