package altenex.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.library.ResponseOPACVisitorHistory
import app.util.AppPreferences

class ScheduleViewModel(var repository : AppPreferences?) : BaseObservable() {

    /**
     * Both fields hold null until the callback first sets them, so bindings must handle an unset
     * value.
     */
    @JvmField var loading = ObservableField<Boolean>()
    @JvmField var isEmpty = ObservableField<Boolean>()

    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var items: MutableLiveData<List<ResponseOPACVisitorHistory.DataVisitorHistory>?> = MutableLiveData()


}
