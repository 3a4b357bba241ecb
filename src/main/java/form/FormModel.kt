package form

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

/**
 * State of the upload form: the loading flag its binding shows, the error message and the
 * response its screen observes.
 */
class FormModel(val repository: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    val message = MutableLiveData<String>()
    val response = MutableLiveData<Any>()
}
