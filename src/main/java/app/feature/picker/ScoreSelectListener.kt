/*
 * Stores only the id of the chosen OptionModel, not the model itself, as
 * ScoreOptionSheet.selectedTermId. With nothing selected, the id of the item at position 0 is
 * used.
 */
package app.feature.picker

import android.view.View
import android.widget.AdapterView
import app.model.OptionModel

class ScoreSelectListener(private val viewModel: ScoreOptionSheet) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        (parent?.getItemAtPosition(0) as OptionModel).also { viewModel.selectedTermId = it.id }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getItemAtPosition(position) as OptionModel).also { viewModel.selectedTermId = it.id }
    }
}
