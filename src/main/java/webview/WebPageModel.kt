package webview

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * A web page screen's state: whether the page is loading.
 */
class WebPageModel : BaseObservable() {
    @JvmField
    val loading = ObservableField<Boolean>()
}
