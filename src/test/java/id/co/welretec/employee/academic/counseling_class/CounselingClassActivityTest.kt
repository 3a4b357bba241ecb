/*
 * Robolectric tests of the teacher's class counseling list for course schedule 1, which holds one
 * session for Agus Hidayat. The first test opens the session's status form and checks the two
 * category choices, the three solution choices and the warning toast on a save with nothing
 * picked. It then checks that closing the delete dialog keeps the session while confirming it
 * removes it. The second test picks a category and a solution and expects the save to raise no
 * toast, and the backend is started for each test and stopped after it.
 */
package id.co.welretec.employee.academic.counseling_class

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import id.co.welretec.employee.academic.Teacher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Host

/** H5: the class counseling sessions the academic tab opens (CEAKK, key_id = the chosen course schedule). */
@RunWith(RobolectricTestRunner::class)
class CounselingClassActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    private fun rows(list: CounselingClassActivity): RecyclerView = list.binding.recyclerView

    @Test
    fun teacherConfirmsASessionsStatusThenDeletesIt() {
        Teacher.signIn()
        val list = Robolectric.buildActivity(CounselingClassActivity::class.java, Intent().putExtra("key_id", 1)).setup().get()
        // The list must start with exactly one session.
        assertTrue(Host.settle { (rows(list).adapter?.itemCount ?: 0) == 1 })
        assertTrue(Teacher.texts(Host.row(rows(list), 0)).contains("Agus Hidayat"))
        // The row's action opens the session's status form with the stand-in's statuses to choose from.
        Host.tap(Host.row(rows(list), 0).findViewById(R.id.iv_action))
        val form = Robolectric.buildActivity(DetailCounselingClassActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        // Both spinners fill only after the form starts, so the checks below wait until each has
        // entries.
        assertTrue(Host.settle { (form.binding.spinnerCategory.adapter?.count ?: 0) > 0 && (form.binding.spinnerSolution.adapter?.count ?: 0) > 0 })
        assertEquals("Agus Hidayat", form.binding.tvTitleToolbar.text.toString())
        assertEquals(listOf("Menunggu konfirmasi", "Dikonfirmasi"), (0 until form.binding.spinnerCategory.adapter.count).map { form.binding.spinnerCategory.adapter.getItem(it).toString() })
        assertEquals(3, form.binding.spinnerSolution.adapter.count)
        form.binding.buttonSave.performClick()
        // Nothing has been picked yet, so the save stops with this toast.
        assertEquals("Please selected spinner value", ShadowToast.getTextOfLatestToast())
        // Tapping a session asks to delete it; closed with the close icon, the session stays.
        Host.row(rows(list), 0).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.img_close).performClick()
        // settle(3) must come back false, meaning the count never reached zero during the wait and
        // the session stayed.
        assertFalse(Host.settle(3) { rows(list).adapter!!.itemCount == 0 })
        // Confirmed, it is gone from the next read.
        Host.row(rows(list), 0).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        assertTrue(Host.settle { rows(list).adapter!!.itemCount == 0 })
    }

    @Test
    fun teacherPicksBothStatusesThenSavesWithoutTheWarning() {
        Teacher.signIn()
        val list = Robolectric.buildActivity(CounselingClassActivity::class.java, Intent().putExtra("key_id", 1)).setup().get()
        assertTrue(Host.settle { (rows(list).adapter?.itemCount ?: 0) == 1 })
        Host.tap(Host.row(rows(list), 0).findViewById(R.id.iv_action))
        val form = Robolectric.buildActivity(DetailCounselingClassActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        assertTrue(Host.settle { (form.binding.spinnerCategory.adapter?.count ?: 0) > 0 && (form.binding.spinnerSolution.adapter?.count ?: 0) > 0 })
        // Picking a category loads the solutions again; then a solution is picked.
        form.binding.spinnerCategory.setSelection(1)
        // Waiting for the listener to be set again lets the solution picked below reach the form.
        assertTrue(Host.settle { form.binding.spinnerSolution.onItemSelectedListener != null })
        form.binding.spinnerSolution.setSelection(1)
        // Gives the selection time to settle, and the result is not checked.
        Host.settle(2)
        form.binding.buttonSave.performClick()
        // A null latest toast means neither the save warning nor any other toast appeared in this
        // test.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
