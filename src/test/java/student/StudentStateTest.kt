/*
 * Drives StudentState directly, with no view: sign in as a parent, load the linked students,
 * unbind the first and load again. await runs the main looper's queued work and returns the first
 * non-null read, or throws after ten seconds. Items are cleared before the second load so that
 * await cannot return the old list.
 */
package student

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.Backend

/** C3 against the backend stand-in: a parent's linked students load, and an unbound one is gone on reload. */
@RunWith(RobolectricTestRunner::class)
class StudentStateTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aParentUnbindsALinkedStudent() {
        val prefs = start.Host.signIn("parent", "parent123")
        val state = StudentState(prefs)

        state.loadStudents()
        val students = await { state.items.value }
        assertEquals(listOf("Budi Santoso", "Siti Aminah"), students.map { it.student?.name })

        state.deleteStudent(students[0].userRelationId)
        await { state.result.value }
        state.items.value = null
        state.loadStudents()
        assertEquals(listOf("Siti Aminah"), await { state.items.value }.map { it.student?.name })
        assertEquals(false, state.progressVisible.get())
    }
}
