/*
 * Exposes a Student's name as a bindable label; a null student gives a null label.
 */
package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model.item.Student

class CopyItemViewModel(item : Student?) : BaseObservable() {
    @JvmField var label : ObservableField<String> = ObservableField(item?.name)
}
