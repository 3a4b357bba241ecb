package api.response2

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/** One student row of a class schedule (item_student_schedule): the name and the student number. */
class ProfileModel(item: ScoreResponse.ScoreItem?) : BaseObservable() {
    @JvmField val name = ObservableField<String>(item?.name)
    @JvmField val nisn = ObservableField<String>()
}
