package altenex.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.x_2
import app.library.ResponseOPACVisitorHistory
import app.util.AppPreferences

class ScheduleViewModel(var repository : AppPreferences?) : BaseObservable() {

    /**
     * Both fields hold null until the callback first sets them, so bindings must handle an unset
     * value.
     */
    var loading = ObservableField<Boolean>()
    var isEmpty = ObservableField<Boolean>()

    var errorMessage: x_2<String> = x_2()
    var items: x_2<List<ResponseOPACVisitorHistory.DataVisitorHistory>?> = x_2()


}
