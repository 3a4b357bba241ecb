package form

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

/**
 * A form screen's state (ToolbarFormBinding): loading hides the title and subtitle behind the
 * progress bar; message is the error to show and response the answer to a sent form.
 */
class FormModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    val message = MutableLiveData<String?>()
    val response = MutableLiveData<Any?>()
}
