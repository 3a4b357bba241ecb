package app.text

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * One text shown on a text view (SingleTextBinding5).
 */
class TextModel : BaseObservable() {
    @JvmField val text = ObservableField<String>()
}
