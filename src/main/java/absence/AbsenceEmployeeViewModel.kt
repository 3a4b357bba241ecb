/*
 * Holds the absence list screen's state: Boolean ObservableFields for data binding, and LiveData
 * outputs that EmployeeListCallback and DetailCallback post into.
 */
package absence

import absence2.EmployeeAbsenceResponse
import absence2.ResponseEmployeeAbsences.DataAbsence
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

class AbsenceEmployeeViewModel(var repository: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val detailLoading = ObservableField<Boolean>()
    /**
     * Set by EmployeeListCallback to true when the returned list is null or empty.
     */
    @JvmField val listEmpty = ObservableField<Boolean>()

    // output
    val errorMessage = MutableLiveData<String>()

    val employeeList = MutableLiveData<List<DataAbsence>>()

    val employeeDetail = MutableLiveData<EmployeeAbsenceResponse>()

    /** Whether the school asks for a photo with each attendance. */
    val photoRequired = MutableLiveData<Boolean>()
}
