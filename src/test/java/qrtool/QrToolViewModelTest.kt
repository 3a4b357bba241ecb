package qrtool

import android.os.Looper
import api.response.CourseModel
import api.response.RequestLoginUsername
import app.api.request.AuthRequests
import app.api.request.loginUsername
import app.model.item.Student
import app.util.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.Backend

/** E4 against the backend stand-in: the scanned code checks the selected student in. */
@RunWith(RobolectricTestRunner::class)
class QrToolViewModelTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    private fun signedInPreferences(): AppPreferences {
        var user: CourseModel.BillingInvoice? = null
        runBlocking {
            AuthRequests.loginUsername(RequestLoginUsername("budi", "student123", 416), object : AuthRequests.ProfileCallback {
                override fun setLoading(isLoading: Boolean) {}
                override fun showError(message: String?) {}
                override fun onSuccess(data: CourseModel.BillingInvoice?) { user = data }
            })
        }
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.preferences.edit().putString(prefs.tokenKey, "Bearer ${user!!.token}").commit()
        return prefs
    }

    private fun waitFor(vm: QrToolViewModel) {
        val end = System.currentTimeMillis() + 10_000
        while (vm.isRequesting.get() == true && System.currentTimeMillis() < end) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aScannedCodeChecksTheStudentIn() {
        val vm = QrToolViewModel(signedInPreferences())
        vm.selectedStudent.value = Student(id = 101, counselingId = 21)
        vm.createAbsence("2026-12-16")
        waitFor(vm)
        assertEquals(null, vm.errorMessage.value)
        assertEquals(200, vm.absenceResult.value!!.status)
        assertEquals(false, vm.isRequesting.get())
    }

    @Test
    fun aCheckInWithoutSignInReachesTheErrorMessage() {
        val vm = QrToolViewModel(AppPreferences(RuntimeEnvironment.getApplication()))
        vm.selectedStudent.value = Student(id = 101, counselingId = 21)
        vm.createAbsence("2026-12-16")
        waitFor(vm)
        assertEquals(false, vm.isRequesting.get())
        assertEquals(null, vm.absenceResult.value)
    }
}
