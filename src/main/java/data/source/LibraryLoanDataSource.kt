/*
 * Pages a member's library loans, optionally narrowed by semester, through the common API, mapping
 * I/O failures and non-200 replies to error results. Successful pages take their previous and next
 * keys from the reply's current page, and a refresh resumes near the anchor item.
 */
package data.source

import app.api.request.ApiCommon
import app.api.request.ApiCore
import app.library.LibraryItem
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException

class LibraryLoanDataSource(private var memberId: String, private var semester: Int?): PagingSource<Int, LibraryItem>() {
    override fun getRefreshKey(state: PagingState<Int, LibraryItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LibraryItem> {
        val page = params.key ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
        val response = try {
            client.getLibraryLoan(memberId, "YOUR_API_KEY", semester, page)
        } catch (e: IOException) {
            // Network failures become an error result, which the pager reports as a load state.
            return LoadResult.Error(e)
        }
        // Success of the call alone is not enough; the body status must also be 200, else an
        // error result is returned.
        val status = response.isSuccessful && response.body()?.status == 200
        if (status){
            val data = response.body()?.data?: emptyList()
            val nextKey = if (data.isEmpty()) {
                null
            } else {
                val currentPage = response.body()?.meta?.currentPage
                currentPage?.plus(1)
            }
            // Page 1, or a missing page number, gives no previous key; page 3 gives 2, so backward
            // paging stops at the first page.
            val prevKey = response.body()?.meta?.currentPage.let { if(it == 1) null else response.body()?.meta?.currentPage }?.minus(1)
            return LoadResult.Page(data, prevKey, nextKey)
        }
        return LoadResult.Error(Exception("Library loan request failed: ${response.code()}"))
    }
}
