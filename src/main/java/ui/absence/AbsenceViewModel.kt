package ui.absence

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.util.AppPreferences

/**
 * The student absence list's screen state as its binding (AbsenceListBinding) reads it: the empty
 * image, the subtitle, the progress bar and the title. AbsenceListActivity builds it with the
 * preferences; the list itself comes with that screen.
 */
class AbsenceViewModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val imageVisible = ObservableField<Boolean>()
    @JvmField val subtitle = ObservableField<String>()
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val title = ObservableField<String>()
}
