/*
 * Exposes tab labels as LiveData, filled at construction with a fixed list of three strings.
 */
package tabs

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

class TabViewModel(appPreferences: AppPreferences) : BaseObservable() {
    var tabs: MutableLiveData<List<String>>
    init {
        ObservableField<Boolean>()
        ObservableField<Boolean>()
        tabs = MutableLiveData()
        // LiveData.setValue must run on the main thread, so build this object there.
        tabs.setValue(arrayOf("1","2","3").toList())
    }
}
