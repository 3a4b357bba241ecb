/*
 * Groups the callback contracts for scoring and report screens with one request, the final SD
 * development report. The request turns loading on, then starts the API call through
 * CoroutineLauncher in a scope that carries a local exception handler. The response is sorted into
 * success or an error message for the callback, and loading is switched off at the end. Errors
 * thrown inside the launched block are reported through the handler; an HttpException caught
 * around the launch is reported in the same way.
 */
package app.api.request

import assessment2.DevelopmentAspect
import assessment2.ResponseReportMontyTK
import assessment2.ResponseReportSemesterTK
import app.competency2.ResponseReportFinalSdScoring
import app.model.ScoringFinal
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import coroutine.CoroutineLauncher

object ScoringRequest {
    /**
     * A compile-time constant fixed at zero.
     */
    const val COUNT = 0


    init {
    }

    interface ListCallback {
        fun setLoading(loading: Boolean)
        fun showError(msg: String?)
        fun onSuccess(data: List<DevelopmentAspect>?)
    }

    interface DetailCallback {
        fun setLoading(loading: Boolean)
        fun showError(msg: String?)
        fun onSuccess(data: ResponseReportSemesterTK.ReportSemesterTK?)
    }

    interface AssessmentCallback {
        fun setLoading(loading: Boolean)
        fun showError(msg: String?)
        fun onSuccess(data: ResponseReportMontyTK.ReportMontyTK?)
    }

    /**
     * SdDevelopmentReportCallback, AttitudeReportCallback, FinalScoreReportCallback, ReportCallbackD
     * and ScoringFinalCallback all have the same shape; reportFinalSdDevelopment takes the first.
     */
    interface SdDevelopmentReportCallback{
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    interface AttitudeReportCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    interface FinalScoreReportCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    interface ReportCallbackD {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    /**
     * Unlike its neighbours, this contract uses onFinished and onError instead of setLoading and
     * showError.
     */
    interface ReportCallback {
        fun onFinished(show: Boolean)
        fun onError(message: String?)
        fun onSuccess(data: ScoringFinal?)
    }

    interface ScoringFinalCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    fun reportFinalSdDevelopment(userId: String?, studentId: Int?, type: Int?, callback : SdDevelopmentReportCallback) {
        // Loading is set before anything is launched, so each exit path below must clear it.
        callback.setLoading(true)
        try {
            // Any throwable passed to handleException clears loading and shows its message, which may be null.
            val handler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                override fun handleException(context: CoroutineContext, throwable: Throwable) {
                    throwable.printStackTrace()
                    callback.setLoading(false)
                    callback.showError(throwable.message)
                }
            }
            // The null, 0 and 3 arguments are passed through to CoroutineLauncher as they stand.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(handler), null, 0, {
                val apiService = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
                val response = apiService.getSdFinalReport2(userId, studentId, type)
                if (response.isSuccessful) {
                    val item =  response.body() as ResponseReportFinalSdScoring?
                    if (item?.status == 200) {
                        if (item.data != null) {
                            callback.onSuccess(item.data)
                        } else {
                            callback.showError(item.message)
                        }
                    } else {
                        callback.showError(item?.message)
                    }
                } else {
                    // When the HTTP call fails, the reason phrase of the HTTP response is shown,
                    // not a message from the body.
                    callback.showError(response.message())
                }
                // Loading is cleared after every response branch; if the request throws, the
                // handler clears it instead.
                callback.setLoading(false)
            }, 3)
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }
    }
}
