/*
 * Opens the task list from the academic menu, taps the first task to reach UploadDocActivity, then
 * picks a file through the document picker and sends it. The first picker result carries no data,
 * and the form must stay open for a second pick. The second pick returns a file in the cache
 * directory, whose name then labels the form. After the upload finishes, the task list gets a
 * RESULT_OK so it reloads, and the task's detail is opened to read its note.
 */
package id.co.fenbetor.commons.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.binding2.DialogButtonsBinding
import app.student.list.signInAs
import app.student.list.tapAcademicMenu
import androidx.databinding.DataBindingUtil
import id.co.valderex.task.DetailTaskInfoActivity
import id.co.valderex.task.TaskInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host
import java.io.File

/** Issue 17 J2 / issue 13 E9: an answer picked and sent from the task list shows as handed in on the task's next read. */
@RunWith(RobolectricTestRunner::class)
class UploadDocActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aPickedAnswerIsSentAndTheTaskReadsAsHandedIn() {
        signInAs("budi", "student123")
        val tasks = Robolectric.buildActivity(TaskInfoActivity::class.java, Host.nextStarted(tapAcademicMenu("CMTI"))).setup().get()
        val list = tasks.binding.rcvJobInfo
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        Host.row(list, 0).performClick()
        val opened = shadowOf(tasks).nextStartedActivity
        val upload = Robolectric.buildActivity(UploadDocActivity::class.java, opened).setup().get()

        // Clicking the title launches the picker, which receiveResult then answers using the
        // intent that was launched.
        upload.binding.titleView.performClick()
        // A picker that answers OK without a document leaves the form open, and the user picks again.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivity, Activity.RESULT_OK, Intent())
        upload.binding.titleView.performClick()
        val picked = File(upload.cacheDir, "jawaban.pdf").apply { writeText("jawaban") }
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals("jawaban.pdf", upload.binding.titleView.text.toString())
        upload.binding.subtitleView.performClick()
        assertTrue(Host.settle { upload.isFinishing })

        val firstRead = list.adapter
        shadowOf(tasks).receiveResult(opened, Activity.RESULT_OK, null)
        // A new adapter instance marks the reload; comparing by identity keeps the earlier list
        // from passing.
        assertTrue(Host.settle { list.adapter !== firstRead })
        // The row's negative button, reached through its data binding, opens
        // DetailTaskInfoActivity.
        Host.tap(DataBindingUtil.getBinding<DialogButtonsBinding>(Host.row(list, 0))!!.negativeButton)
        val detail = Robolectric.buildActivity(DetailTaskInfoActivity::class.java, shadowOf(tasks).nextStartedActivity).setup().get()
        assertEquals("Telat mengumpulkan tugas", detail.binding.tvNote.text.toString())
    }
}
