/*
 * Holds the subject spinner's state: loading and empty flags as observable fields, subjects and
 * error messages as LiveData, and the preferences that supply the user id.
 */
package academic.subject.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences
import app.model3.ResponseMataPelajaran.DataMataPelajaran

class SubjectViewModel(val repository: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    val empty = ObservableField<Boolean>()
    val subjects = MutableLiveData<List<DataMataPelajaran>>()
    val errorMessage = MutableLiveData<String>()
}
