package id.co.valderex.attendance

import android.app.DatePickerDialog
import android.content.DialogInterface
import app.attendance.AttendanceFragment
import app.student.list.signInAs
import app.student.list.tapAcademicMenu
import app.util.DateUtils
import com.google.gson.JsonParser
import id.co.welretec.altenex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Host

/** Issue 13 E2: the attendance recap the academic menu opens (CMABSL/CMABS, the student under "key_dat"). */
@RunWith(RobolectricTestRunner::class)
class AttendanceActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theRecapShowsTheMonthsCountsAndTheTabsListTheDays() {
        signInAs("budi", "student123")
        val month = "%02d".format(DateUtils.getCurrentMonth())
        backend.insert("attendance", JsonParser.parseString("""{"student_id": 101, "year": ${DateUtils.getCurrentYear()}, "month": "$month",
            "attendance_count": 2, "permit_count": 1, "sick_count": 0, "alpha_count": 0, "percentage": "66.7", "progress": 66.7,
            "attendance": [{"date": "${DateUtils.getToday()}", "time_in": "06:55", "time_out": "13:00", "note": ""}, {"date": "${DateUtils.getToday()}", "time_in": "06:50", "time_out": "13:00", "note": ""}],
            "permit": [{"date": "${DateUtils.getToday()}", "note": "Acara keluarga"}], "sick": [], "alpha": []}""").asJsonObject, null, null)
        // No bill is due, so the academic menu's recap (CMABSL, which checks payment) opens.
        val screen = Robolectric.buildActivity(AttendanceActivity::class.java, Host.nextStarted(tapAcademicMenu("CMABSL"))).setup().get()
        val binding = screen.binding
        assertTrue(Host.settle { binding.tvDate7.text.isNotEmpty() })
        assertEquals("2", binding.tvDate7.text.toString())
        assertEquals("1", binding.tvDate4.text.toString())
        assertEquals("66.7", binding.tvDate3.text.toString())
        assertEquals(4, binding.tabsHomework.tabCount)
        // The first tab lists the days present.
        var page: AttendanceFragment? = null
        assertTrue(Host.settle { page = screen.supportFragmentManager.fragments.filterIsInstance<AttendanceFragment>().firstOrNull()
            (page?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(2, page!!.binding.recyclerView.adapter!!.itemCount)
        // A month without attendance shows its empty recap, not the month before's figures.
        shadowOf(screen).clickMenuItem(R.id.nav_date)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() % 12, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Host.settle { binding.tvDate7.text == "0" })
        assertEquals(listOf("0", "0", "0"), listOf(binding.tvDate4, binding.tvDate5, binding.tvDate1).map { it.text.toString() })
    }
}
