/*
 * Robolectric tests that reach each HR screen the way the app does. A MainEmployeeActivity is
 * built, a menu tile on its home fragment or administration tab is tapped, and the Intent that tap
 * starts is used to build the target activity. Each test then waits with Host.settle for data from
 * the backend that Host.start() returns, and checks the screen's rows, forms, dialogs or started
 * intents. The backend field is created for each test instance and stopped after each test, and
 * signIn runs before each test. The helpers texts and shown flatten a row's TextViews into text
 * that the tests search with contains.
 */
package id.co.welretec.employee.admisnistrations

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.administration.AdministrationFragment
import app.employee.home.EmployeeHomeFragment
import app.util.AppPreferences
import absence.CreateAbsenceDialogFragment
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.shadows.ShadowDialog
import id.co.fenbetor.commons.download.DownloadDocActivity
import id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity
import id.co.welretec.employee.admisnistrations.assessment.AssessmentEmployeeActivity
import assessment.AssessmentFragment
import id.co.welretec.altenex.R
import id.co.welretec.employee.admisnistrations.loan.LoanEmployeeActivity
import id.co.welretec.employee.admisnistrations.overtime.OvertimeActivity
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity
import id.co.welretec.employee.admisnistrations.reimburse.ReimburseActivity
import id.co.welretec.employee.admisnistrations.salary.SalaryActivity
import id.co.welretec.employee.admisnistrations.vacation.VacationActivity
import id.co.welretec.main_employee.MainEmployeeActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.Host
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** Issue 17: the employee's HR screens, each opened as the home menu or the administration tab opens it. */
@RunWith(RobolectricTestRunner::class)
class HrScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend. The field
     * initializer runs at construction, so the backend is already running before signIn.
     */
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Before
    fun signIn() {
        Host.signIn("teacher", "teacher123")
    }

    /** Taps the row of [list] at [position] once it holds rows, and returns what that tap starts. */
    private fun tap(activity: Activity, list: RecyclerView, position: Int): Intent {
        Host.tap(Host.row(list, position))
        // The !! makes the test fail at the tap itself if nextStarted gives back null.
        return Host.nextStarted(activity)!!
    }

    /**
     * Casts the adapter to MasterMenuAdapter and returns the position of the first item whose code
     * matches. A code that is not present yields -1, which is handed on to tap unchanged.
     */
    private fun menu(list: RecyclerView, code: String) =
        (list.adapter as master.MasterMenuAdapter).items!!.indexOfFirst { it.code == code }

    /** The screen the employee home's menu item [code] opens. */
    private fun fromHome(code: String): Intent {
        // setup() drives the activity through create, start and resume, so its fragments are
        // attached before the container is queried.
        val main = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as EmployeeHomeFragment
        val list = home.binding.rcvInputUpdate
        // Waits for two things: menu rows to exist and the view model's summary to be loaded.
        // Wrapping settle in assertTrue fails the test if the condition never holds.
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 && home.vm.summary.value != null })
        return tap(main, list, menu(list, code))
    }

    /** The screen the administration tab's menu item [code] opens. */
    private fun fromAdminTab(code: String): Intent {
        val main = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup().get()
        // Selecting the admin item swaps the container's fragment. The swap may not be done yet,
        // so the lookup below is repeated inside the settle lambda, and the as? cast yields null
        // until the swap has happened.
        main.binding.bottomNav.selectedItemId = R.id.nav_admin
        var tab: AdministrationFragment? = null
        // The lambda both stores tab and returns the condition. The tab!! uses afterwards depend
        // on the assertTrue having passed.
        assertTrue(Host.settle { tab = main.supportFragmentManager.findFragmentById(R.id.main_container) as? AdministrationFragment
            (tab?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 && tab!!.vm.employeeData.value != null })
        return tap(main, tab!!.binding.recyclerView, menu(tab!!.binding.recyclerView, code))
    }

    /**
     * Walks depth-first in child order. A TextView yields its text plus a newline, a ViewGroup
     * concatenates its children, and any other view yields "". For example, a TextView "A" next to
     * a layout holding a TextView "B" gives "A\nB\n".
     */
    private fun texts(view: View): String = if (view is TextView) view.text.toString() + "\n"
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).joinToString("") { texts((view as ViewGroup).getChildAt(it)) }

    private fun shown(list: RecyclerView, position: Int): String = texts(Host.row(list, position))

    @Test
    fun leaveListShowsTheEmployeesLeave() {
        // The intent started by the home item CMENAI is the one VacationActivity is built with.
        val intent = fromHome("CMENAI")
        val leave = Robolectric.buildActivity(VacationActivity::class.java, intent).setup().get()
        val list = leave.binding.rcvVacations
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        // Exactly one leave row is expected before anything is inserted.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(shown(list, 0), shown(list, 0).contains("Cuti tahunan"))
    }

    @Test
    fun aLeaveWithoutDatesShowsItsDetailWithoutNull() {
        // Adds a leave for employee_id 31 straight into the backend's "leaves" records, with no
        // date fields. The last two arguments are passed as null.
        backend.insert("leaves", JsonParser.parseString("""{"employee_id": 31, "leave_type": "Cuti sakit", "detail": "Demam"}""").asJsonObject, null, null)
        val list = Robolectric.buildActivity(VacationActivity::class.java, fromHome("CMENAI")).setup().get().binding.rcvVacations
        // The new record is expected after the existing one, so the wait is for more than one row
        // and the check reads position 1.
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 1 })
        // The first argument of assertTrue is the row's text, so a failure prints what the row
        // showed. The check requires the detail to appear and the literal "null" not to appear
        // anywhere in the row.
        assertTrue(shown(list, 1), shown(list, 1).contains("Demam") && !shown(list, 1).contains("null"))
    }

    @Test
    fun reimburseListShowsTheEmployeesClaims() {
        // Here the intent comes from the administration tab's CMENAR item, not from the home menu.
        val claims = Robolectric.buildActivity(ReimburseActivity::class.java, fromAdminTab("CMENAR")).setup().get()
        val list = claims.binding.recyclerView
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue(shown(list, 0), shown(list, 0).contains("Rawat jalan"))
    }

    @Test
    fun overtimeIsSavedEditedWithItsTypeAndRefusedWithoutAReason() {
        val intent = fromHome("CMENAL")
        val overtime = Robolectric.buildActivity(OvertimeActivity::class.java, intent).setup().get()
        val list = overtime.findViewById<RecyclerView>(R.id.rcv_overtime)
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        // Exactly one overtime request exists before this test saves anything.
        assertEquals(1, list.adapter!!.itemCount)
        // A row opens its request for editing, filled from the stand-in's record.
        val edit = Robolectric.buildActivity(OvertimeCreateEditActivity::class.java, tap(overtime, list, 0)).setup().get()
        // The edit form fills asynchronously, so the wait needs both the loaded note and a
        // non-null overtimeId before any field is read or changed.
        assertTrue(Host.settle { edit.binding.noteInput.text.toString() == "Rapat persiapan UTS" && edit.overtimeId != null })
        // The date shows as the picker writes it; the type chosen after the spinner's own first one is saved.
        assertEquals("2024-10-04", edit.binding.overtimeDateInput.text.toString())
        // Position 1 is the spinner's second entry.
        edit.binding.spnOvertimeType.setSelection(1)
        // Gives the selection time to set overtimeId to 2 before saving. The result of this settle
        // is not asserted.
        Host.settle { edit.overtimeId == 2 }
        Host.tap(edit.binding.saveButton)
        assertTrue(Host.settle { edit.isFinishing })
        // Reads the saved record straight from the backend over HTTP, not through the UI. The
        // Authorization header carries the user id from AppPreferences.
        val stored = URL(backend.url() + "v4/employee/overtime_detail?id=1").openConnection().apply {
            setRequestProperty("Authorization", AppPreferences(edit).getUsersId()) }.getInputStream().reader().readText()
        // Plain substring matching, so the JSON must be written without spaces around the colons.
        assertTrue(stored, stored.contains("\"overtime_type_id\":2") && stored.contains("\"propose_period\":\"2024-10-04\""))
        Host.tap(overtime.findViewById(R.id.fab_add))
        // The fab_add tap started a blank form, and its intent is consumed here to build it.
        val form = Robolectric.buildActivity(OvertimeCreateEditActivity::class.java, shadowOf(overtime).nextStartedActivity).setup().get()
        // Waits for the overtime types to load before the form's fields are filled.
        assertTrue(Host.settle { form.viewModel.types.value != null })
        // The date is typed directly, not picked.
        form.binding.overtimeDateInput.setText("2024-10-11")
        // The start time comes from the clock picker: hour 9 and minute 5 are written "9:05:00".
        form.binding.startTimeInput.performClick()
        var clock: MaterialTimePicker? = null
        // The picker is a dialog fragment committed asynchronously under the tag "timePicker", so
        // the wait is for its view to exist before hour and minute are set.
        assertTrue(Host.settle { clock = form.supportFragmentManager.findFragmentByTag("timePicker") as? MaterialTimePicker; clock?.view != null })
        clock!!.hour = 9
        clock!!.minute = 5
        // Clicking the picker's own OK button fires its positive-button listener, and that
        // listener writes the time into the field.
        clock!!.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        assertEquals("9:05:00", form.binding.startTimeInput.text.toString())
        form.binding.endTimeInput.setText("16:00:00")
        // An empty reason: the form shows the stand-in's refusal and stays open.
        Host.tap(form.binding.saveButton)
        var error: TextView? = null
        // The snackbar's text view is searched for in the window's decor view, because a snackbar
        // attaches there and not inside the form's layout.
        assertTrue(Host.settle { error = form.window.decorView.findViewById(com.google.android.material.R.id.snackbar_text); error != null })
        assertEquals("The note field is required.", error!!.text.toString())
        form.binding.noteInput.setText("Lomba sains")
        Host.tap(form.binding.saveButton)
        assertTrue(Host.settle { form.isFinishing })
        // Rebuilding the list screen with the original home intent fetches the list again, now
        // holding the edited request and the new one.
        val again = Robolectric.buildActivity(OvertimeActivity::class.java, intent).setup().get()
        val next = again.findViewById<RecyclerView>(R.id.rcv_overtime)
        assertTrue(Host.settle { (next.adapter?.itemCount ?: 0) > 1 })
        // The edited request reads as the type it was saved with, the new one as the type it got.
        assertTrue(shown(next, 0), shown(next, 0).contains("Kegiatan sekolah"))
        assertTrue(shown(next, 1), shown(next, 1).contains("Rapat"))
    }

    /** The device's gallery under scoped storage: a picked picture's file path (DATA) is null, only its content is served. */
    class Gallery : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Builds a cursor with the requested columns and one row whose single value is null.
         * MatrixCursor.addRow throws when the row length differs from the column count, so this
         * works only for a one-column projection.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf<Any?>(null)) }
        override fun getType(uri: Uri): String? = null
        /**
         * insert returns no Uri, and delete and update report zero rows changed.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun overtimeAttachesAPictureFromTheGallery() {
        val overtime = Robolectric.buildActivity(OvertimeActivity::class.java, fromHome("CMENAL")).setup().get()
        Host.tap(overtime.findViewById(R.id.fab_add))
        val form = Robolectric.buildActivity(OvertimeCreateEditActivity::class.java, shadowOf(overtime).nextStartedActivity).setup().get()
        val app = RuntimeEnvironment.getApplication()
        // Grants both storage permissions on the application before the pick starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = Uri.parse("content://media/external/images/media/7")
        // Registers Gallery under the authority "media". That is the authority of the picture Uri,
        // so queries on that Uri reach Gallery.
        Robolectric.buildContentProvider(Gallery::class.java).create("media")
        // Opening the picture Uri as a stream yields the bytes of "jpeg", which the assertion
        // later compares against.
        shadowOf(app.contentResolver).registerInputStream(picture, "jpeg".byteInputStream())
        Host.tap(form.binding.lytUploadFile)
        // Within the latest dialog shown after the upload tap, btn_storage starts the gallery
        // pick.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_storage).performClick()
        // Answers the pick with RESULT_OK and the picture Uri, as the system picker would.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().setData(picture))
        // The picture is attached from its content: the form names its copy.
        assertEquals("jpeg", File(form.binding.tvAttachFile.text.toString()).readText())
    }

    @Test
    fun salarySlipOpensItsDocument() {
        val salary = Robolectric.buildActivity(SalaryActivity::class.java, fromAdminTab("CMENAG")).setup().get()
        val list = salary.binding.recyclerView
        // Three slips are expected right after setup, with no settle before the count.
        assertEquals(3, list.adapter!!.itemCount)
        Host.tap(Host.row(list, 0))
        var dialog: ue.DocumentDialog? = null
        // DocumentDialog is committed asynchronously, so the wait is for its view before it is
        // clicked.
        assertTrue(Host.settle { dialog = salary.supportFragmentManager.findFragmentByTag("DocumentDialog") as? ue.DocumentDialog; dialog?.view != null })
        // The click goes to the dialog's root view.
        dialog!!.requireView().performClick()
        val document = shadowOf(salary).nextStartedActivity
        assertEquals(DownloadDocActivity::class.java.name, document.component!!.className)
        // The started download receives the slip's address in key_url, and that address must end
        // in .pdf.
        assertTrue(document.getStringExtra("key_url")!!.endsWith(".pdf"))
    }

    @Test
    fun loanListShowsTheLoans() {
        val loans = Robolectric.buildActivity(LoanEmployeeActivity::class.java, fromAdminTab("CMENAPP")).setup().get()
        // Only the row count is checked, with no wait before it.
        assertEquals(3, loans.findViewById<RecyclerView>(R.id.rcv_loan).adapter!!.itemCount)
    }

    /**
     * Native graphics makes Robolectric measure real text layouts, which is what lets the ellipsis
     * counts and visibility checks below mean anything.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun assessmentShowsItsTabsAndFirstPage() {
        val screen = Robolectric.buildActivity(AssessmentEmployeeActivity::class.java, fromAdminTab("CMENAPK")).setup().get()
        assertEquals("Prestasi Pegawai", screen.binding.tabLayout.getTabAt(1)!!.text)
        // The tab's first fragment fills asynchronously. The wait needs it to be an
        // AssessmentFragment, to have a view, and to show exactly four rows.
        assertTrue(Host.settle { (screen.supportFragmentManager.fragments.firstOrNull() as? AssessmentFragment)?.takeIf { it.view != null }?.binding?.recyclerView?.adapter?.itemCount == 4 })
        // Both tabs' labels read whole in the window; the second one, tapped, is selected.
        val labels = (0..1).map { screen.binding.tabLayout.getTabAt(it)!!.view }
            .map { tab -> (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().first { it.isShown } }
        // An ellipsis count of 0 on the last line means the label's text was not cut off.
        assertTrue(labels.all { Host.inSight(it) && it.layout.getEllipsisCount(it.lineCount - 1) == 0 })
        Host.tap(screen.binding.tabLayout.getTabAt(1)!!.view)
        assertEquals(1, screen.binding.tabLayout.selectedTabPosition)
    }

    @Test
    fun documentIsDownloadedFromTheStandIn() {
        // Opened as the salary screen opens it, with a document the stand-in serves.
        val intent = Intent(RuntimeEnvironment.getApplication(), DownloadDocActivity::class.java)
            .putExtra("key_url", backend.url() + "files/slip-gaji-2024-10.pdf")
        val document = Robolectric.buildActivity(DownloadDocActivity::class.java, intent).setup().get()
        document.binding.button.performClick()
        // The download is expected under APPDOCS in external storage, using the file name taken
        // from the URL.
        val saved = File(Environment.getExternalStorageDirectory(), "APPDOCS/slip-gaji-2024-10.pdf")
        // The wait is for the file to have content, since the download runs asynchronously.
        assertTrue(Host.settle { saved.length() > 0 })
        // Checks that the saved bytes begin with a PDF header.
        assertTrue(saved.readText().startsWith("%PDF-1.4"))
        // The snackbar's OK offers the saved file to a viewer through the app's FileProvider.
        document.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The started intent carries the view intent in EXTRA_INTENT, as a chooser does, so the
        // inner intent is the one checked.
        val view = shadowOf(document).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The Uri is built from the provider's authority, its external_files path name and the
        // file's path relative to external storage.
        assertEquals("content://id.co.welretec.altenex.myProvider/external_files/APPDOCS/slip-gaji-2024-10.pdf", view.data.toString())
    }

    @Test
    fun checkInWithPhotoAndPositionShowsInTheHistory() {
        // The device's part: location granted and a position fixed; the school asks for a photo (as the splash stores it).
        val absence = checkInScreenAskingForAPhoto()
        // Enables the GPS provider and feeds it one current fix, so the screen has a position to
        // show.
        val gps = shadowOf(absence.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.9147; longitude = 107.6098; time = System.currentTimeMillis() })
        // Returns 0 while the list or its adapter is not there yet, so it is safe to call inside
        // settle.
        fun history() = absence.findViewById<RecyclerView>(R.id.rcv_employee_absence)?.adapter?.itemCount ?: 0
        assertTrue(Host.settle { history() == 1 })
        // The record of 2024-10-01 shows its day and its month.
        assertTrue(Host.texts(Host.row(absence.findViewById(R.id.rcv_employee_absence), 0)).containsAll(listOf("01", "10")))
        val form = openCheckInForm(absence)
        // The position is shown as latitude, a comma and a space, then longitude.
        assertEquals("-6.9147, 107.6098", form.binding.textThird.text.toString())
        form.binding.layoutThird.performClick()
        // The camera's part: it writes an 800x600 picture where it was asked to and answers OK.
        val camera = shadowOf(absence).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The picture is written to photoFile itself, the file the form handed to the camera.
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", form.photoFile!!)
        shadowOf(absence).receiveResult(camera, Activity.RESULT_OK, Intent())
        // The check-in counts as sent once employeeDetail is set and the history has grown to two
        // rows.
        assertTrue(Host.settle { absence.viewModel.employeeDetail.value != null && history() == 2 })
        // The stand-in received the photo scaled to fit 612x816.
        val sent = ImageIO.read(URL(backend.url() + "files/1-" + form.photoFile!!.name))
        // Scaling keeps the aspect ratio: min(612/800, 816/600) = 0.765, so 800x600 becomes
        // 612x459.
        assertEquals(612 to 459, sent.width to sent.height)
    }

    @Test
    fun checkInFormClosedWhileThePhotoScalesSendsNothing() {
        val absence = checkInScreenAskingForAPhoto()
        val form = openCheckInForm(absence)
        form.binding.layoutThird.performClick()
        val camera = shadowOf(absence).nextStartedActivity
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", form.photoFile!!)
        shadowOf(absence).receiveResult(camera, Activity.RESULT_OK, Intent())
        // The employee closes the form before the photo is scaled: nothing is sent, and nothing fails.
        form.dismissNow()
        // photoPart becoming non-null marks the end of scaling, which finishes after the form is
        // gone.
        assertTrue(Host.settle { form.photoPart != null })
        // A further settle gives any work posted after scaling the chance to run before the check.
        Host.settle(2)
        // employeeDetail is still null, so no check-in result arrived.
        assertEquals(null, absence.viewModel.employeeDetail.value)
    }

    /** The check-in screen with location granted, for a school that asks for a photo (as the splash stores it). */
    private fun checkInScreenAskingForAPhoto(): AbsenceEmployeeActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val prefs = AppPreferences(app)
        // The photo flag is written with commit(), which is synchronous, before the activity is
        // built, so the screen sees it on startup.
        prefs.sharedPreferences.edit().putInt(prefs.configAbsencePhoto, 1).commit()
        val absence = Robolectric.buildActivity(AbsenceEmployeeActivity::class.java, fromHome("CMENAA")).setup().get()
        return absence
    }

    /** Taps add and waits for the check-in form to fill its spinner. */
    private fun openCheckInForm(absence: AbsenceEmployeeActivity): CreateAbsenceDialogFragment {
        absence.binding.addButton.performClick()
        var form: CreateAbsenceDialogFragment? = null
        // The lambda stores the form and returns whether spinnerFirst has entries. The form!!
        // below depends on the assertTrue having passed.
        assertTrue(Host.settle { form = absence.supportFragmentManager.findFragmentByTag("CreateAbsenceDialogFragment") as? CreateAbsenceDialogFragment
            (form?.binding?.spinnerFirst?.adapter?.count ?: 0) > 0 })
        return form!!
    }

    @Test
    fun salarySlipOpensItsDocumentAfterARecreate() {
        val controller = Robolectric.buildActivity(SalaryActivity::class.java, fromAdminTab("CMENAG")).setup()
        Host.tap(Host.row(controller.get().binding.recyclerView, 0))
        // Waits for the document dialog before recreating, so the recreation happens while it is
        // shown.
        assertTrue(Host.settle { controller.get().supportFragmentManager.findFragmentByTag("DocumentDialog") != null })
        // rotation while the document is offered: the offer is restored, and a slip offers it again
        controller.recreate()
        val salary = controller.get()
        // The restored dialog is kept so that the wait below can tell it apart from the new one.
        val restored = salary.supportFragmentManager.findFragmentByTag("DocumentDialog")
        Host.tap(Host.row(salary.binding.recyclerView, 0))
        var dialog: ue.DocumentDialog? = null
        // Succeeds only once the tag resolves to a DocumentDialog other than the restored one and
        // its view exists.
        assertTrue(Host.settle { dialog = (salary.supportFragmentManager.findFragmentByTag("DocumentDialog") as? ue.DocumentDialog)?.takeIf { it !== restored }
            dialog?.view != null })
        dialog!!.requireView().performClick()
        assertEquals(DownloadDocActivity::class.java.name, shadowOf(salary).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAttendanceDetailOpensAgainAfterARecreate() {
        val controller = Robolectric.buildActivity(AbsenceEmployeeActivity::class.java, fromHome("CMENAA")).setup()
        Host.tap(Host.row(controller.get().findViewById(R.id.rcv_employee_absence), 0))
        // The detail lives in the child fragment manager of an added fragment, so each added
        // fragment's children are searched for it.
        assertTrue(Host.settle { controller.get().supportFragmentManager.fragments.any { it.isAdded && it.childFragmentManager.findFragmentByTag("AbsenceDetailFragment") != null } })
        // rotation while the detail is shown: it is restored, and a row of the history opens it again
        controller.recreate()
        val absence = controller.get()
        // Collects every AbsenceDetailFragment one level down, across all fragments of the
        // activity.
        fun details() = absence.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<app.absence.AbsenceDetailFragment>()
        // A snapshot taken before the tap, so that fragments restored by the recreation can be
        // excluded afterwards.
        val restored = details()
        Host.tap(Host.row(absence.findViewById(R.id.rcv_employee_absence), 0))
        var day: TextView? = null
        // The newest detail not in the snapshot must show a non-empty day.
        assertTrue(Host.settle { day = details().lastOrNull { it !in restored }?.view?.findViewById(R.id.tv_date_day); !day?.text.isNullOrEmpty() })
    }

    @Test
    fun checkInFormOpensAndSavesAgainAfterARecreate() {
        // Location is granted before the activity is built, and the fix is simulated on its
        // LocationManager before the form opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(AbsenceEmployeeActivity::class.java, fromHome("CMENAA")).setup()
        val gps = shadowOf(controller.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.9147; longitude = 107.6098; time = System.currentTimeMillis() })
        openCheckInForm(controller.get())
        // rotation while the form is shown: it is restored, and add opens a new one that saves
        controller.recreate()
        val absence = controller.get()
        // The form restored by the recreation, kept so that the new one can be told apart from it.
        val restored = absence.supportFragmentManager.findFragmentByTag("CreateAbsenceDialogFragment")
        Host.tap(absence.binding.addButton)
        var form: CreateAbsenceDialogFragment? = null
        // The wait accepts only a form other than the restored one whose spinner has entries.
        assertTrue(Host.settle { form = (absence.supportFragmentManager.findFragmentByTag("CreateAbsenceDialogFragment") as? CreateAbsenceDialogFragment)?.takeIf { it !== restored }
            (form?.binding?.spinnerFirst?.adapter?.count ?: 0) > 0 })
        form!!.binding.layoutThird.performClick()
        // The check-in is stored and shows in the history.
        assertTrue(Host.settle { absence.findViewById<RecyclerView>(R.id.rcv_employee_absence)?.adapter?.itemCount == 2 })
    }
}
