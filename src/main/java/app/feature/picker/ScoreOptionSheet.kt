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
import id.co.valderex.score.ScoringActivity.ScoringListener
import id.co.lorronia.model.academic.ResponseCalenderAcademic
import id.co.lorronia.model.scoring.OptionModel
import id.co.welretec.altenex.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ui.binding.FormBaseBinding

/**
 * Bottom sheet that collects a period option, calendar, term id and student, and hands them to
 * host when the user submits.
 */
class ScoreOptionSheet(private val host: ScoringListener) :
    BottomSheetDialogFragment() {
    private lateinit var binding: FormBaseBinding
    private lateinit var viewModel: OptionViewModel
    private var args: Student? = null
    private var selectedCalendar: ResponseCalenderAcademic.DataCalenderAcademic? = null
    private var selectedOption: OptionModel? = null
    private var selectedStudent: DevelopmentAspect? = null
    private var selectedTermId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scoring_option_tk_dialog_fragment, container,
            false)
        // Built directly, not through a ViewModel provider, so every state field starts empty each
        // time the view is created.
        viewModel = OptionViewModel(AppPreferences(context!!))
        binding.lifecycleOwner = this
        binding.settings = viewModel
        // Without a "key_data" entry args stays null, and taskId, id and levelCode all reach their
        // requests as null.
        args = arguments?.takeIf {
            it.containsKey("key_data")
        }?.getParcelable("key_data")
        // 416 is passed through to the calendar request unchanged
        AcademicRequest.getCalendarAcademic(viewModel.repository.getToken(), 416, args?.taskId,
            CalendarCallback(viewModel))
        // Lowercasing lets "TK" match the exact "tk" check in loadPeriodOptions. A null level code
        // gets the non-"tk" options.
        viewModel.loadPeriodOptions(args?.levelCode?.lowercase(Locale.getDefault()))
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        binding.headerLayout.background = ContextCompat.getDrawable(context!!,
            R.drawable.bg_rounded_half_irsadul)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.calendars.observe(this
        ) {
            // The teacher row shows only when at least one calendar is present.
            if (it.isNullOrEmpty()) {
                binding.teacherLayout.isVisible = false
            } else {
                binding.teacherLayout.isVisible = true
            }
        }
        viewModel.periodOptions.observe(this
        ) {
            // Selecting from this list calls onOptionChanged, which may later swap this same
            // spinner's adapter and listener for students or months.
            binding.layoutSpinner.adapter = MultiTypeAdapter(it)
            binding.layoutSpinner.onItemSelectedListener = OptionSelectListener(this)
        }
        binding.submitButton.setOnClickListener {
            // Submitting is blocked only for option 1 with no student chosen. Any other option
            // submits with whatever fields are set, nulls included.
            if (selectedStudent == null && selectedOption?.id == 1) {
                viewModel.errorText.value = "Torehan Tidak Ditemukan"
            } else {
                dismiss()
                host.onScoreChanged(selectedOption, selectedCalendar, selectedTermId, selectedStudent)
            }
        }
        viewModel.errorText.observe(this
        ) {
            binding.offlineText.text = it
        }
        viewModel.toastMessage.observe(this
        ) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Id 1 loads students for the current calendar, and id 2 shows the month list. Ids 3 and 4,
     * from non-"tk" levels, change nothing here.
     */
    private fun onOptionChanged(option: OptionModel?) {
        when (option?.id) {
            1 -> {
                val studentId = args?.id
                val calendarId = selectedCalendar?.calendarId
                val token = viewModel.repository.getToken()
                val callback = RequestCallback(viewModel)
                // Loading is raised before the launch. Exceptions thrown inside the coroutine body
                // do not reach this catch.
                callback.setLoading(true)
                try {
                    CoroutineScope(AcademicExceptionHandler(callback)).launch(
                        block = DevelopmentAspectCoroutine(token, studentId, calendarId, callback))
                } catch (e: HttpException) {
                    e.printStackTrace()
                    callback.setLoading(false)
                    callback.setError(e.message)
                }
                // A non-empty result replaces the option list in layoutSpinner with the student
                // list.
                viewModel.results.observe(this) {
                    if (it.isNullOrEmpty()) {
                        binding.offlineText.text =
                            getString(R.string.error_torehan_empty)
                        binding.offlineText.isVisible = true
                        binding.totalText.isVisible = false
                    } else {
                        binding.offlineText.isVisible = false
                        binding.layoutTitleText.isVisible = true
                        binding.layoutTitleText.text = "Pilih Siswa"
                        binding.totalText.isVisible = true
                        binding.totalText.text = "Total Siswa : ${it.size}"
                        binding.layoutSpinner.adapter = MultiTypeAdapter(it)
                        binding.layoutSpinner.onItemSelectedListener = StudentSelectListener(this)
                    }
                }
            }
            2 -> {
                // A month's id, 1 to 12, becomes selectedTermId once picked.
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
                viewModel.errorText.value = null
                binding.layoutTitleText.text = "Pilih Bulan"
                binding.layoutSpinner.adapter = MultiTypeAdapter(monthList,
                    2)
                binding.layoutSpinner.onItemSelectedListener = ScoreSelectListener(this)
            }
        }
    }

    /**
     * Stores the chosen student for submit. With nothing selected it falls back to the first item.
     */
    private class StudentSelectListener(private val sheet: ScoreOptionSheet) :
        AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            val option = parent?.getItemAtPosition(0) as DevelopmentAspect
            sheet.selectedStudent = option
            sheet.binding.studentLayout.setupItem(option)
        }
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            val option = parent?.getItemAtPosition(position) as DevelopmentAspect
            sheet.selectedStudent = option
            sheet.binding.studentLayout.setupItem(option)
        }
    }

    /**
     * Picking a month clears the error, hides the picker and shows month.date in its place. With
     * nothing selected it uses the first month.
     */
    private class ScoreSelectListener(private val sheet: ScoreOptionSheet) :
        AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            val month = parent?.getItemAtPosition(0) as OptionModel
            sheet.viewModel.errorText.value = null
            sheet.selectedTermId = month.id
            sheet.binding.layoutTitleText.isVisible = false
            sheet.binding.layoutSpinner.isVisible = false
            sheet.binding.layoutTextDate.text = month.date
            sheet.binding.layoutTextDate.isVisible = true
        }
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            val month = parent?.getItemAtPosition(position) as OptionModel
            sheet.viewModel.errorText.value = null
            sheet.selectedTermId = month.id
            sheet.binding.layoutTitleText.isVisible = false
            sheet.binding.layoutSpinner.isVisible = false
            sheet.binding.layoutTextDate.text = month.date
            sheet.binding.layoutTextDate.isVisible = true
        }
    }

    /**
     * Changing the calendar reruns onOptionChanged with the stored option, so option 1 reloads
     * students for the new calendarId.
     */
    private class CalendarSelectListener(private val sheet: ScoreOptionSheet) :
        AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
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
     * selectedOption is stored before onOptionChanged so that a later calendar change can replay
     * the same option.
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
