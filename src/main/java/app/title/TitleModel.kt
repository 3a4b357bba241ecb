package app.title

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * A title and its subtitle shown on two labels (TitleSubtitleBinding2).
 */
class TitleModel : BaseObservable() {
    @JvmField val title = ObservableField<String>()
    @JvmField val subtitle = ObservableField<String>()
}
