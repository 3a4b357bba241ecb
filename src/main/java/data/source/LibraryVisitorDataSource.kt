/*
 * Pages library visit entries for a member, optionally limited to one semester, from the common
 * API. Each load turns an I/O exception, or any reply that is not both successful and carrying
 * body status 200, into an error result that reports both codes; otherwise it returns the entries
 * with keys derived from the reply's current page.
 */
package data.source

import app.api.request.ApiCommon
import app.api.request.ApiCore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.library.LibraryResponse.LibraryEntry

class LibraryVisitorDataSource(private var memberId: String, private var semester: Int?): PagingSource<Int, LibraryEntry>() {
    override fun getRefreshKey(state: PagingState<Int, LibraryEntry>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            // Find the loaded page holding the anchor item, skipping leading placeholders
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Falls back to nextKey minus one when prevKey is null.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    /**
     * Keys are server page numbers starting at 1, so a null key on the first load maps to page 1.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LibraryEntry> {
        val page = params.key ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
        val response = try {
            client.getLibraryVisitor(memberId, "YOUR_API_KEY", semester, page)
        } catch (e: java.io.IOException) {
            return LoadResult.Error(e)
        }
        val status = response.isSuccessful && response.body()?.status == 200
        if (status){
            val data = response.body()?.data?: emptyList()
            // An empty list signals the end, so no next key is given even if the server reports a
            // page number.
            val nextKey = if (data.isEmpty()) {
                null
            } else {
                val currentPage = response.body()?.meta?.currentPage
                currentPage?.plus(1)
            }
            val prevKey = response.body()?.meta?.currentPage.let { if(it == 1) null else response.body()?.meta?.currentPage }?.minus(1)
            return LoadResult.Page(data, prevKey, nextKey)
        }
        return LoadResult.Error(Exception("Failed to load library visitors: HTTP ${response.code()}, status ${response.body()?.status}"))
    }
}
