/*
 * Binds a competence as "code title" plus remarks defaulting to "-"; a null item gives "null
 * null".
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model.Competences

class FullNameViewModel(item: Competences?) : BaseObservable() {
    val fullName = ObservableField<String>("${item?.code} ${item?.title}")
    val remarks = ObservableField<String>(item?.let { it.remarks ?: "-" })
}
