/*
 * Hosts a spinner of academic calendar entries. It starts a calendar request whose results flow
 * through ViewModelCallback into CalendarViewModel's LiveData. The fragment observes that data to
 * fill the spinner and show errors, and passes a picked entry with a non-null parent to the
 * optional callback.
 */
package academic.subject.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.api.request.AcademicRequest
import app.binding2.BaseSpinnerBinding as CalendarAcademicSpinnerFragmentBinding
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.util.AppPreferences
import id.co.welretec.altenex.R

class CalendarSpinnerFragment(private val academicId: Int? = null, private val callback: CourseSelectionCallback? = null): Fragment() {

    companion object {
        const val defaultCode = 0
    }

    interface CourseSelectionCallback {
        fun onCourseSelected(data: DataCalenderAcademic)
    }

    lateinit var binding: CalendarAcademicSpinnerFragmentBinding
    private lateinit var viewModel: CalendarViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_academic_spinner_fragment, container, false)
        // The preferences supply the user id for the request below.
        viewModel = CalendarViewModel(AppPreferences(requireContext()))
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.setModel(viewModel)
        val listCallback = ViewModelCallback(viewModel)
        // The request starts before the observers in onViewCreated exist; LiveData keeps the last
        // posted value, so a result arriving earlier is still delivered once observation starts.
        AcademicRequest.calenderAcademic(viewModel.repository.getUsersId(), 416, academicId, listCallback)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.spinner.setBackgroundResource(R.drawable.bg_rounded_outer_primary)
        // The listener is attached only after items arrive, so no selection is reported before
        // loading. The observer is tied to the fragment's view lifecycle.
        viewModel.items.observe(viewLifecycleOwner, Observer {
            binding.spinner.adapter = MultiTypeAdapter(0, it)
            binding.spinner.onItemSelectedListener = SpinnerItemSelectedListener(this@CalendarSpinnerFragment)
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            // The toast is shown only while the fragment has a context.
            context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_LONG).show() }
        })
    }

    /**
     * Forwards selections to the fragment's callback; nothing happens when no callback was given.
     */
    class SpinnerItemSelectedListener(private val fragment: CalendarSpinnerFragment): AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
            val calendar = adapterView?.getItemAtPosition(pos) as DataCalenderAcademic
            // Entries without a parent are not reported; ViewModelCallback has already removed
            // those whose parent is 0.
            if (calendar.parent == null) return
            fragment.callback?.onCourseSelected(calendar)
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
            // With nothing selected, the first entry is treated as the choice, under the same
            // parent rule.
            val calendar = adapterView?.getItemAtPosition(0) as DataCalenderAcademic
            if (calendar.parent == null) return
            fragment.callback?.onCourseSelected(calendar)
        }
    }
}
