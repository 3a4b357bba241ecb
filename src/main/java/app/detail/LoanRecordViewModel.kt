package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.CatalogResponse.CatalogData

class LoanRecordViewModel(item: CatalogData?) : BaseObservable() {
    var name : ObservableField<String> = ObservableField(item?.detail?.coverImageUrl)
    var code : ObservableField<String> = ObservableField(item?.title)
    var title : ObservableField<String> = ObservableField(item?.subtitle)
    /**
     * Missing parts still print as "null", as in "<writer>, null, <year>" when there is no
     * publisher.
     */
    var publishInfo : ObservableField<String> = ObservableField("${item?.detail?.writer}, ${item?.detail?.publisher}, ${item?.detail?.publishedYear}")
    /**
     * A null copies count gives "Tersedia: null Buku".
     */
    var availability : ObservableField<String> = ObservableField("Tersedia: ${item?.detail?.copies} Buku")
}
