package app.feature.picker

import achievement.Achievement
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.competency2.Assessment
import app.competency2.Extracurricular
import app.competency2.SikapSocial
import app.competency2.SikapSpiritual

/**
 * Each list is paired with its own loading flag. ObservableField<Boolean>() starts as null, so
 * bindings see null until a flag is set.
 */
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
}
