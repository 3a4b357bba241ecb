/*
 * Handles the class spinner. It stores the picked class as selectedClass and requests subjects for
 * that class's id together with the previously chosen selectedClassId, so a calendar pick must
 * come first. If nothing is selected, it uses the first entry.
 */
package classes

import android.view.View
import android.widget.AdapterView
import app.model3.ResponseListKelas

class ClassSpinnerListener(owner: ClassSelectionDialog) : AdapterView.OnItemSelectedListener {
    val owner: ClassSelectionDialog = owner
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val dataKelas = parent!!.getItemAtPosition(position) as ResponseListKelas.DataKelas?
        owner!!.selectedClass = dataKelas
        owner.vm.loadSubjects(dataKelas!!.id, owner!!.selectedClassId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        val calendar = parent!!.getItemAtPosition(0) as ResponseListKelas.DataKelas?
        owner!!.selectedClass = calendar
        owner.vm.loadSubjects(calendar!!.id, owner!!.selectedClassId)
    }
}
