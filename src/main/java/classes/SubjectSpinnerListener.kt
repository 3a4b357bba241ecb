/*
 * Handles the subject spinner. It only records the picked subject as selectedSubject, which the
 * confirm button later reports. It triggers no further loading, and when nothing is selected it
 * falls back to the first entry.
 */
package classes

import android.view.View
import android.widget.AdapterView
import absence2.ResponseSubjectMapel

class SubjectSpinnerListener(owner: ClassSelectionDialog) : AdapterView.OnItemSelectedListener {
    val owner: ClassSelectionDialog = owner
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val subjectMapel = parent!!.getItemAtPosition(position) as ResponseSubjectMapel.SubjectMapel?
        owner!!.selectedSubject = subjectMapel
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        val subjectMapel = parent!!.getItemAtPosition(0) as ResponseSubjectMapel.SubjectMapel?
        owner!!.selectedSubject = subjectMapel
    }
}
