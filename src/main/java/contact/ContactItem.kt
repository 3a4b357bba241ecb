package contact

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * One contact value shown beside its icons (ContactBinding).
 */
class ContactItem : BaseObservable() {
    @JvmField val value = ObservableField<String>()
}
