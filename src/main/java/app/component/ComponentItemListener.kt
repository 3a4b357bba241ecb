/*
 * Forwards adapter selection changes into the fragment's view-model summaries, which triggers a
 * recalculation of the totals.
 */
package app.component

import app.payment.InvoiceItem
import java.util.ArrayList

class ComponentItemListener (private val fragment: ComponentFragment) : ComponentAdapter.SelectionListener {
    override fun onSelectionChanged(items: ArrayList<InvoiceItem>) {
        fragment.vm.summaries.value = items
    }
}
