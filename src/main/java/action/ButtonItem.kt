package action

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * A button's label and whether it shows (ButtonCardBinding).
 */
class ButtonItem : BaseObservable() {
    @JvmField val text = ObservableField<String>()
    @JvmField val visible = ObservableField<Boolean>()
}
