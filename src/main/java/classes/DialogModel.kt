package classes

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * Which of the class dialog's academic-year, class and subject choices are loading or show their text (DialogFormBinding).
 */
class DialogModel : BaseObservable() {
    @JvmField val isLoadingAcademic = ObservableField<Boolean>()
    @JvmField val isLoadingClass = ObservableField<Boolean>()
    @JvmField val isLoadingSubject = ObservableField<Boolean>()
    @JvmField val showAcademicText = ObservableField<Boolean>()
    @JvmField val showClassText = ObservableField<Boolean>()
    @JvmField val showSubjectText = ObservableField<Boolean>()
}
