/*
 * Holds observable state for a scoring screen: a title and subtitle, five result lists each paired
 * with its own loading flag, and visibility and emptiness flags. It has no methods, so every value
 * is written from outside, and layouts bind to the fields.
 */
package app.feature.picker

import app.achievement.Achievement
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.competency2.Assessment
import app.competency2.Extracurricular
import app.competency2.SikapSocial
import app.competency2.SikapSpiritual

class ScoreViewModel : BaseObservable() {
    val isLoading = ObservableField<Boolean>()

    val title = MutableLiveData<String>()
    val titleLoading = ObservableField<Boolean>()
    val subtitle = MutableLiveData<String>()
    val subtitleLoading = ObservableField<Boolean>()

    val scores = MutableLiveData<List<Assessment>>()
    val scoresLoading = ObservableField<Boolean>()

    val groups = MutableLiveData<List<Extracurricular>>()
    val groupsLoading = ObservableField<Boolean>()

    val students = MutableLiveData<List<SikapSocial>>()
    val studentsLoading = ObservableField<Boolean>()

    val categories = MutableLiveData<List<SikapSpiritual>>()
    val categoriesLoading = ObservableField<Boolean>()

    val reports = MutableLiveData<List<Achievement>>()
    val reportsLoading = ObservableField<Boolean>()

    // The flags the screens' bindings show their empty images and cards by.
    @JvmField val isEmpty = ObservableField<Boolean>()
    @JvmField val empty = ObservableField<Boolean>()
    @JvmField val visible = ObservableField<Boolean>()
    @JvmField val secondaryVisible = ObservableField<Boolean>()
    @JvmField val visibleAnim = ObservableField<Boolean>()
    @JvmField val visibleScore = ObservableField<Boolean>()
    @JvmField val isCommentEmpty = ObservableField<Boolean>()
    @JvmField val isNoteEmpty = ObservableField<Boolean>()
}
