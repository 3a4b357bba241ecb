/*
 * Signs the parent in through AuthRequests to get a token, then asks LibraryLoanDataSource for a
 * refresh load with no key and a page size of 10. A valid token yields the first page of loans. A
 * token the backend refuses yields LoadResult.Error rather than an exception.
 */
package data.source

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.api.request.AuthRequests
import app.api.request.AuthRequestsTest
import app.api.request.loginUsername
import app.library.LibraryItem
import api.response.RequestLoginUsername
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.Backend

/** The library's loan list: the member's loans come from the backend a page at a time. */
@RunWith(RobolectricTestRunner::class)
class LibraryLoanDataSourceTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    /**
     * runBlocking lets the suspending load run to completion on the test thread.
     */
    private fun load(token: String) = runBlocking {
        LibraryLoanDataSource(token, 11).load(LoadParams.Refresh(null, 10, false))
    }

    @Test
    fun theMembersLoansAreTheFirstPage() {
        val signIn = AuthRequestsTest.SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername("parent", "parent123", 416), signIn) }
        val page = load("Bearer ${signIn.user!!.token}") as LoadResult.Page<Int, LibraryItem>
        assertEquals(listOf("Laskar Pelangi"), page.data.map { it.catalogItem?.title })
        assertNull(page.prevKey)
        // The first page has no previous key and points at page 2 next.
        assertEquals(2, page.nextKey)
    }

    @Test
    fun aRefusedCallGivesAnError() {
        assertTrue(load("Bearer nobody") is LoadResult.Error)
    }
}
