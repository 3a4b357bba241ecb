/*
 * Keeps ScoringOptionDialog.selectedLayout in step with the layout spinner, and falls back to the
 * first item when nothing is selected. Submit dismisses the dialog only once this value is set.
 */
package app.feature.picker

import android.view.View
import android.widget.AdapterView
import app.model.OptionModel

class LayoutSelectListener(private val dialog: ScoringOptionDialog) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        (parent?.getItemAtPosition(0) as OptionModel)
            .also { dialog.selectedLayout = it }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getItemAtPosition(position) as OptionModel)
            .also { dialog.selectedLayout = it }
    }
}
