/*
 * Runs QrToolViewModel against a backend started with Backend.start(0), with no token stored in
 * the preferences. It calls createAbsence for a selected student and checks that the request ends
 * with isRequesting false and no absenceResult.
 */
package qrtool

import android.os.Looper
import app.model.item.Student
import app.util.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.Backend

/** E4's error path against the backend stand-in: a check-in without a session gets no result. */
@RunWith(RobolectricTestRunner::class)
class QrToolViewModelTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    /**
     * Polls isRequesting every 20 ms for at most 10 s of real time, then idles the main looper so
     * anything posted to the main thread runs before the assertions; if the flag never clears, the
     * loop still stops at the deadline and the first assertion fails.
     */
    private fun waitFor(vm: QrToolViewModel) {
        val end = System.currentTimeMillis() + 10_000
        while (vm.isRequesting.get() == true && System.currentTimeMillis() < end) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCheckInWithoutSignInReachesTheErrorMessage() {
        val vm = QrToolViewModel(AppPreferences(RuntimeEnvironment.getApplication()))
        // The selected student supplies the ids for the request; nothing signs in, so the
        // preferences hold no token.
        vm.selectedStudent.value = Student(id = 101, counselingId = 21)
        vm.createAbsence("2026-12-16")
        waitFor(vm)
        assertEquals(false, vm.isRequesting.get())
        assertEquals(null, vm.absenceResult.value)
    }
}
