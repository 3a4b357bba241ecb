/*
 * Holds state shared by the e-mart screens and their callbacks. loading and dialogVisible are
 * observable fields for data binding; the rest are LiveData that callbacks post to and fragments
 * observe. pref supplies the user id used as the request token.
 */
package app.emart

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.emart.model.EmartCategory.EmartCategoryItem
import app.emart.model.EmartDetailData
import app.model.item.Student
import app.payment.ResponseGenerateStudentTransaction.StudentTransaction
import app.util.AppPreferences

class EmartViewModel(var pref: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    val products = MutableLiveData<List<EmartCategoryItem>>()
    val emartList = MutableLiveData<List<EmartDetailData.Item>>()
    val selectedItem = MutableLiveData<EmartDetailData.Item?>()
    val detail = MutableLiveData<StudentTransaction>()
    val result = MutableLiveData<Student>()
    @JvmField val dialogVisible = ObservableField<Boolean>()
    val error = MutableLiveData<String>()
}
