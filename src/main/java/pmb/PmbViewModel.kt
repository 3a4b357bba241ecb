package pmb

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.util.AppPreferences

/**
 * State of the admission web page: the progress bar shows while loading is true.
 */
class PmbViewModel(repository: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
}
