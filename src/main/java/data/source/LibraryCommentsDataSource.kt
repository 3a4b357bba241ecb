/*
 * Pages a member's library comments, optionally narrowed by semester, from the common API. Each
 * load turns I/O failures and non-200 replies into error results, and otherwise derives previous
 * and next keys from the reply's current page; the refresh key is recovered from those keys on the
 * page nearest the anchor.
 */
package data.source

import app.api.request.ApiCommon
import app.api.request.ApiCore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.library.LibraryCommentsItem
import java.io.IOException

class LibraryCommentsDataSource(private var memberId: String, private var semester: Int?): PagingSource<Int, LibraryCommentsItem>() {
    /**
     * If the anchor page has prevKey 2 the refresh key is 3; with no prevKey but nextKey 2 it is
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, LibraryCommentsItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LibraryCommentsItem> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
        val response = try { client.getLibraryComments(memberId, "YOUR_API_KEY", semester, page) } catch (e: IOException) { return LoadResult.Error(e) }
        // Both checks must pass; any other outcome, including a non-200 body status, falls through
        // to an error result.
        val status = response.isSuccessful && response.body()?.status == 200
        if (status){
            val data = response.body()?.data?: emptyList()
            val nextKey = if (data.isEmpty()) {
                null
            } else {
                val currentPage = response.body()?.meta?.currentPage
                currentPage?.plus(1)
            }
            val prevKey = response.body()?.meta?.currentPage.let { if(it == 1) null else response.body()?.meta?.currentPage }?.minus(1)
            return LoadResult.Page(data, prevKey, nextKey)
        }
        return LoadResult.Error(Exception("Failed to load comments (HTTP ${response.code()})"))
    }
}
