/*
 * Binds a CatalogData record: cover URL, title, subtitle, a comma-joined writer, publisher and
 * year line, and a copy count from jumlahEksemplar.
 */
package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.CatalogResponse.CatalogData

class LoanRecordViewModel(item: CatalogData?) : BaseObservable() {
    @JvmField var name : ObservableField<String> = ObservableField(item?.detail?.urlCoverImage)
    @JvmField var code : ObservableField<String> = ObservableField(item?.title)
    @JvmField var title : ObservableField<String> = ObservableField(item?.subtitle)
    /**
     * Templates never yield null: a missing detail prints every part as null, as in "null, null,
     * null".
     */
    @JvmField var publishInfo : ObservableField<String> = ObservableField("${item?.detail?.writer}, ${item?.detail?.publisher}, ${item?.detail?.publishedYear}")
    @JvmField var availability : ObservableField<String> = ObservableField("Tersedia: ${item?.detail?.jumlahEksemplar} Buku")
}
