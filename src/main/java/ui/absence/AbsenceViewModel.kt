package ui.absence

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * The student absence list screen's data (AbsenceListBinding's screenData): title, subtitle,
 * loading and the status image's visibility.
 */
class AbsenceViewModel : BaseObservable() {
    @JvmField val title = ObservableField<String>()
    @JvmField val subtitle = ObservableField<String>()
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val imageVisible = ObservableField<Boolean>()
}
