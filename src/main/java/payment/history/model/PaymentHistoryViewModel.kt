package payment.history.model

import androidx.databinding.BaseObservable
import androidx.lifecycle.x_2
import app.library.CatalogResponse.CatalogData.CatalogFiles
import app.util.AppPreferences

/**
 * Keeps the catalog file list the screen observes through items.
 */
class PaymentHistoryViewModel(preferences: AppPreferences) : BaseObservable() {
    var items: x_2<List<CatalogFiles>> = x_2()
}
