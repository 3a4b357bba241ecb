/*
 * Holds the calendar screen's state: ViewModelCallback sets the loading flag and posts errors and
 * entries, which CalendarSpinnerFragment observes; the preferences supply the user id.
 */
package academic.subject.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.util.AppPreferences

class CalendarViewModel(var repository: AppPreferences): BaseObservable() {
    var loading = ObservableField<Boolean>()
    var error = MutableLiveData<String>()
    var items = MutableLiveData<List<DataCalenderAcademic>>()
}
