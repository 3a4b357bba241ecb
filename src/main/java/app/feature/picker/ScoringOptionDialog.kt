/*
 * Bottom sheet for choosing an academic calendar, a period option and a report layout for the
 * Student in its arguments, which it reports through SelectionListener.onLayoutChanged.
 * onCreateView binds the layout, starts the calendar request and loads period options.
 * onViewCreated observes calendars, periodOptions and reportOptions and fills one spinner for
 * each. The spinner listeners write back into the selected fields, and choosing an option calls
 * submitOption, whose reload feeds the layout spinner.
 */
package app.feature.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.api.request.AcademicRequest
import app.model.OptionModel
import app.model.item.Student
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.util.AppPreferences
import academic.subject.ui.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.welretec.altenex.R
import java.util.Locale
import ui.binding.SpinnerDialogBinding

class ScoringOptionDialog(listener: SelectionListener? = null) : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_KEY = 0
    }

    /**
     * Defaults to null. Because every constructor parameter has a default, Kotlin also generates a
     * no-arg constructor, and a dialog built that way fires nothing on submit until this is set.
     */
    var listener: SelectionListener? = listener

    lateinit var binding: SpinnerDialogBinding

    lateinit var viewModel: OptionViewModel

    /**
     * Selection state written by the spinner listeners and read by the submit button. Each stays
     * null until the matching spinner reports a selection.
     */
    var selectedCalendar: DataCalenderAcademic? = null
    var selectedOption: OptionModel? = null
    var selectedLayout: OptionModel? = null
    var data: Student? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.scoring_option_dialog_fragment, container, false)
        viewModel = OptionViewModel(AppPreferences(requireContext()))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Read only when the key is present. Otherwise data stays null, the calendar request gets
        // a null calendarId, and submit can close the sheet without calling onLayoutChanged.
        data = arguments?.takeIf { it.containsKey("key_data") }?.getParcelable("key_data")

        // The result goes to a CalendarCallback built on the same viewModel whose calendars
        // LiveData onViewCreated observes.
        AcademicRequest.calenderAcademic(viewModel.repository.getUsersId(), 416, data?.calendarId, CalendarCallback(viewModel))

        viewModel.loadPeriodOptions(data?.period?.lowercase(Locale.getDefault()))

        // The dialog closes once calendar, option and layout are selected, but the listener fires
        // only when the student is also set. Otherwise the toast shows.
        binding.submitButton.setOnClickListener {selectedCalendar?.let { dataCalender ->
            selectedOption?.let { option ->
                selectedLayout?.let {  layout->
                    data?.let { data -> listener?.onLayoutChanged(data, dataCalender, option,
                        layout
                    ) }
                }
            }
                if (selectedOption != null && selectedLayout != null) this.dismiss()
                else Toast.makeText(requireContext(), "Please select data first!", Toast.LENGTH_SHORT).show() } ?: run {
            Toast.makeText(requireContext(), "Please select data first!", Toast.LENGTH_SHORT).show()
        } }

        binding.closeImage.setOnClickListener { this.dialog?.dismiss() }

        binding.headerLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_half_irsadul)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty list leaves the previous adapter in place, so selectedCalendar keeps whatever
        // it last held.
        viewModel.calendars.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.spinnerCalendar.adapter = MultiTypeAdapter(0, it)
                binding.spinnerCalendar.onItemSelectedListener = CalendarSelectListener(this@ScoringOptionDialog)
            }
        }

        // Unlike calendars, there is no emptiness check here; each emission swaps in a fresh
        // adapter and listener.
        viewModel.periodOptions.observe(viewLifecycleOwner) {
            binding.spinnerOptions.adapter = MultiTypeAdapter(2, it)
            binding.spinnerOptions.onItemSelectedListener = OptionSelectListener(this@ScoringOptionDialog)
        }

        viewModel.reportOptions.observe(viewLifecycleOwner) {
            // With no layouts the row is hidden, but selectedLayout keeps its last value. If it
            // was never set, every submit shows the toast.
            if (it.isNullOrEmpty()) {
                binding.labelView.visibility = View.GONE
                binding.spinnerLayout.visibility = View.GONE
            } else {
                binding.labelView.visibility = View.VISIBLE
                binding.spinnerLayout.visibility = View.VISIBLE

                binding.labelView.text = "Pilih Layout Penilaian"
                binding.spinnerLayout.adapter = MultiTypeAdapter(2, it)
                binding.spinnerLayout.onItemSelectedListener = LayoutSelectListener(this@ScoringOptionDialog)
            }
        }

        // Replaces the close handler set in onCreateView, because a view holds only one click
        // listener.
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }

    // Every option type reloads the report layouts for the student's report type.
    fun submitOption(option: OptionModel) {
        // Null when data or its report is null; otherwise lowercased with the default locale
        // before loading.
        val report = data?.report?.lowercase(Locale.getDefault())
        when (option.id) {
            3 -> viewModel.loadReportOptions(report)
            4 -> viewModel.loadReportOptions(report)
            else -> viewModel.loadReportOptions(report)
        }
    }
}
