package app.feature.picker

import android.view.View
import android.widget.AdapterView
import assessment2.DevelopmentAspect

/**
 * Stores the chosen DevelopmentAspect in the sheet's selectedStudent. With nothing selected the
 * first item, if there is one, is used.
 */
class AspectSelectListener(private val viewModel: ScoreOptionSheet) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        if (parent?.count == 0) return
        (parent?.getItemAtPosition(0) as DevelopmentAspect).also { viewModel.selectedStudent = it }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getItemAtPosition(position) as DevelopmentAspect).also { viewModel.selectedStudent = it }
    }
}
