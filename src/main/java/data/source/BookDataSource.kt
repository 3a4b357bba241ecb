/*
 * Pages catalog search results for Paging 3: each load asks the academic API for one page of
 * matches to query, field and sort, and turns the reply's current page number into neighbour keys.
 * The refresh key is rebuilt from whichever neighbour key the page nearest the anchor holds.
 */
package data.source

import app.api.request.ApiAcademic
import app.api.request.ApiCore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.library.CatalogResponse.CatalogData

class BookDataSource(
    private var query: String,
    private var field: Int,
    private var sort: String
) : PagingSource<Int, CatalogData>() {
    override fun getRefreshKey(state: PagingState<Int, CatalogData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogData> {
        val page = params.key ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        val response = client.searchCatalog(query, field, sort, page, 30)
        val data = response.body()?.data?: emptyList()
        // An empty page ends forward paging; otherwise the next key is the server's current page
        // plus one, so page 3 gives 4.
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
