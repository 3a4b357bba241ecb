/*
 * Observable state that ProfileCallback and SessionCallback fill in: a loading flag, error text,
 * the loaded Student and the ClassData. The ObservableFields are set directly, while the LiveData
 * fields are posted.
 */
package ui.student

import absence2.ClassData
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model.item.Student
import app.util.AppPreferences

class MainViewModel(val config: AppPreferences) : BaseObservable()
{
    @JvmField val statusCode    : ObservableField<Int>                 = ObservableField()
    @JvmField val isVisible     : ObservableField<Boolean>               = ObservableField()
    val isRefreshing  : MutableLiveData<Boolean>               = MutableLiveData()
    /**
     * Set synchronously by both ProfileCallback and SessionCallback, so whichever calls last
     * decides the value.
     */
    val isLoading     : ObservableField<Boolean>               = ObservableField()
    val errorMessage  : MutableLiveData<String?>               = MutableLiveData()
    @JvmField val profile       : MutableLiveData<Student?>             = MutableLiveData()
    val notice        : MutableLiveData<ClassData?>            = MutableLiveData()
}
