/*
 * Holds the state for ChangeStudentDialog: the preferences used by its request, the student list
 * it observes, and the loading flag bound through data binding.
 */
package app.feature.sheet

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model.item.ResponseRelationStudent.DataRelation
import app.util.AppPreferences

class StudentViewModel(var prefs: AppPreferences) : BaseObservable() {
    init {
    }

    var students = MutableLiveData<List<DataRelation>>()

    @JvmField var loading = ObservableField<Boolean>()
}
