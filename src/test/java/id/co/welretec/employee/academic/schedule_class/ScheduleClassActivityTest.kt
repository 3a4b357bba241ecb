package id.co.welretec.employee.academic.schedule_class

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import id.co.welretec.employee.academic.Teacher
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

/** H3: the class schedule (teaching journal) the academic tab opens (CEAJAK, key_course_id = the chosen course schedule). */
@RunWith(RobolectricTestRunner::class)
class ScheduleClassActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun teacherOpensAClassTaskThenDeletesIt() {
        Teacher.signIn()
        val list = Robolectric.buildActivity(ScheduleClassActivity::class.java, Intent().putExtra("key_course_id", 1)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rcv_schedule_class)
        assertTrue(Host.settle { (rows.adapter?.itemCount ?: 0) == 1 })
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(0, detail.getIntExtra("key_type", -1))
        assertEquals(1, detail.getIntExtra("key_id", 0))
        // Delete asks first; confirmed, the task is gone from the next read.
        rows.getChildAt(0).findViewById<android.view.View>(R.id.icon_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        assertTrue(Host.settle { rows.adapter!!.itemCount == 0 })
    }
}
