package data.source

import app.api.request.ApiStudent
import n2.r1_2
import n2.s1_2

class MasterFilesDataSource(private var type: Int?, private var query: String): r1_2<Int, Any>() {
    override fun b(state: s1_2<Int, Any>): Int? {
        return state.b
    }

    override suspend fun c(params: a_2<Int>): b_2<Int, Any> {
        val page = params.a() ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
        val response = client.getStudentFile(query, type, page)
        val data = response.b?.data?: emptyList()
        // Empty data leaves no next key; else next is current page plus one.
        val nextKey = if (data.isEmpty()) {
            null
        } else {
            val currentPage = response.b?.meta?.currentPage
            currentPage?.plus(1)
        }
        // Page 1 gets no previous key; page 2 gives previous 1.
        val prevKey = response.b?.meta?.currentPage.let { if(it == 1) null else response.b?.meta?.currentPage }?.minus(1)
        return b_2.b_3(data, prevKey, nextKey)
    }

}
