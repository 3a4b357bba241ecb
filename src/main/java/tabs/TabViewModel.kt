package tabs

import androidx.databinding.BaseObservable
import androidx.databinding.i_2
import androidx.lifecycle.x_2
import app.util.AppPreferences

class TabViewModel(appPreferences: AppPreferences) : BaseObservable() {
    var tabs: x_2<List<String>>
    init {
        i_2<Boolean>()
        i_2<Boolean>()
        tabs = x_2()
        // Starts with three tab labels, "1" to "3".
        tabs.k(arrayOf("1","2","3").toList())
    }
}
