package homework

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model3.ResponseTaskInfo
import app.util.AppPreferences

/**
 * State of the homework screen: the progress bar follows isLoading, the empty image follows
 * isEmpty, and the tasks go to resultAll.
 */
class HomeworkViewModel(val rep: AppPreferences) : BaseObservable() {
    @JvmField val isLoading = ObservableField<Boolean>()
    @JvmField val isEmpty = ObservableField<Boolean>()
    val resultAll = MutableLiveData<List<ResponseTaskInfo.DataTaskInfo>>()
}
