package data.source

import app.api.request.ApiCommon
import app.api.request.ApiCore
import app.library.LibraryItem
import androidx.paging.PagingSource
import androidx.paging.PagingState

class LibraryLoanDataSource(private var memberId: String, private var semester: Int?): PagingSource<Int, LibraryItem>() {
    override fun getRefreshKey(state: PagingState<Int, LibraryItem>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LibraryItem> {
        val page = params.key ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
        val response = client.getLibraryLoan(memberId, "YOUR_API_KEY", semester, page)
        // Success of the call alone is not enough; the body status must also be 200, else the
        // empty result with keys 0 is returned.
        val status = response.isSuccessful && response.body()?.status == 200
        if (status){
            val data = response.body()?.data?: emptyList()
            // An empty page gives no next key.
            val nextKey = if (data.isEmpty()) {
                null
            } else {
                val currentPage = response.body()?.meta?.currentPage
                currentPage?.plus(1)
            }
            val prevKey = response.body()?.meta?.currentPage.let { if(it == 1) null else response.body()?.meta?.currentPage }?.minus(1)
            return LoadResult.Page(data, prevKey, nextKey)
        }
        return LoadResult.Page(emptyList(), 0, 0)
    }
}
