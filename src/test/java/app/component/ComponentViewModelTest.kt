package app.component

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import api.response.CourseModel
import api.response.RequestLoginUsername
import app.api.request.AuthRequests
import app.api.request.loginUsername
import app.model.item.Student
import app.util.AppPreferences
import kotlinx.coroutines.runBlocking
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

    private fun <T> await(data: LiveData<T>): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    private fun signedIn(): AppPreferences {
        var user: CourseModel.BillingInvoice? = null
        runBlocking {
            AuthRequests.loginUsername(RequestLoginUsername("parent", "parent123", 416), object : AuthRequests.ProfileCallback {
                override fun setLoading(isLoading: Boolean) {}
                override fun showError(message: String?) {}
                override fun onSuccess(data: CourseModel.BillingInvoice?) { user = data }
            })
        }
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.preferences.edit().putString(prefs.tokenKey, "Bearer ${user!!.token}").apply()
        return prefs
    }

    @Test
    fun aMonthsBillsBecomeOneInvoicePerPublishDate() {
        val vm = ComponentViewModel(signedIn())
        vm.loadComponents(Student(id = 101), 11, 2024, 0)
        val invoices = await(vm.items)
        assertEquals(listOf("SPP"), invoices.map { it.componentName })
        assertEquals(500000, invoices[0].total)
        assertEquals(false, vm.isSelectable.get())

        val none = ComponentViewModel(signedIn())
        none.loadComponents(Student(id = 101), 12, 2024, 0)
        assertTrue(await(none.items).isEmpty())
        // nothing to pay: the summary shows its empty image instead of the pay button
        assertEquals(true, none.isSelectable.get())
    }
}
