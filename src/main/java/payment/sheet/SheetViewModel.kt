/*
 * Observable state for a sheet screen. It holds loading, progress and actionEnabled flags for data
 * binding, plus LiveData for an error message and the selected publication item, both of which
 * SheetCallbacks posts to.
 */
package payment.sheet

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.publication.ResponsePublication
import app.util.AppPreferences

class SheetViewModel(
    var repository: AppPreferences
) : BaseObservable() {

    val loading = ObservableField<Boolean>()
    val progress = ObservableField<Boolean>()
    val actionEnabled = ObservableField<Boolean>()

    val errorMessage = MutableLiveData<String>()
    val selection = MutableLiveData<ResponsePublication.DataItem>()
}
