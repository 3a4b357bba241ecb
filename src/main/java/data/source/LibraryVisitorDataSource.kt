package data.source

import app.api.request.ApiCommon
import n2.r1_2
import n2.s1_2

class LibraryVisitorDataSource(private var memberId: String, private var semester: Int?): r1_2<Int, Any>() {
    override fun b(state: s1_2<Int, Any>): Int? {
        return state.b?.let { anchorPosition ->
            // Find the loaded page holding the anchor item, skipping leading placeholders
            val anchorPage = if (state.a.all { it.a.isEmpty() }) {
                null
            } else {
                var pageIndex = 0
                var itemIndex = anchorPosition - state.d
                // Stops at the last page even if the index runs past it; with pages of 30 and 30,
                // index 45 ends on page 1 at 15.
                while (pageIndex < state.a.lastIndex && itemIndex > state.a[pageIndex].a.lastIndex) {
                    itemIndex -= state.a[pageIndex].a.size
                    pageIndex++
                }
                // A negative index puts the anchor before the first page, so that page is used.
                if (itemIndex < 0) state.a.first() else state.a[pageIndex]
            }
            // Falls back to c minus one when b is null.
            anchorPage?.b?.plus(1) ?: anchorPage?.c?.minus(1)
        }
    }

    override suspend fun c(params: a_2<Int>): b_2<Int, Any> {
        val page = params.a() ?: 1
        val client = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
        val response = client.getLibraryVisitor(memberId, "YOUR_API_KEY", semester, page)
        val status = response.a() && response.b?.status == 200
        if (status){
            val data = response.b?.data?: emptyList()
            val nextKey = if (data.isEmpty()) {
                null
            } else {
                val currentPage = response.b?.meta?.currentPage
                currentPage?.plus(1)
            }
            val prevKey = response.b?.meta?.currentPage.let { if(it == 1) null else response.b?.meta?.currentPage }?.minus(1)
            return b_2.b_3(data, prevKey, nextKey)
        }
        return b_2.b_3(emptyList(), 0, 0)
    }
}
