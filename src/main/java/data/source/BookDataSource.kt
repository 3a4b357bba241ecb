package data.source

import app.api.request.ApiAcademic
import n2.r1_2
import n2.s1_2

class BookDataSource(
    private var query: String,
    private var field: Int,
    private var sort: String
) : r1_2<Int, Any>() {
    override fun b(state: s1_2<Int, Any>): Int? {
        return state.b
    }

    override suspend fun c(params: a_2<Int>): b_2<Int, Any> {
        val page = params.a() ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        val response = client.searchCatalog(query, field, sort, page, 30)
        val data = response.b?.data?: emptyList()
        // An empty page leaves no next key; otherwise next is the server's current page plus one.
        val nextKey = if (data.isEmpty()) {
            null
        } else {
            val currentPage = response.b?.meta?.currentPage
            currentPage?.plus(1)
        }
        // Page 1 has no previous key; page 3 gives 2.
        val prevKey = response.b?.meta?.currentPage.let { if(it == 1) null else response.b?.meta?.currentPage }?.minus(1)
        return b_2.b_3(data, prevKey, nextKey)
    }
}
