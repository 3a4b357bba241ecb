package quad

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * The texts of a row of text views (QuadTextBinding).
 */
class QuadModel : BaseObservable() {
    @JvmField val first = ObservableField<String>()
    @JvmField val second = ObservableField<String>()
    @JvmField val third = ObservableField<String>()
}
