/*
 * Holds the state that the four Form listeners fill in. LiveData fields are written with postValue
 * and ObservableFields with set. isLoading and errorMessage are shared by every listener, so the
 * last value posted wins.
 */
package app.feature

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.response.CourseModel
import app.menu.ResponseMasterMenus
import app.publication.ResponsePublication
import app.util.AppPreferences

class FormViewModel(val config: AppPreferences) : BaseObservable()
{
    val isLoading        : MutableLiveData<Boolean>       = MutableLiveData()
    val errorMessage     : MutableLiveData<String>        = MutableLiveData()
    @JvmField val isSaving         : ObservableField<Boolean?> = ObservableField()
    @JvmField val hasNoItems       : ObservableField<Boolean?> = ObservableField()
    val summary          : MutableLiveData<CourseModel.BillingInvoice?> = MutableLiveData()
    val filteredItems    : MutableLiveData<List<ResponseMasterMenus.DataMasterMenu>?> = MutableLiveData()
    val secondaryItems   : MutableLiveData<List<ResponsePublication.DataItem>?> = MutableLiveData()
    val primaryItems     : MutableLiveData<List<ResponsePublication.DataItem>?> = MutableLiveData()
}
