package counseling

import app.api.request.AcademicRequest
import app.counseling.CounselingViewModel
import app.model3.ResponseCounseling

/**
 * Hands the student's counseling records into the view model; it runs on the request's thread, so
 * the LiveData values are posted.
 */
class CounselingCallback(private val vm: CounselingViewModel) : AcademicRequest.CounselingListCallback {
    override fun setLoading(loading: Boolean) {
        vm.isLoading.set(loading)
    }

    override fun showError(errorCause: String?) {
        vm.errorMessage.postValue(errorCause)
    }

    override fun onSuccess(item: List<ResponseCounseling.DataCounseling>?) {
        vm.isEmpty.set(item.isNullOrEmpty())
        vm.counselingModel.postValue(item ?: emptyList())
    }
}
