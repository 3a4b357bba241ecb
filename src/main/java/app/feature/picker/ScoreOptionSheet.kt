/*
 * Shows a bottom sheet where a calendar and a scoring period are chosen for one student.
 * onCreateView reads the Student argument, starts the calendar request and loads the period
 * options, and onViewCreated observes the view model so the spinners fill as values arrive. Each
 * calendar or period selection runs onOptionChanged, which fetches development aspects for option
 * 1 or offers a month list for option 2. Submit then passes the selections to the host listener.
 */
package app.feature.picker

import academic.subject.ui.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.api.request.AcademicExceptionHandler
import app.api.request.AcademicRequest
import app.api.request.DevelopmentAspectCoroutine
import app.model.item.Student
import app.util.AppPreferences
import assessment2.DevelopmentAspect
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.model3.ResponseCalenderAcademic
import app.model.OptionModel
import academic.subject.ui.AspectListAdapter
import id.co.welretec.altenex.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ui.binding.FormBaseBinding

/**
 * With no host, submit only dismisses the sheet.
 */
class ScoreOptionSheet(private val host: SelectionListener? = null) :
    BottomSheetDialogFragment() {
    private lateinit var binding: FormBaseBinding
    private lateinit var viewModel: OptionViewModel
    private var args: Student? = null
    private var selectedCalendar: ResponseCalenderAcademic.DataCalenderAcademic? = null
    private var selectedOption: OptionModel? = null
    /**
     * Submit with option 1 refuses to close while this is null and shows an error instead.
     */
    var selectedStudent: DevelopmentAspect? = null
    /**
     * Passed to onScoreChanged for any option other than 1.
     */
    var selectedTermId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scoring_option_tk_dialog_fragment, container,
            false)
        // A new view model is made each time the view is created, so its state does not carry over
        // a view recreation; context!! throws if the fragment is detached.
        viewModel = OptionViewModel(AppPreferences(context!!))
        binding.lifecycleOwner = this
        binding.setSettings(viewModel)
        // Without a "key_data" entry args stays null, and calendarId, id and levelCode all reach their
        // requests as null.
        args = arguments?.takeIf {
            it.containsKey("key_data")
        }?.getParcelable("key_data")
        // 416 is passed through to the calendar request unchanged
        AcademicRequest.calenderAcademic(viewModel.repository.getUsersId(), 416, args?.calendarId,
            CalendarCallback(viewModel))
        // Lowercased so an upper-case "TK" still matches the "tk" check; a null level code gets
        // the options with ids 3 and 4.
        viewModel.loadPeriodOptions(args?.levelCode?.lowercase(Locale.getDefault()))
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        binding.headerLayout.background = ContextCompat.getDrawable(context!!,
            R.drawable.bg_rounded_half_irsadul)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData hands the latest value to a new observer, so calendars posted before this point
        // are still shown.
        viewModel.calendars.observe(this
        ) {
            // The calendar row shows only when at least one calendar is present.
            if (it.isNullOrEmpty()) {
                binding.academicSpinner.isVisible = false
            } else {
                binding.academicSpinner.isVisible = true
                binding.academicSpinner.adapter = MultiTypeAdapter(it, 0)
                // A Spinner normally reports its initial item through onItemSelected, so the first
                // calendar becomes selectedCalendar without user input.
                binding.academicSpinner.onItemSelectedListener = CalendarSelectListener(this)
            }
        }
        viewModel.periodOptions.observe(this
        ) {
            // loadPeriodOptions has already set the list synchronously, so this runs as soon as
            // the observer is added.
            binding.optionsSpinner.adapter = MultiTypeAdapter(it, 2)
            binding.optionsSpinner.onItemSelectedListener = OptionSelectListener(this)
        }
        binding.submitButton.setOnClickListener {
            // Example: option 1 with no aspect chosen shows the error and keeps the sheet open,
            // while option 2 with no month still closes and passes a null term.
            if (selectedStudent == null && selectedOption?.id == 1) {
                viewModel.errorText.value = "Torehan Tidak Ditemukan"
            } else {
                dismiss()
                // Option 1 is the semester report of the chosen aspect, any other the monthly one.
                if (selectedOption?.id == 1) {
                    host?.onSubmitSelection(args, selectedCalendar, selectedOption, selectedStudent)
                } else {
                    host?.onScoreChanged(args, selectedCalendar, selectedOption, selectedTermId)
                }
            }
        }
        viewModel.errorText.observe(this
        ) {
            // Shows both RequestCallback errors and the submit check's message.
            binding.errorAspectText.text = it
        }
        viewModel.toastMessage.observe(this
        ) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on every calendar or period selection and rebuilds the third spinner; ids other than 1
     * and 2 leave the sheet as it is.
     */
    private fun onOptionChanged(option: OptionModel?) {
        when (option?.id) {
            1 -> {
                val studentId = args?.id
                val calendarId = selectedCalendar?.id
                val token = viewModel.repository.getUsersId()
                val callback = RequestCallback(viewModel)
                // Loading is switched on here; the coroutine and the exception handler get the
                // same callback to report back.
                callback.setLoading(true)
                try {
                    // launch returns at once, so this catch only sees exceptions thrown while
                    // starting the coroutine, not failures inside the block.
                    CoroutineScope(AcademicExceptionHandler(callback)).launch(
                        block = DevelopmentAspectCoroutine(token, studentId, calendarId, callback))
                } catch (e: HttpException) {
                    e.printStackTrace()
                    callback.setLoading(false)
                    callback.showError(e.message)
                }
                // Removing earlier observers first keeps repeated selections from stacking
                // observers that would each rebuild the spinner.
                viewModel.results.removeObservers(this)
                viewModel.results.observe(this) {
                    if (it.isNullOrEmpty()) {
                        binding.errorAspectText.text =
                            getString(R.string.error_torehan_empty)
                        binding.errorAspectText.isVisible = true
                    } else {
                        binding.errorAspectText.isVisible = false
                        binding.layoutTitleText.isVisible = true
                        binding.layoutTitleText.text = "Pilih Aspek Penilaian"
                        binding.layoutSpinner.isVisible = true
                        binding.layoutSpinner.adapter = AspectListAdapter(0, it)
                        binding.layoutSpinner.onItemSelectedListener = AspectSelectListener(this)
                    }
                }
            }
            2 -> {
                // Month ids 1 to 12 follow calendar order.
                val monthList = listOf(
                    OptionModel("Januari", 1),
                    OptionModel("Febuari", 2),
                    OptionModel("Maret", 3),
                    OptionModel("April", 4),
                    OptionModel("Mei", 5),
                    OptionModel("Juni", 6),
                    OptionModel("Juli", 7),
                    OptionModel("Agustus", 8),
                    OptionModel("September", 9),
                    OptionModel("Oktober", 10),
                    OptionModel("November", 11),
                    OptionModel("Desember", 12)
                )
                binding.layoutTitleText.isVisible = true
                binding.layoutSpinner.isVisible = true
                // Clears an aspect error left over from option 1.
                viewModel.errorText.value = null
                binding.layoutTitleText.text = "Pilih Bulan"
                binding.layoutSpinner.adapter = MultiTypeAdapter(monthList,
                    2)
                binding.layoutSpinner.onItemSelectedListener = ScoreSelectListener(this)
            }
        }
    }

    /**
     * A calendar change reruns the current period option, so option 1 refetches aspects for the
     * newly chosen calendar.
     */
    private class CalendarSelectListener(private val sheet: ScoreOptionSheet) :
        AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Falls back to the first calendar when the selection is cleared.
            val option = parent?.getItemAtPosition(0) as ResponseCalenderAcademic.DataCalenderAcademic
            sheet.selectedCalendar = option
            sheet.onOptionChanged(sheet.selectedOption)
        }
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            val option = parent?.getItemAtPosition(position) as ResponseCalenderAcademic.DataCalenderAcademic
            sheet.selectedCalendar = option
            sheet.onOptionChanged(sheet.selectedOption)
        }
    }

    /**
     * Stores the option before calling onOptionChanged so later calendar changes reuse it.
     */
    private class OptionSelectListener(private val sheet: ScoreOptionSheet) :
        AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            val option = parent?.getItemAtPosition(0) as OptionModel
            sheet.selectedOption = option
            sheet.onOptionChanged(option)
        }
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            val option = parent?.getItemAtPosition(position) as OptionModel
            sheet.selectedOption = option
            sheet.onOptionChanged(option)
        }
    }
}
