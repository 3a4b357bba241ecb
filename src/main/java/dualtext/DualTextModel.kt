package dualtext

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * An image url and its label (ImageTextItemBinding).
 */
class DualTextModel : BaseObservable() {
    @JvmField val imageUrl = ObservableField<String>()
    @JvmField val labelMessage = ObservableField<String>()
}
