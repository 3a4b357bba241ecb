/*
 * Binds one CatalogFiles entry: its url as name and lastUpdate as detail, both null when the entry
 * is null.
 */
package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.CatalogResponse.CatalogData.CatalogFiles

class LoanRecordSummaryViewModel(item: CatalogFiles?) : BaseObservable() {
    @JvmField var name : ObservableField<String> = ObservableField(item?.url)
    @JvmField var detail : ObservableField<String> = ObservableField(item?.lastUpdate)
}
