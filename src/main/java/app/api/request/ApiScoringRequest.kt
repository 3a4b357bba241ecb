package app.api.request

import assessment2.DevelopmentAspect
import assessment2.ResponseReportMontyTK
import assessment2.ResponseReportSemesterTK
import app.competency2.ResponseReportFinalSdDevelopment
import app.model.ScoringFinal
import retrofit2.HttpException

/**
 * Callback contracts for scoring reports, plus the request that fetches the final SD development
 * report.
 */
object ApiScoringRequest {

    init {
        ii.f_2.b()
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
     * ReportCallbackA through D and ScoringFinalCallback all have the same shape;
     * reportFinalSdDevelopment takes ReportCallbackA.
     */
    interface ReportCallbackA{
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    interface ReportCallbackB {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    interface ReportCallbackC {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    interface ReportCallbackD {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    interface ScoringFinalCallback {
        fun setLoading(loading: Boolean)
        fun showError(errorCause: String?)
        fun onSuccess(item: ScoringFinal?)
    }

    /**
     * Results arrive only through the callback. setLoading(true) comes first, and each path below
     * that completes ends with setLoading(false).
     */
    fun reportFinalSdDevelopment(userId: String?, studentId: Int?, type: Int?, callback : ReportCallbackA) {
        callback.setLoading(true)
        try {
            // Any throwable passed to h clears loading and shows its message, which may be null.
            val handler = object : ii.a0_2, nf.a_2(ii.a0_2.a_2.a) {
                override fun h(context: nf.f_2, throwable: Throwable) {
                    ii.f_2.b()
                    throwable.printStackTrace()
                    callback.setLoading(false)
                    callback.showError(throwable.message)
                }
            }
            ii.f_2.f(ii.f_2.a(handler), null, 0, {
                val apiService = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
                val response = apiService.getSdFinalReport2(userId, studentId, type)
                if (response.a()) {
                    val item =  response.b as ResponseReportFinalSdDevelopment?
                    if (item?.status == 200) {
                        // A 200 with no data is still treated as an error and shows the body's
                        // message.
                        if (item.data != null) {
                            callback.onSuccess(item.data)
                        } else {
                            callback.showError(item.message)
                        }
                    } else {
                        callback.showError(item?.message)
                    }
                } else {
                    callback.showError(response.a.c)
                }
                // Runs after every branch above, so loading is cleared once per completed request.
                callback.setLoading(false)
            }, 3)
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }
    }
}
