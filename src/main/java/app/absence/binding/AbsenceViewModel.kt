/*
 * Holds observable screen state: a time string, progress visibility, a bill list, month options
 * and an error message. Observers read these directly.
 */
package app.absence.binding

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.publication.ResponsePublication
import app.util.AppPreferences

class AbsenceViewModel(preferences: AppPreferences) : BaseObservable() {

    val time = ObservableField<String>()
    val isProgressBarVisible = MutableLiveData<Boolean>()
    val bills = MutableLiveData<List<ResponsePublication.DataItem>>()
    val monthOptions = MutableLiveData<List<String>>()
    val errorMessage = MutableLiveData<String>()

}
