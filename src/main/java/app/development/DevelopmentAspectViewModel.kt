package app.development

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseListKelas.DataKelas

/** One class of a class list (its row shows the name: TitleTextBinding). */
class DevelopmentAspectViewModel(item: DataKelas?) : BaseObservable() {
    @JvmField val title = ObservableField<String>(item?.name)
}
