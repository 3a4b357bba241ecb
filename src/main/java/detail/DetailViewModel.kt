/*
 * Holds the observable state of a publication detail screen. DetailCallback writes the loading
 * flag, the loaded item and error messages into it.
 */
package detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.publication.ResponsePublication
import app.util.AppPreferences

class DetailViewModel(val repository: AppPreferences) : BaseObservable() {

    val title = ObservableField<String>()
    val isEmpty = ObservableField<Boolean>()
    val isLoading = ObservableField<Boolean>()
    /**
     * A MutableLiveData, so an observer that attaches later still receives the most recently set
     * item.
     */
    val result = MutableLiveData<ResponsePublication.DataItem>()
    val errorMessage = MutableLiveData<String>()
}
