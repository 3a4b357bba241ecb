package data.source

import app.api.request.ApiCommon
import n2.r1_2
import n2.s1_2

class LibraryCommentsDataSource(private var memberId: String, private var semester: Int?): r1_2<Int, Any>() {
    override fun b(state: s1_2<Int, Any>): Int? {
        return state.b
    }

    override suspend fun c(params: a_2<Int>): b_2<Int, Any> {
        val page = params.a() ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
        val response = client.getLibraryComments(memberId, "YOUR_API_KEY", semester, page)
        // Both checks must pass; any other outcome, including a non-200 body status, falls through
        // to the empty result with keys 0.
        val status = response.a() && response.b?.status == 200
        if (status){
            val data = response.b?.data?: emptyList()
            val nextKey = if (data.isEmpty()) {
                null
            } else {
                val currentPage = response.b?.meta?.currentPage
                currentPage?.plus(1)
            }
            // Page 1 has no previous key; page 4 gives 3.
            val prevKey = response.b?.meta?.currentPage.let { if(it == 1) null else response.b?.meta?.currentPage }?.minus(1)
            return b_2.b_3(data, prevKey, nextKey)
        }
        return b_2.b_3(emptyList(), 0, 0)
    }
}
