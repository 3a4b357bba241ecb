/*
 * Robolectric tests of the teacher's class schedule list for course schedule 1, which starts with
 * one class task. The first test checks that the row opens the task detail with type 0 and id 1,
 * then deletes the task after a confirm. The second edits the task's title in its form, saves, and
 * opens a fresh list to see the new title read back. The backend is started for each test and
 * stopped after it.
 */
package id.co.welretec.employee.academic.schedule_class

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding2.ItemScheduleClassBinding
import app.databinding.AbstractFormBinding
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
        Host.row(rows, 0).performClick()
        val detail = shadowOf(list).nextStartedActivity
        // -1 and 0 are only the defaults if an extra is missing, so matching 0 and 1 shows that
        // both extras were sent.
        assertEquals(0, detail.getIntExtra("key_type", -1))
        assertEquals(1, detail.getIntExtra("key_id", 0))
        // Delete asks first; confirmed, the task is gone from the next read.
        Host.tap(Host.row(rows, 0).findViewById(R.id.icon_delete))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        assertTrue(Host.settle { rows.adapter!!.itemCount == 0 })
    }

    @Test
    fun teacherEditsAClassTaskAndTheNextReadShowsIt() {
        Teacher.signIn()
        val list = Robolectric.buildActivity(ScheduleClassActivity::class.java, Intent().putExtra("key_course_id", 1)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rcv_schedule_class)
        assertTrue(Host.settle { (rows.adapter?.itemCount ?: 0) == 1 })
        // The icon_absence button opens the edit form for this task.
        Host.tap(Host.row(rows, 0).findViewById(R.id.icon_absence))
        val edit = Robolectric.buildActivity(DetailScheduleClassActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The form's views are reached through the data binding of the content view's first child.
        val form = DataBindingUtil.findBinding<AbstractFormBinding>(edit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Waits until the task's title and both room choices have loaded into the form.
        assertTrue(Host.settle { form.etTitle.text.toString() == "Latihan pecahan" && form.spRoomName.adapter?.count == 2 })
        assertEquals(android.view.View.VISIBLE, form.contentLayout.visibility)
        form.etTitle.setText("Latihan desimal")
        form.buttonSave.performClick()
        // A successful save finishes the edit screen.
        assertTrue(Host.settle { edit.isFinishing })
        // A new list instance reads the schedule again, so the title shown comes from the backend.
        val again = Robolectric.buildActivity(ScheduleClassActivity::class.java, Intent().putExtra("key_course_id", 1)).setup().get()
        val next = again.findViewById<RecyclerView>(R.id.rcv_schedule_class)
        assertTrue(Host.settle { (next.adapter?.itemCount ?: 0) == 1 })
        assertEquals("Latihan desimal", DataBindingUtil.getBinding<ItemScheduleClassBinding>(Host.row(next, 0))!!.tvTitle.text.toString())
    }
}
