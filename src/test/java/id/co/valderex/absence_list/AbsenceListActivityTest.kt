/*
 * Checks that a student's check-in stored in the test backend shows on the absence list screen,
 * grouped under the current year. The test signs in, inserts one absences record dated today, and
 * starts the screen with a Student extra whose id matches the record's ng_student_id. It then
 * waits for the list to fill before it reads the subtitle and the nested year row.
 */
package id.co.valderex.absence_list

import android.content.Intent
import app.binding2.ListBinding2
import app.model.item.Student
import app.student.list.signInAs
import app.util.DateUtils
import com.google.gson.JsonParser
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Host

/** Issue 13 E3: a student's check-ins over a date range (nothing in the app opens it; started as its extras say). */
@RunWith(RobolectricTestRunner::class)
class AbsenceListActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun todaysCheckInsAreListedUnderTheirYearAndMonth() {
        signInAs("budi", "student123")
        val today = DateUtils.getToday()
        // The record's ng_student_id 101 must equal the Student id passed in the intent, and the
        // year and month come from DateUtils so the row falls under the current year.
        backend.insert("absences", JsonParser.parseString("""{"ng_student_id": 101, "inout": 1, "log": "gerbang utama", "absence_date": "$today",
            "absence_time": "06:55", "absence_year": ${DateUtils.getCurrentYear()}, "absence_month": ${DateUtils.getCurrentMonth()}, "absence_month_format": "Desember"}""").asJsonObject, null, null)
        val screen = Robolectric.buildActivity(AbsenceListActivity::class.java,
            Intent().putExtra("key_data_student", Student(id = 101, studentId = 101))).setup().get()
        val list = screen.binding.recyclerView
        // settle polls until the asynchronous load fills the adapter; asserting before that would
        // read an empty list.
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(today, screen.binding.tvSubtitle.text.toString())
        // Row 0 is a year group whose own inner recyclerView holds the entries, so one inserted
        // check-in gives one inner item.
        val year = DataBindingUtil.getBinding<ListBinding2>(Host.row(list, 0))!!
        assertEquals("${DateUtils.getCurrentYear()}", year.titleView.text.toString())
        assertEquals(1, year.recyclerView.adapter!!.itemCount)
    }
}
