/*
 * Pages student files matching a query and an optional type from the student API as untyped items.
 * Each load requests one page and derives its neighbour keys from the reply's current page, ending
 * forward paging on an empty list.
 */
package data.source

import app.api.request.ApiStudent
import app.api.request.ApiCore
import androidx.paging.PagingSource
import androidx.paging.PagingState

class MasterFilesDataSource(private var type: Int?, private var query: String): PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
        val response = client.getStudentFile(query, type, page)
        // A missing body or data list yields an empty page, which also stops further forward
        // loading.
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

}
