/*
 * Drives the app's sign-in and student requests against a local Backend. The first test reads the
 * user that loginUsername hands to a SignIn callback. It then uses that user's token and usersId
 * to load the related students, waiting on a CompletableFuture because that callback arrives
 * later. The other tests check that a wrong password and an unknown token each reach showError
 * with the server's message.
 */
package app.api.request

import api.response.CourseModel
import api.response.RequestLoginUsername
import app.model.item.ResponseRelationStudent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.Backend
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** B1 against the backend stand-in: sign-in through the app's request helper, then a list read with the token. */
@RunWith(RobolectricTestRunner::class)
class AuthRequestsTest {
    private val backend = Backend.start(0)

    /**
     * JUnit makes a new instance for each test, so each test starts its own backend and this stops
     * it.
     */
    @After
    fun stop() = backend.stop()

    /**
     * The tests read user and error right after runBlocking returns, so loginUsername must have
     * called back before its suspend call ends.
     */
    class SignIn : AuthRequests.ProfileCallback {
        var user: CourseModel.BillingInvoice? = null
        var error: String? = null
        override fun setLoading(isLoading: Boolean) {}
        override fun showError(message: String?) { error = message }
        override fun onSuccess(data: CourseModel.BillingInvoice?) { user = data }
    }

    @Test
    fun aParentSignsInAndReadsTheirChildren() {
        val signIn = SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername("parent", "parent123", 416), signIn) }
        val children = CompletableFuture<List<ResponseRelationStudent.DataRelation>?>()
        // The token goes in as a Bearer value. A server error fails the future with its message,
        // so the wait ends with that message instead of a ten-second timeout.
        StudentRequests.loadRelationStudent("Bearer ${signIn.user!!.token}", signIn.user!!.usersId, 416, "ng_student",
            object : StudentRequests.ReportListCallback {
                override fun setLoading(loading: Boolean) {}
                override fun showError(message: String?) { children.completeExceptionally(AssertionError(message)) }
                override fun showReportList(data: List<ResponseRelationStudent.DataRelation>?) { children.complete(data) }
            })
        assertEquals(listOf("Budi Santoso", "Siti Aminah"), children.get(10, TimeUnit.SECONDS)!!.map { it.student?.name })
    }

    @Test
    fun aWrongPasswordReachesTheErrorCallback() {
        val signIn = SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername("parent", "wrong", 416), signIn) }
        assertEquals("Wrong username or password", signIn.error)
        assertNull(signIn.user)
    }

    @Test
    fun aSessionTheBackendNoLongerKnowsReportsTheReason() {
        val error = CompletableFuture<String?>()
        // fetchMe is not wrapped in runBlocking, so the answer is awaited through the future. A
        // success completes it with a different text, so the assertion fails rather than hanging.
        AuthRequests.fetchMe("Bearer signed-out", object : AuthRequests.MeCallback {
            override fun setLoading(isLoading: Boolean) {}
            override fun showError(message: String?) { error.complete(message) }
            override fun onSuccess(data: CourseModel.BillingInvoice?) { error.complete("signed in") }
        })
        assertEquals("Unauthorized", error.get(10, TimeUnit.SECONDS))
    }
}
