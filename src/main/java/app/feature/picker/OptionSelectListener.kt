/*
 * Handles the period option spinner. Each selection, or the first item when none is selected, is
 * first passed to submitOption, which reloads report layouts, and then stored as selectedOption
 * for the submit button.
 */
package app.feature.picker

import android.view.View
import android.widget.AdapterView
import app.model.OptionModel

class OptionSelectListener(private val dialog: ScoringOptionDialog) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        (parent?.getItemAtPosition(0) as OptionModel).also {
            dialog.submitOption(it)
            dialog.selectedOption = it
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getItemAtPosition(position) as OptionModel).also {
            dialog.submitOption(it)
            dialog.selectedOption = it
        }
    }
}
