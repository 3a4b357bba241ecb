/*
 * Loads one student's bills for a month through ComponentViewModel against a local Backend and
 * checks the invoices it publishes to items. November 2024 yields one invoice totalling 500000
 * with isSelectable false. December yields an empty list and sets isSelectable to true.
 */
package app.component

import android.os.Looper
import androidx.lifecycle.LiveData
import app.model.item.Student
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.Backend

/** G1's first step against the backend stand-in: a student's bills of a month, grouped into invoices. */
@RunWith(RobolectricTestRunner::class)
class ComponentViewModelTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    /**
     * Polls for up to ten seconds. Each pass runs the main looper so posted LiveData updates land,
     * returns the first non-null value, and otherwise sleeps 20 ms.
     */
    private fun <T> await(data: LiveData<T>): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    @Test
    fun aMonthsBillsBecomeOneInvoicePerPublishDate() {
        val vm = ComponentViewModel(start.Host.signIn("parent", "parent123"))
        vm.loadComponents(Student(id = 101), 11, 2024, 0)
        val invoices = await(vm.items)
        assertEquals(listOf("SPP"), invoices.map { it.componentName })
        assertEquals(500000, invoices[0].total)
        assertEquals(false, vm.isSelectable.get())

        val none = ComponentViewModel(start.Host.signIn("parent", "parent123"))
        none.loadComponents(Student(id = 101), 12, 2024, 0)
        assertTrue(await(none.items).isEmpty())
        // nothing to pay: the summary shows its empty image instead of the pay button
        assertEquals(true, none.isSelectable.get())
    }
}
