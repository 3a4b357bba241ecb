/*
 * Robolectric tests that reach the study-material screen from the student's academic tab through
 * its CMLM menu, against a backend started for each test and stopped after it. The first test adds
 * one material for term 7 and subject 1. It then follows that material from the list into its
 * detail and checks that downloading hands the material's url to the download screen. The second
 * test checks that the listed materials come back after the activity is recreated.
 */
package id.co.valderex.study_material

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.menu.ResponseMasterMenus.DataMasterMenu
import com.google.gson.JsonObject
import id.co.valderex.Homes
import id.co.welretec.altenex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** E10 and E21's pickers: CMLM opens the study material of the chosen term and subject; a material downloads. */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theTermAndSubjectPickersListTheMaterialsAndAMaterialDownloads() {
        // The file lives on the test backend, so the url the download screen receives can be
        // compared exactly.
        val file = backend.url() + "files/pecahan.pdf"
        // Student 101, calendar 7 and subject 1 put this material under the term and subject the
        // pickers choose, and the nested subject name is what the list shows.
        backend.insert("materials", JsonObject().apply {
            addProperty("ng_student_id", 101); addProperty("ng_academic_calendar_id", 7); addProperty("ng_subject_id", 1)
            addProperty("lecture_date", "2024-10-08"); addProperty("lecture_detail", "Pecahan campuran"); addProperty("url", file)
            add("ng_subject", JsonObject().apply { addProperty("name", "Matematika") })
        }, null, null)
        val tab = Homes.studentAcademicTab()
        tab.handleMenu(DataMasterMenu(code = "CMLM"))
        val screen = Homes.opened(tab.requireActivity(), StudyMaterialActivity::class.java)
        // Term 7 is picked, then its first subject (Matematika): its two materials are listed.
        val list = screen.findViewById<RecyclerView>(R.id.rcv_study_material)
        assertTrue(Homes.row(list, 0, 2).contains("Pecahan senilai"))
        assertTrue(Homes.row(list, 1).contains("Pecahan campuran"))

        // Row 1 is the inserted material, as the check just above shows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Homes.opened(screen, DetailStudyMaterialActivity::class.java)
        detail.findViewById<Button>(R.id.btn_download).performClick()
        val download = shadowOf(detail).nextStartedActivity
        assertEquals("id.co.fenbetor.commons.download.DownloadDocActivity", download.component!!.className)
        // key_url must carry the inserted material's url unchanged.
        assertEquals(file, download.getStringExtra("key_url"))
    }

    @Test
    fun thePickedTermsMaterialsComeBackAfterARecreate() {
        // No material is inserted here, so the listed one comes from what the backend already
        // holds.
        val tab = Homes.studentAcademicTab()
        tab.handleMenu(DataMasterMenu(code = "CMLM"))
        // Built from the intent the tab started, with the controller kept so the activity can be
        // recreated.
        val controller = Robolectric.buildActivity(StudyMaterialActivity::class.java, Host.nextStarted(tab.requireActivity())).setup()
        assertTrue(Homes.row(controller.get().findViewById(R.id.rcv_study_material), 0).contains("Pecahan senilai"))
        // rotation while both pickers are shown: the term and then the subject are picked again
        controller.recreate()
        assertTrue(Homes.row(controller.get().findViewById(R.id.rcv_study_material), 0).contains("Pecahan senilai"))
    }
}
