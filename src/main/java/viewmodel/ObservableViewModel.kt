package viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.x_2
import app.model.item.ResponseMasterFiles
import app.util.AppPreferences

class ObservableViewModel(
    var repository: AppPreferences
) : BaseObservable() {

    /**
     * Both hold null until first set, so readers must handle a missing value.
     */
    var isLoading = ObservableField<Boolean>()
    var hasError = ObservableField<Boolean>()

    init {
        // Created but never kept.
        x_2<Any>()
    }

    var itemsLiveData = x_2<List<ResponseMasterFiles.MasterFiles.MasterItemFile>>()
}
