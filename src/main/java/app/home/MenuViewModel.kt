/*
 * Holds shared state that the request callbacks write and MasterMenuFragment's binding and
 * observers read. LiveData fields are written with postValue, so callbacks may deliver from any
 * thread. Only the latest value posted before dispatch reaches observers.
 */
package app.home

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.menu.ResponseClients
import app.menu.ResponseIcons
import app.menu.ResponseMasterMenus
import app.menu.SecondaryHolder
import app.util.AppPreferences

class MenuViewModel(preferences: AppPreferences) : BaseObservable() {
    /**
     * An ObservableField rather than LiveData, so set updates the value at once for data binding.
     */
    var loading: ObservableField<Boolean> = ObservableField()
    val title = MutableLiveData<String>()

    val list = MutableLiveData<List<ResponseIcons.DataIcon>>()
    val selectedItem = MutableLiveData<ResponseIcons.DataIcon>()
    val menuItems = MutableLiveData<List<ResponseMasterMenus.DataMasterMenu>>()

    val studentItems = MutableLiveData<List<ResponseClients.DataClient>>()
    val sessionItems = MutableLiveData<List<SecondaryHolder.BillStatus>>()
    val selectedSession = MutableLiveData<SecondaryHolder.BillStatus>()
    val selectedMenu = MutableLiveData<ResponseMasterMenus.DataMasterMenu>()
}
