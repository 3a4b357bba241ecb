/*
 * Exposes a MutableLiveData list of catalog file entries; callers set the value and observers
 * receive it.
 */
package payment.history.model

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.library.CatalogResponse.CatalogData.CatalogFiles
import app.util.AppPreferences

class PaymentHistoryViewModel(preferences: AppPreferences) : BaseObservable() {
    var items: MutableLiveData<List<CatalogFiles>> = MutableLiveData()
}
