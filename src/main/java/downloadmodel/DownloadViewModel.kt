package downloadmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.AcademicRequest
import app.api.request.CoroutineErrorCallbackHandler
import app.api.request.downloadAcademic
import app.util.AppPreferences
import coroutine.CoroutineLauncher
import okhttp3.ResponseBody

/**
 * The document screen's state: the shown url, the page/download progress and the downloaded body
 * that the screen writes to storage.
 */
class DownloadViewModel(val session: AppPreferences) : BaseObservable() {
    @JvmField val isLoading = ObservableField<Boolean>()
    val url = MutableLiveData<String>()
    val fileResponse = MutableLiveData<ResponseBody?>()

    /** The button under a shown document: downloads it like the menu's download. */
    fun loadDocument(userId: Int) = download(url.value)

    fun download(fileUrl: String?) {
        val callback = object : AcademicRequest.VoidCallback {
            override fun onFinished() {}

            override fun showError(errorCause: String?) {
                isLoading.set(false)
            }

            // The screen clears isLoading once the body is written.
            override fun onSuccess(item: ResponseBody?) {
                fileResponse.postValue(item)
            }
        }
        isLoading.set(true)
        CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineErrorCallbackHandler(callback)), null, 0,
            { downloadAcademic(fileUrl, callback) }, 3)
    }
}
