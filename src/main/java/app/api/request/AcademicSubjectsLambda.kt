/*
 * Returns a suspend block that, once launched, fetches subjects for the given year and semester
 * through Retrofit and reports them to the callback.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

fun AcademicSubjectsLambda(
    token: String,
    year: Int?,
    semester: Int?,
    callback: AcademicRequest.AcademicSubjectListCallback,
): suspend CoroutineScope.() -> Unit {
    return scope@{
        val apiService = ApiCore.getRetrofitConfig()
            .create(ApiAcademic::class.java)
        val response = apiService.getSubjects(token, year, semester)
        val data = response.body()
        if (response.isSuccessful) {
            if (data?.status != null) {
                if (data.status == 200) {
                    callback.onSuccess(data.data)
                } else {
                    callback.showError(data.message)
                }
            } else {
                callback.showError(data?.message)
            }
        }else{
            callback.showError(data?.message)
        }
        // Reached after every branch, so loading clears on success and on error alike; an
        // exception thrown by the request skips it.
        callback.setLoading(false)
    }
}
