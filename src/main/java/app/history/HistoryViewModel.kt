/*
 * Holds observable state for a learning material history list: loading and empty flags for data
 * binding, plus LiveData for an error message and the items, which HistoryCallback fills.
 */
package app.history

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model3.ResponseLearningMaterial.DataLearningMaterial
import app.util.AppPreferences

class HistoryViewModel (
    val repository :AppPreferences
) : BaseObservable() {

   var isLoading = ObservableField<Boolean>()

   var isEmpty   = ObservableField<Boolean>()

   var errorMessage = MutableLiveData<String>()

   var items     = MutableLiveData<List<DataLearningMaterial>?>()


}
