package upload

import app.api.request.AcademicRequest
import app.response2.ResponseGlobal
import form.FormModel

/** The upload request's answers, handed to its form: loading, the error message and the response. */
class FormCallback(val vm: FormModel) : AcademicRequest.TaskUploadCallback {
    override fun setLoading(loading: Boolean) = vm.loading.set(loading)

    override fun showError(errorCause: String?) = vm.message.postValue(errorCause)

    override fun onSuccess(item: ResponseGlobal?) = vm.response.postValue(item)
}
