package agenda

import android.view.View
import android.widget.AdapterView
import app.model.OptionModel
import id.co.welretec.employee.academic.agenda_class.DetailAgendaClassActivity

/** Keeps the detail screen's agendaId, the status sent on save, matched to the status spinner. */
class StatusSelectedListener(private val activity: DetailAgendaClassActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.agendaId = (parent?.getItemAtPosition(position) as OptionModel).id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
