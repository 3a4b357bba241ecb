/*
 * Holds the screen state that callbacks such as ResultForwarder write into: loading is an
 * ObservableField exposed as a plain field through @JvmField, and the rest are MutableLiveData
 * holders that observers subscribe to.
 */
package academic

import absence2.ClassData
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.menu.ResponseMasterMenus
import app.util.AppPreferences

class SessionViewModel(var config: AppPreferences) : BaseObservable() {
    @JvmField var loading = ObservableField<Boolean>()
    var errorMessage = MutableLiveData<String?>()
    var items = MutableLiveData<List<ResponseMasterMenus.DataMasterMenu>?>()
    var pageNumber = MutableLiveData<Int>()
    var resultCode = MutableLiveData<Int>()
    var dataState = MutableLiveData<ClassData?>()
}
