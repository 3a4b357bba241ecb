/*
 * Holds the student list screen's state. Boolean flags are ObservableFields for layouts. The menu
 * list, error text and has-data flag are LiveData, which the request callbacks in this package
 * fill with postValue.
 */
package app.student.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.util.AppPreferences

class StudentListViewModel(var dataSource : AppPreferences) : BaseObservable() {

    var progress = ObservableField<Boolean>()
    var loading = ObservableField<Boolean>()
    var studentList = MutableLiveData<List<DataMasterMenu>>()
    var errorMessage = MutableLiveData<String>()
    var hasData = MutableLiveData<Boolean>()
    var selectedStudent = ObservableField<Boolean>()
}
