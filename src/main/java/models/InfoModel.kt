package models

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * An information item's message, notes, summary and time (ItemInfoBinding).
 */
class InfoModel : BaseObservable() {
    @JvmField val infoMessage = ObservableField<String>()
    @JvmField val infoNotes = ObservableField<String>()
    @JvmField val infoSummary = ObservableField<String>()
    @JvmField val infoTime = ObservableField<String>()
}
