/*
 * Exposes a LiveData list of subject strings and a loading flag for data binding. The init block
 * fills the list with four fixed strings, so an observer receives them as soon as it subscribes.
 */
package assessment

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

class AssessmentViewModel(
    repository: AppPreferences
) : BaseObservable() {
    val subjects = MutableLiveData<List<String>>()
    @JvmField val isLoading = ObservableField<Boolean>()

    init {
        subjects.setValue(
            listOf(
                "1",
                "2",
                "3",
                "4"
            )
        )
    }
}
