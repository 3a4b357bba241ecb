package eca

import app.api.request.AcademicRequest
import app.model3.ResponseECAInfo

/**
 * Hands the extracurricular list request's results to the screen's view model; the request runs
 * on its own thread, so values are posted.
 */
class EcaInfoCallback(private val viewModel: EcaInfoViewModel) : AcademicRequest.EcaInfoListCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    /** The screen has no error view: a failed load shows its empty image. */
    override fun showError(errorCause: String?) {
        viewModel.imageVisible.set(true)
    }

    override fun onSuccess(item: List<ResponseECAInfo.DataECAInfo>?) {
        viewModel.imageVisible.set(item.isNullOrEmpty())
        viewModel.recyclerAdapter.postValue(item)
    }
}
