/*
 * Holds observable state for a screen of ExtracurricularData: loading and empty flags, an error
 * message, one selected item and the item list. The listener adapters in this package write these
 * fields from API callbacks.
 */
package app.library.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.response.ExSchoolsResponse.ExtracurricularData
import app.util.AppPreferences

class LibraryViewModel(var dataSource: AppPreferences) : BaseObservable() {
    @JvmField var loading = ObservableField<Boolean>()
    var empty = ObservableField<Boolean>()
    var selectedItem = MutableLiveData<ExtracurricularData>()
    var message = MutableLiveData<String>()

    var items = MutableLiveData<List<ExtracurricularData>>()

}
