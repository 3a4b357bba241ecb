/*
 * Exposes a SpeckKiData entry's name as an observable field, null when the entry is null.
 */
package app.adapter.schedule

import androidx.databinding.ObservableField
import androidx.databinding.BaseObservable
import api.response2.SpeckKiResponse

class TitleObservable(item: SpeckKiResponse.SpeckKiData?) : BaseObservable() {
    var name = ObservableField(item?.name)
}
