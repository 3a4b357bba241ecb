/*
 * Drives ListViewModel for the signed-in parent against a local backend: loading the rooms,
 * loading one room's messages, sending a message and reloading. Results arrive through LiveData,
 * so await drains the main looper and polls until a value passes its check.
 */
package app.viewmodel2

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.Backend

/** E18 against the backend stand-in: a parent's chat rooms, a room's messages, and a message sent into it. */
@RunWith(RobolectricTestRunner::class)
class ListViewModelTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    /**
     * Polls every 20 ms for up to ten seconds, idling the main looper on each round so posted
     * LiveData updates land. It throws when no value satisfies ready in time.
     */
    private fun <T> await(data: LiveData<T>, ready: (T) -> Boolean = { true }): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.takeIf(ready)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    @Test
    fun aParentReadsTheirRoomAndSendsAMessage() {
        val prefs = start.Host.signIn("parent", "parent123")
        val vm = ListViewModel(prefs)

        vm.loadReports(prefs.userId)
        val rooms = await(vm.reports)!!
        assertEquals(listOf(1), rooms.map { it.ngMessageRoomId })
        assertEquals(false, vm.empty.get())

        vm.loadOvertimes(1)
        assertEquals(2, await(vm.overtimes)!!.size)

        vm.sendMessage(1, "Terima kasih, Bu.")
        assertEquals("Terima kasih, Bu.", await(vm.overtime)!!.message)
        vm.loadOvertimes(1)
        // The earlier value of two messages still sits in overtimes after the reload starts, so
        // the wait holds out for three.
        val messages = await(vm.overtimes) { it!!.size == 3 }!!
        assertEquals(11, messages.last().usersId)
        assertEquals(false, vm.loading.get())
    }
}
