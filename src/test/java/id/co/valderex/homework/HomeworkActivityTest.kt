/*
 * Opens the homework list through the student's academic menu (CMH) and checks that its single
 * task row starts the answer upload screen for that task. The upload screen belongs to another
 * package, so only its class name and the DataTaskInfo extra under "key_data" are checked.
 */
package id.co.valderex.homework

import app.model3.ResponseTaskInfo.DataTaskInfo
import app.student.list.signInAs
import app.student.list.tapAcademicMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** Issue 13 E9: the homework list the academic menu opens (CMH); a row opens the answer upload for its task. */
@RunWith(RobolectricTestRunner::class)
class HomeworkActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theHomeworkListsTheStudentsTasksAndARowUploadsAnAnswer() {
        signInAs("budi", "student123")
        // HomeworkActivity is built from the intent that the academic menu tap started.
        val screen = Robolectric.buildActivity(HomeworkActivity::class.java, Host.nextStarted(tapAcademicMenu("CMH"))).setup().get()
        val list = screen.binding.rcv
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        // The signed-in student has exactly one task in the seeded data.
        assertEquals(1, list.adapter!!.itemCount)
        Host.row(list, 0).performClick()
        val upload = shadowOf(screen).nextStartedActivity
        assertEquals("id.co.fenbetor.commons.upload.UploadDocActivity", upload.component!!.className)
        // The task's subject name travels in the extra, which shows the tapped row's own task was
        // passed.
        assertEquals("Matematika", upload.getParcelableExtra<DataTaskInfo>("key_data")!!.subjectName)
    }
}
