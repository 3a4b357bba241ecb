/*
 * Exposes a cost center's name, null when absent, as an observable title for data binding.
 */
package app.titles

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import absence2.ResponseCostCenter.CostCenter

class InboxItemViewModel(costCenter: CostCenter?) : BaseObservable() {
    val title = ObservableField<String?>(costCenter?.costCenterName)
}
