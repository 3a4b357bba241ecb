/*
 * Loads learning material for a client, user and academic id through ApiAcademic. It hands the
 * data, or an error text, to a LearningMaterialListCallback and clears loading after either
 * outcome.
 */
package app.api.request

import app.model3.ResponseLearningMaterial
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class LearningMaterialCall(
    private val token: String,
    private val clientId: Int?,
    private val userId: Int?,
    private val academicId: Int?,
    private val callback: AcademicRequest.LearningMaterialListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response: Response<ResponseLearningMaterial> = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
            .getLearningMaterial(token, clientId, userId, academicId)

        if (response.isSuccessful) {
            val body = response.body()
            // The body's status must be 200 as well. A 2xx reply with another status is shown with
            // the body's message, which is null if the body is absent.
            if (body != null && body.status == 200) {
                callback.onSuccess(body.data)
            } else {
                callback.showError(body?.message)
            }
        } else {
            // Errors here come from the HTTP reason phrase, since a failed response has no parsed
            // body.
            callback.showError(response.message())
        }
        // Reached after both branches, but not when the request itself throws, because that
        // exception propagates out of invoke.
        callback.setLoading(false)
    }
}
