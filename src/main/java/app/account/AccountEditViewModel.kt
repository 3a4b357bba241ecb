/*
 * Holds the screen state for editing an account: a data-binding loading flag, plus LiveData for an
 * error message and the ResponseGlobal result.
 */
package app.account

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.response2.ResponseGlobal
import app.util.AppPreferences

class AccountEditViewModel(var repository: AppPreferences):BaseObservable() {

    @JvmField var loading = ObservableField<Boolean>()
    var errorMessage = MutableLiveData<String?>()
    var data = MutableLiveData<ResponseGlobal>()

}
