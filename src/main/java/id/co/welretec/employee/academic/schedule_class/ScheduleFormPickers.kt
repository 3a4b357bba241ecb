package id.co.welretec.employee.academic.schedule_class

import android.app.Activity
import android.app.DatePickerDialog
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import java.util.Calendar
import java.util.Date

/** Opens a date picker on today and hands the picked day to [selectDateCallback]. */
fun Activity.showDatePickerDialog(selectDateCallback: (Date) -> Unit) {
    val today = Calendar.getInstance()
    DatePickerDialog(this, { _, year, month, day ->
        selectDateCallback(Calendar.getInstance().apply { set(year, month, day) }.time)
    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
}

/** Fills the spinner with [items] under [title], selecting [selected] when it is one of them. */
fun AppCompatSpinner.setArray(items: Array<String>, title: String, selected: Int?) {
    prompt = title
    adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
    if (selected != null && selected in items.indices) setSelection(selected)
}
