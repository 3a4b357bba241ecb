package id.co.welretec.employee.academic.agenda_class

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Spinner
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import start.Host

/** H4: the class agenda the academic tab opens (CEAJK, key_id = the chosen course schedule). */
@RunWith(RobolectricTestRunner::class)
class AgendaClassActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    private fun rows(list: AgendaClassActivity): RecyclerView {
        val rows = list.findViewById<RecyclerView>(R.id.rcv_agenda_class)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        return rows
    }

    private fun menu(list: AgendaClassActivity, row: Int, item: Int) {
        rows(list).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.imb_more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun teacherFillsASessionsAgendaWithAFileThenDeletesOne() {
        Teacher.signIn()
        val list = Robolectric.buildActivity(AgendaClassActivity::class.java, Intent().putExtra("key_id", 1)).setup().get()
        assertTrue(Host.settle { (rows(list).adapter?.itemCount ?: 0) == 2 })
        // The second session has no agenda yet: its form is where the teacher writes one.
        assertTrue(Teacher.texts(rows(list).getChildAt(1)).contains("AGENDA KELAS BELUM DIBUAT"))
        menu(list, 1, R.id.nav_edit)
        val edit = shadowOf(list).nextStartedActivityForResult
        val form = Robolectric.buildActivity(DetailAgendaClassActivity::class.java, edit.intent).setup().get()
        assertTrue(Host.settle { form.binding.tvDate.text.isNotEmpty() })
        // Saved without a title, the stand-in refuses it and the screen shows the refusal's reason once.
        form.binding.buttonSave.performClick()
        assertTrue(Host.settle { form.viewModel.errorMessage.value != null })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, Teacher.texts(form.binding.coordinatorRoot).count { it == "Unprocessable Entity" })
        assertTrue(!form.isFinishing)
        form.binding.etTitle.setText("Bilangan bulat")
        form.binding.etDetail.setText("Garis bilangan")
        (form.binding.spinnerStatus as Spinner).setSelection(1)
        // A file picked from the device goes with the agenda.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.binding.tvPicFile.performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val file = Uri.parse("file:///sdcard/Download/materi.pdf")
        shadowOf(form.contentResolver).registerInputStream(file, "%PDF-1.4".byteInputStream())
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals("materi.pdf", form.binding.tvFileNameEdit.text.toString())
        form.binding.buttonSave.performClick()
        assertTrue(Host.settle { form.isFinishing })
        // The list reads the class's agenda again and shows the new one with its file.
        shadowOf(list).receiveResult(edit.intent, shadowOf(form).resultCode, null)
        assertTrue(Host.settle { Teacher.texts(rows(list).getChildAt(1)).contains("Bilangan bulat") })
        assertTrue(Teacher.texts(rows(list).getChildAt(1)).contains("Sudah Selesai"))
        rows(list).getChildAt(1).performClick()
        val read = Robolectric.buildActivity(DetailAgendaClassActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(Host.settle { read.binding.tvFileName.text.endsWith("materi.pdf") })
        // Delete asks first; confirmed, the entry is gone from the next read.
        menu(list, 0, R.id.nav_delete)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        assertTrue(Host.settle { rows(list).adapter!!.itemCount == 1 })
        assertTrue(Teacher.texts(rows(list).getChildAt(0)).contains("Bilangan bulat"))
    }
}
