/*
 * Holds the lecture dialog's state: the loading and refreshing flags for binding, the error text
 * and lecture list as LiveData, and the preferences the dialog reads the user ID from.
 */
package app.header

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences
import data.lecture.LectureResponse.LectureData

class LectureListViewModel(val repository: AppPreferences) : BaseObservable() {
    
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val refreshing = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val lectures = MutableLiveData<List<LectureData>>()
}
