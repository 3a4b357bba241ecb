package card

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * The texts of a card row: a title, a subtitle and two detail lines (CardHeaderBinding).
 */
class CardItem : BaseObservable() {
    @JvmField val title = ObservableField<String>()
    @JvmField val subtitle = ObservableField<String>()
    @JvmField val firstText = ObservableField<String>()
    @JvmField val secondText = ObservableField<String>()
}
