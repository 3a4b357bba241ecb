/*
 * Exposes an assessment's name for data binding; a null item gives null.
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.competency2.Assessment

class ItemViewModel(item: Assessment?) : BaseObservable() {
    @JvmField val name = ObservableField<String>(item?.name)
}
