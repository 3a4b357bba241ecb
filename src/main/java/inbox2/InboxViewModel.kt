/*
 * Holds the inbox screen's shared state: LiveData for the list, the selected item and errors,
 * which the fragment observes, plus observable loading and empty flags read by data binding.
 */
package inbox2

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.beams.InboxResponse.Inbox
import app.util.AppPreferences

class InboxViewModel(val prefs: AppPreferences) : BaseObservable() {

    val inboxList = MutableLiveData<List<Inbox>?>()
    val selectedItem = MutableLiveData<Inbox?>()

    // Observable flags
    val loading = ObservableField<Boolean>()
    val empty = ObservableField<Boolean>()

    // errors / messages
    val errorMessage = MutableLiveData<String?>()
}
