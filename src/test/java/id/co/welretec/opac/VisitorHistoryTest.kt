/*
 * Checks the visitor-history path without starting an activity. signIn logs the parent in and
 * returns the Authorization header value. OpacVisitorHistoryCoroutine loads visits through a
 * ScheduleViewCallback into a ScheduleViewModel, which is bound to a VisitorHistoryBinding. The
 * first test expects one visit and reads its row binding. The second passes 999 instead of 101 and
 * expects an empty list and the empty image.
 */
package id.co.welretec.opac

import altenex.viewmodel.ScheduleViewCallback
import altenex.viewmodel.ScheduleViewModel
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import api.response.RequestLoginUsername
import app.api.request.AuthRequests
import app.api.request.loginUsername
import app.api.request.OpacVisitorHistoryCoroutine
import app.binding2.ItemOpacVisitorHistoryBinding
import app.binding4.VisitorHistoryBinding
import app.detail.OpacVisitorHistoryViewModel
import app.util.AppPreferences
import id.co.welretec.altenex.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.Backend

/** F3: a child's library visits reach the visitor-history screen's view model, binding and rows. */
@RunWith(RobolectricTestRunner::class)
class VisitorHistoryTest {
    private val backend = Backend.start(0)
    /**
     * The theme wrapper lets the visitor layouts inflate with the app's styles.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @After
    fun stop() = backend.stop()

    /**
     * Logs in with the same parent account as LoanHistoryTest and adds the "Bearer " prefix to the
     * token.
     */
    private fun signIn(): String {
        val signIn = app.api.request.AuthRequestsTest.SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername("parent", "parent123", 416), signIn) }
        return "Bearer ${signIn.user!!.token}"
    }

    @Test
    fun theChildsVisitsFillTheListAndHideTheEmptyImage() {
        val viewModel = ScheduleViewModel(AppPreferences(context))
        val screen = VisitorHistoryBinding(null, LayoutInflater.from(context).inflate(R.layout.visitor_history_activity, null))
        screen.setViewModel(viewModel)
        val callback = ScheduleViewCallback(viewModel)
        // Loading is switched on first, so the hidden progress bar below shows that the coroutine
        // turned it off.
        callback.setLoading(true)
        runBlocking { OpacVisitorHistoryCoroutine(signIn(), 416, 101, callback).invoke(this) }
        // Idling the main looper and then running the pending bindings is what brings the results
        // into the views.
        shadowOf(Looper.getMainLooper()).idle()
        screen.executePendingBindings()

        val visits = viewModel.items.value!!
        // The loaded visits hold exactly one visit, for member code M-101.
        assertEquals(listOf("M-101"), visits.map { it.codeMember })
        assertEquals(View.GONE, screen.progressBar.visibility)
        // With a visit present, the empty image stays hidden.
        assertEquals(View.GONE, screen.imageView.visibility)

        val row = ItemOpacVisitorHistoryBinding(null, LayoutInflater.from(context).inflate(R.layout.item_opac_visitor_history, null))
        row.setCatalog(OpacVisitorHistoryViewModel(visits[0]))
        row.executePendingBindings()
        // The details text is the start and end times followed by the minutes in parentheses:
        // 09:00 to 09:40 gives 40.
        assertEquals("2024-10-02 09:00:00 - 2024-10-02 09:40:00 ( 40 )", row.detailsView.text.toString())
        assertEquals("Membaca", row.statusView.text.toString())
    }

    @Test
    fun aChildWithoutVisitsShowsTheEmptyImage() {
        val viewModel = ScheduleViewModel(AppPreferences(context))
        val screen = VisitorHistoryBinding(null, LayoutInflater.from(context).inflate(R.layout.visitor_history_activity, null))
        screen.setViewModel(viewModel)
        runBlocking { OpacVisitorHistoryCoroutine(signIn(), 416, 999, ScheduleViewCallback(viewModel)).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        screen.executePendingBindings()

        // An empty list, not null, is expected when the server has no visits, and the empty image
        // is shown for it.
        assertEquals(emptyList<Any>(), viewModel.items.value)
        assertEquals(View.VISIBLE, screen.imageView.visibility)
    }
}
