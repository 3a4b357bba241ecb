/*
 * Same shape as FullNameViewModel for an Indicators item: "code title" text and remarks defaulting
 * to "-".
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model.Indicators

class NoteViewModel(item: Indicators?) : BaseObservable() {
    val fullName = ObservableField<String>("${item?.code} ${item?.title}")
    val note = ObservableField<String>(item?.let { it.remarks ?: "-" })
}
