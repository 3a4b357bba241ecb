/*
 * Holds observable loading and error flags plus a LiveData list of master item files, with
 * preferences as its repository.
 */
package viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model.item.ResponseMasterFiles
import app.util.AppPreferences

class ObservableViewModel(
    var repository: AppPreferences
) : BaseObservable() {

    @JvmField var isLoading = ObservableField<Boolean>()
    var hasError = ObservableField<Boolean>()

    init {
        // Created but never kept.
        MutableLiveData<Any>()
    }

    var itemsLiveData = MutableLiveData<List<ResponseMasterFiles.MasterFiles.MasterItemFile>>()
}
