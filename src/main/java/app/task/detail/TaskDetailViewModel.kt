/*
 * Holds the task detail screen's state: LiveData for the loaded tasks, the selected task,
 * attachment names and errors, and observable flags for loading, lateness and attachments. It has
 * no logic of its own; TaskLoadCallback and TaskInfoBinder write to it.
 */
package app.task.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model3.ResponseTaskInfo.DataTaskInfo
import app.util.AppPreferences

class TaskDetailViewModel(var repository: AppPreferences) : BaseObservable() {
    var comments = MutableLiveData<List<DataTaskInfo>>()
    var selectedComment = MutableLiveData<DataTaskInfo>()
    var attachmentNames = MutableLiveData<List<String>>()
    var isLoading = ObservableField<Boolean>()
    var isLate = ObservableField<Boolean>()
    var errorMessage = MutableLiveData<String>()
    @JvmField var hasAttachment = ObservableField<Boolean>()
}
