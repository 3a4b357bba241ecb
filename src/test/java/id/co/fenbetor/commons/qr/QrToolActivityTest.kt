/*
 * Follows the attendance path from the student home: sign in, grant the camera permission, wait
 * for the dashboard's menu grid, tap the CMABS entry, and build QrToolActivity from the intent
 * that the tap started. A code is then fed to the scanner and the snackbar is read. The camera
 * permission is granted before any screen is built, and the scan screen's preview must be active
 * before a code is fed in.
 */
package id.co.fenbetor.commons.qr

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.absence.fragment.StudentDashboardFragment
import app.student.list.signInAs
import app.util.DateUtils
import id.co.welretec.altenex.R
import id.co.welretec.main_student.MainStudentActivity
import master.MasterMenuAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Host

/** Issue 13 E4: the student home's attendance menu (CMABS) scans the school's code and checks the student in. */
@RunWith(RobolectricTestRunner::class)
class QrToolActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aScannedCodeChecksTheStudentInAndShowsTheResult() {
        signInAs("budi", "student123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.main_container) as StudentDashboardFragment
        var menus: RecyclerView? = null
        // The attendance menu doesn't check payment, so it opens while this month's bill is due.
        assertTrue(Host.settle { menus = dashboard.binding.recyclerViewNews
            dashboard.vm.studentDetail.value != null && (menus?.adapter?.itemCount ?: 0) > 0 })
        // The menu's position is looked up by code rather than fixed, so a different menu order
        // does not break the tap. indexOfFirst gives -1 if no CMABS entry exists.
        val attendance = (menus!!.adapter as MasterMenuAdapter).items!!.indexOfFirst { it.code == "CMABS" }
        Host.row(menus!!, attendance).performClick()
        val scan = Robolectric.buildActivity(QrToolActivity::class.java, Host.nextStarted(home)).setup().get()
        assertTrue(scan.scanner.isPreviewActive)
        // The scanned text is today's date from DateUtils.getToday. The outcome shows in a
        // snackbar, which is polled for through settle until it appears.
        scan.scanner.onScanned(DateUtils.getToday())
        var result: TextView? = null
        assertTrue(Host.settle { result = scan.findViewById(com.google.android.material.R.id.snackbar_text); result != null })
        assertEquals("Success", result!!.text.toString())
    }
}
