/*
 * Exercises the scoring screen opened by CMSCR. The student menu paths show a ScoringOptionDialog
 * filter, and the parent path for child 102 shows a ScoreOptionSheet instead. Each test waits for
 * the filter to preselect its choices, submits it, and checks the tabs and the detail fragment the
 * chosen report fills. The layout with id 9 instead shows one "Under Development" message and no
 * pages. Two tests recreate the activity while the filter or sheet is shown and check that the one
 * found afterwards can still be submitted. The filter helper holds the shared wait for the
 * dialog's calendar and layout.
 */
package id.co.valderex.score

import achievement.AchievementFragment
import android.view.View
import app.feature.picker.ScoringOptionDialog
import app.scoringdetail.ScoringDetailFragment
import id.co.valderex.openFromParentMenu
import id.co.valderex.openFromStudentMenu
import app.feature.picker.ScoreOptionSheet
import ui.score.ScoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Host

/** E11: CMSCR opens scoring with its filter; the chosen report of the child's level fills the tabs. */
@RunWith(RobolectricTestRunner::class)
class ScoringActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    /**
     * Polls until the dialog tagged "ScoringOptionDialog" exists with both a calendar and a layout
     * chosen, so a submit never goes out with an empty choice. It returns whichever dialog carries
     * that tag when the wait succeeds.
     */
    private fun filter(scoring: ScoringActivity): ScoringOptionDialog {
        var filter: ScoringOptionDialog? = null
        assertTrue(Host.settle { filter = scoring.supportFragmentManager.findFragmentByTag("ScoringOptionDialog") as? ScoringOptionDialog
            filter?.selectedCalendar != null && filter?.selectedLayout != null })
        return filter!!
    }

    @Test
    fun sdMidtermReportShowsScoresAndAttendance() {
        val scoring = Robolectric.buildActivity(ScoringActivity::class.java, openFromStudentMenu("CMSCR")).setup().get()
        val filter = filter(scoring)
        // The child's semester calendar, "Nilai Bayangan" and "Laporan Penilaian" are chosen first.
        assertEquals("2024/2025 Ganjil", filter.selectedCalendar!!.name)
        filter.binding.submitButton.performClick()
        val pager = scoring.binding.viewPager
        // Tabs are read only once the pager has pages, because they are built from the loaded
        // report.
        assertTrue(Host.settle { (pager.adapter?.itemCount ?: 0) > 0 })
        assertEquals(listOf("Penilaian", "Absensi"), (0 until scoring.binding.tabLayout.tabCount).map { scoring.binding.tabLayout.getTabAt(it)!!.text.toString() })
        var scores: ScoringDetailFragment? = null
        assertTrue(Host.settle { scores = scoring.supportFragmentManager.fragments.filterIsInstance<ScoringDetailFragment>().firstOrNull()
            (scores?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 })
        // The seeded report has one scored row.
        assertEquals(1, scores!!.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun sdDevelopmentLayoutOfTheMidtermIsUnderDevelopment() {
        val scoring = Robolectric.buildActivity(ScoringActivity::class.java, openFromStudentMenu("CMSCR")).setup().get()
        val filter = filter(scoring)
        // Spinner index 1 holds the layout with id 9; the wait below lets that selection reach the
        // dialog before the submit.
        filter.binding.spinnerLayout.setSelection(1)
        Host.settle { filter.selectedLayout?.id == 9 }
        filter.binding.submitButton.performClick()
        val messages = arrayListOf<View>()
        // The list is cleared on each poll so repeated findViewsWithText calls do not pile up the
        // same view; exactly one match is then expected.
        Host.settle { messages.clear(); scoring.binding.coordinator.findViewsWithText(messages, "Under Development", View.FIND_VIEWS_WITH_TEXT); messages.isNotEmpty() }
        assertEquals(1, messages.size)
        // A missing pager adapter counts as zero pages.
        assertEquals(0, scoring.binding.viewPager.adapter?.itemCount ?: 0)
    }

    @Test
    fun tkSemesterReportOfAnAspectShowsItsCompetences() {
        // Opening from the parent menu for child 102 leads to ScoreOptionSheet rather than the
        // dialog.
        val scoring = Robolectric.buildActivity(ScoringActivity::class.java, openFromParentMenu("CMSCR", 102)).setup().get()
        var sheet: ScoreOptionSheet? = null
        // "Penilaian Semester" loads the child's development aspects for the semester calendar.
        assertTrue(Host.settle { sheet = scoring.supportFragmentManager.findFragmentByTag("ScoreOptionSheet") as? ScoreOptionSheet
            // selectedStudent is set once the development aspects are loaded, and its subjectName
            // is the first aspect.
            sheet?.selectedStudent != null })
        assertEquals("Nilai Agama dan Moral", sheet!!.selectedStudent!!.subjectName)
        // R is fully qualified here because the file does not import it.
        sheet!!.requireView().findViewById<View>(id.co.welretec.altenex.R.id.btn_submit).performClick()
        var report: ScoreFragment? = null
        assertTrue(Host.settle { report = scoring.supportFragmentManager.fragments.filterIsInstance<ScoreFragment>().firstOrNull()
            // The comment is bound only after the report loads, so a non-empty comment marks the
            // load as done.
            report?.binding?.tvComment?.text?.isNotEmpty() == true })
        assertEquals("Siti aktif dan mandiri.", report!!.binding.tvComment.text.toString())
        assertEquals(1, report!!.binding.rcvScore.adapter!!.itemCount)
        assertEquals(listOf("Detail Penilaian", "Absensi"), (0 until scoring.binding.tabLayout.tabCount).map { scoring.binding.tabLayout.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun maFinalAttitudeReportShowsItsSections() {
        val scoring = Robolectric.buildActivity(ScoringActivity::class.java, openFromStudentMenu("CMSCR", "andi")).setup().get()
        val filter = filter(scoring)
        // "Nilai Akhir" with the ma layouts' first, "Laporan Penilaian Sikap".
        filter.binding.spinnerOptions.setSelection(1)
        assertTrue(Host.settle { filter.selectedOption?.id == 4 && filter.selectedLayout?.id == 8 })
        filter.binding.submitButton.performClick()
        assertTrue(Host.settle { scoring.binding.tabLayout.tabCount > 0 })
        assertEquals(listOf("Detail Absensi", "Ekstrakurikuler", "Sikap Spiritual", "Sikap Sosial", "Prestasi"),
            (0 until scoring.binding.tabLayout.tabCount).map { scoring.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Index 4 is the last of the five tabs, "Prestasi", whose page hosts AchievementFragment.
        scoring.binding.tabLayout.getTabAt(4)!!.select()
        var achievements: AchievementFragment? = null
        // The report has one achievement, so its list shows it and the empty-state image is gone.
        assertTrue(Host.settle { achievements = scoring.supportFragmentManager.fragments.filterIsInstance<AchievementFragment>().firstOrNull()
            achievements?.binding?.recyclerView?.adapter?.itemCount == 1 })
        // stack_1 is the empty-state view, hidden because the list has one item.
        assertEquals(View.GONE, achievements!!.requireView().findViewById<View>(id.co.welretec.altenex.R.id.stack_1).visibility)
    }

    @Test
    fun sdFilterWorksAgainAfterARecreate() {
        val controller = Robolectric.buildActivity(ScoringActivity::class.java, openFromStudentMenu("CMSCR")).setup()
        filter(controller.get())
        // rotation while the filter is shown: it is restored, and the screen opens a new one
        controller.recreate()
        val scoring = controller.get()
        filter(scoring).binding.submitButton.performClick()
        assertTrue(Host.settle { (scoring.binding.viewPager.adapter?.itemCount ?: 0) > 0 })
        assertEquals(listOf("Penilaian", "Absensi"), (0 until scoring.binding.tabLayout.tabCount).map { scoring.binding.tabLayout.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun tkFilterWorksAgainAfterARecreate() {
        val controller = Robolectric.buildActivity(ScoringActivity::class.java, openFromParentMenu("CMSCR", 102)).setup()
        assertTrue(Host.settle { (controller.get().supportFragmentManager.findFragmentByTag("ScoreOptionSheet") as? ScoreOptionSheet)?.selectedStudent != null })
        // rotation while the sheet is shown: it is restored, and the screen opens a new one
        controller.recreate()
        val scoring = controller.get()
        var sheet: ScoreOptionSheet? = null
        assertTrue(Host.settle { sheet = scoring.supportFragmentManager.findFragmentByTag("ScoreOptionSheet") as? ScoreOptionSheet
            sheet?.selectedStudent != null })
        sheet!!.requireView().findViewById<View>(id.co.welretec.altenex.R.id.btn_submit).performClick()
        var report: ScoreFragment? = null
        assertTrue(Host.settle { report = scoring.supportFragmentManager.fragments.filterIsInstance<ScoreFragment>().firstOrNull()
            report?.binding?.tvComment?.text?.isNotEmpty() == true })
        assertEquals("Siti aktif dan mandiri.", report!!.binding.tvComment.text.toString())
    }
}
