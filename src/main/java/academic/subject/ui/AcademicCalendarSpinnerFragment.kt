/*
 * Builds a spinner in code and fetches the calendars in the view's lifecycle scope. On success it
 * fills the spinner and wires each selection to the callback.
 */
package academic.subject.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api.request.AcademicCalendarFetch
import app.api.request.AcademicRequest
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.util.AppPreferences
import kotlinx.coroutines.launch

/**
 * The employee's academic calendars (GET v4/academic_calendar/employee) as a spinner; each choice,
 * the first one included, goes to the callback.
 */
class AcademicCalendarSpinnerFragment(
    val departmentId: Int? = null,
    private val callback: CourseSelectionCallback? = null
) : Fragment() {

    interface CourseSelectionCallback {
        fun onSelected(item: DataCalenderAcademic)
    }

    lateinit var spinner: AppCompatSpinner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        spinner = AppCompatSpinner(requireContext())
        // AcademicCalendarFetch receives the stored users id as its first argument.
        val token = AppPreferences(requireContext()).getUsersId()
        // The fetch runs in viewLifecycleOwner's scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            AcademicCalendarFetch(token, object : AcademicRequest.CalendarListCallback {
                // Loading and error reports are dropped: after a failure the spinner stays empty
                // and the callback is never called.
                override fun setLoading(loading: Boolean) {}
                override fun showError(message: String?) {}
                override fun onSuccess(list: List<DataCalenderAcademic>?) = show(list.orEmpty())
            })(this)
        }
        return spinner
    }

    private fun show(calendars: List<DataCalenderAcademic>) {
        // The spinner keeps the list's order, and onItemSelected relies on that when it indexes
        // calendars by position.
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, calendars.map { it.name })
        // With an empty list nothing can be selected, so the callback never fires.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) { callback?.onSelected(calendars[position]) }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
