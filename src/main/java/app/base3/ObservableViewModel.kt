/*
 * Holds loading and enabled flags and a live error message for data binding, along with the
 * preferences object that supplies usersId.
 */
package app.base3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

class ObservableViewModel(
    var dataSource: AppPreferences,
) : BaseObservable() {

    var isLoading = ObservableField<Boolean>()
    var isEnabled = ObservableField<Boolean>()
    var errorMessage = MutableLiveData<String>()

    init {
        MutableLiveData<String>()
    }
}
