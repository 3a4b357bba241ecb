package app.development

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseListKelas.DataKelas

/** One class in the class picker (item_kelas): its name. A null item leaves the title null. */
class DevelopmentAspectViewModel(item: DataKelas?) : BaseObservable() {
    @JvmField val title = ObservableField<String>(item?.name)
}
