/*
 * Checks the loan-history path without starting an activity. A parent logs in through
 * AuthRequests.loginUsername, and OpacLoanHistoryContinuation then loads loans with that bearer
 * token into a DashboardViewModel through a ViewModelBridge. The view model is bound to the
 * inflated book_loan_activity layout. The main looper is idled and pending bindings are run before
 * the views are read, and a row binding is then filled from the one loan.
 */
package id.co.welretec.opac

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.api.request.OpacLoanHistoryContinuation
import app.api.request.loginUsername
import app.binding2.ItemStudentListBinding
import app.binding4.LoadHistoryBindingImpl
import app.detail.OpacLoanHistoryViewModel
import app.util.AppPreferences
import dashboard.DashboardViewModel
import dashboard.ViewModelBridge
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

/** F2: a child's book loans reach the loan-history screen's view model, binding and rows. */
@RunWith(RobolectricTestRunner::class)
class LoanHistoryTest {
    private val backend = Backend.start(0)
    /**
     * The layouts need the app theme to inflate, so the application context is wrapped in
     * AppTheme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @After
    fun stop() = backend.stop()

    @Test
    fun theChildsLoansFillTheListRows() {
        val signIn = app.api.request.AuthRequestsTest.SignIn()
        // runBlocking makes the login finish before the continuation below reads the token from
        // the SignIn callback.
        runBlocking { app.api.request.AuthRequests.loginUsername(api.response.RequestLoginUsername("parent", "parent123", 416), signIn) }
        val viewModel = DashboardViewModel(AppPreferences(context))
        val screen = LoadHistoryBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.book_loan_activity, null))
        screen.setViewModel(viewModel)
        // The continuation is run in place inside runBlocking, so the loans have been fetched by
        // the next line.
        runBlocking { OpacLoanHistoryContinuation("Bearer ${signIn.user!!.token}", 416, 101, ViewModelBridge(viewModel)).invoke(this) }
        // Idling runs the work posted to the main looper, and executePendingBindings then pushes
        // the view model's state into the views.
        shadowOf(Looper.getMainLooper()).idle()
        screen.executePendingBindings()

        val loans = viewModel.items.value!!
        // When loans are present, the loading indicator and the empty-history image are both
        // hidden.
        assertEquals(View.GONE, screen.progressLoading.visibility)
        assertEquals(View.GONE, screen.imgHistory.visibility)
        val row = ItemStudentListBinding(null, LayoutInflater.from(context).inflate(R.layout.item_opac_loan_history, null))
        // single() fails the test unless exactly one loan was loaded.
        row.setItem(OpacLoanHistoryViewModel(loans.single()))
        row.executePendingBindings()
        assertEquals("M-101", row.nameView.text.toString())
        assertEquals("Laskar Pelangi", row.phoneView.text.toString())
    }
}
