package id.co.valderex.task

import app.binding2.DialogButtonsBinding
import app.student.list.signInAs
import app.student.list.tapAcademicMenu
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** Issue 13 E9: the task list the academic menu opens (CMTI) and a task's detail. */
@RunWith(RobolectricTestRunner::class)
class TaskInfoActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theTaskListOpensATasksDetail() {
        signInAs("budi", "student123")
        val tasks = Robolectric.buildActivity(TaskInfoActivity::class.java, Host.nextStarted(tapAcademicMenu("CMTI"))).setup().get()
        val list = tasks.binding.rcvJobInfo
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<DialogButtonsBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.negativeButton.performClick()
        val detail = Robolectric.buildActivity(DetailTaskInfoActivity::class.java, shadowOf(tasks).nextStartedActivity).setup().get()
        assertEquals("Matematika", detail.binding.tvDetail.text.toString())
        assertEquals("Kerjakan soal halaman 40 nomor 1-10.", detail.binding.tvDate.text.toString())
        assertEquals("Belum mengumpulkan tugas", detail.binding.tvNote.text.toString())
        // The task has no file and nothing is handed in yet: the task and its upload button are still shown.
        assertTrue(Host.settle { Host.reach(detail.binding.tvNote) && Host.reach(detail.binding.tvCount) })
    }
}
