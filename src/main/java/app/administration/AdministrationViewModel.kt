/*
 * Holds the screen state that the request callbacks fill and the fragment observes: a loading flag
 * visible to data binding, plus LiveData for errors, menu items, the profile and the raw response.
 */
package app.administration

import absence2.ClassData
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.response.CourseModel.BillingInvoice
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.util.AppPreferences

class AdministrationViewModel(val dataSource: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()

    val employees = MutableLiveData<List<DataMasterMenu>?>()

    val profile = MutableLiveData<ClassData?>()

    /**
     * The response is kept whole because the menu listener forwards it to other screens.
     */
    val employeeData = MutableLiveData<BillingInvoice?>()
}
