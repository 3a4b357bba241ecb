/*
 * Bottom sheet that leads the user through three dependent choices, a calendar, then a class, then
 * a subject, and reports them when confirmed. onCreateView builds the binding and view model and
 * starts the calendar fetch through ClassLoadCallback. onViewCreated observes the three lists.
 * Each non-empty list fills its spinner and attaches a listener, and that listener records the
 * pick on this fragment and asks the view model for the next list. An empty list shows a message
 * and sets the next list to empty, so the emptiness cascades down until the confirm button is
 * hidden.
 */
package classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import academic.subject.ui.AspectListAdapter
import academic.subject.ui.MultiTypeAdapter
import app.api.request.AcademicCalendarFetch
import app.api.request.GenericErrorHandler
import app.binding2.DialogBaseBinding
import app.ui.util.AppUtils
import app.util.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.model3.ResponseListKelas
import absence2.ResponseSubjectMapel
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ClassSelectionDialog constructor(
    val listener: SelectionListener? = null
): BottomSheetDialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var binding: DialogBaseBinding
    lateinit var vm: DialogModel

    /**
     * Holds the chosen calendar's id, set by AcademicCalendarListener, and is reported as
     * calendarId on confirm.
     */
    var selectedClassId: Int? = null
    var selectedClass: ResponseListKelas.DataKelas? = null
    var selectedSubject: ResponseSubjectMapel.SubjectMapel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_class_selected,
            container,
            false
        )

        // Created directly rather than through a ViewModelProvider, so each new view gets a fresh
        // model and reruns the fetch.
        vm = DialogModel(AppPreferences(requireContext()))

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setModel(this@ClassSelectionDialog.vm)
            tvTitle.text = resources.getString(R.string.kelas)
            lytHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_half_irsadul)
        }

        // Load the academic calendars; results arrive through the callback
        val token = vm.preferences.getUsersId()
        val callback = ClassLoadCallback(vm)
        // Loading is switched on before launching, so the indicator appears before any result
        // arrives.
        callback.setLoading(true)
        try {
            // launch returns before its block runs on the default dispatcher, so failures inside
            // the fetch never reach this catch. Only exceptions thrown while launching do.
            CoroutineScope(GenericErrorHandler(callback)).launch(block = AcademicCalendarFetch(token, callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog's window exists by then; it stretches the sheet to
        // fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        vm
            .calendars
            .observe(viewLifecycleOwner) { list ->
                vm.showAcademicText.set(list.isNullOrEmpty())

                if (list.isNullOrEmpty()) {
                    binding.tvAcademic.text = "Data akademik kalender tidak ditemukan"
                    // setValue delivers synchronously to the classes observer. That observer sets
                    // subjects to empty, which hides btnOke, so one missing calendar list clears
                    // everything below it.
                    vm.classes.value = emptyList()
                } else {
                    binding.lytSpnAcademic.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outer_primary)
                    binding.spnAcademic.adapter = MultiTypeAdapter(list, 0)
                    // A Spinner reports its initial selection after layout, so the first calendar
                    // is loaded without a tap.
                    binding.spnAcademic.onItemSelectedListener = AcademicCalendarListener(this)
                }
            }

        vm
            .classes
            .observe(viewLifecycleOwner) { list ->
                vm.showClassText.set(list.isNullOrEmpty())

                if (list.isNullOrEmpty()) {
                    binding.tvClassroom.text = "Data kelas tidak ditemukan"
                    vm.subjects.value = emptyList()
                } else {
                    binding.lytSpnKelas.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outer_primary)
                    binding.spnClassroom.adapter = AspectListAdapter(3, list)
                    // Attached after the adapter, so the first class's subjects are requested as
                    // soon as the spinner settles.
                    binding.spnClassroom.onItemSelectedListener = ClassSpinnerListener(this)
                }
            }

        vm
            .subjects
            .observe(viewLifecycleOwner) { list ->
                vm.showSubjectText.set(list.isNullOrEmpty())

                if (list.isNullOrEmpty()) {
                    binding.tvSubject.text = "Data pelajaran tidak ditemukan"
                    // Confirming is possible only while at least one subject is listed.
                    binding.btnOke.visibility = View.GONE
                } else {
                    binding.btnOke.visibility = View.VISIBLE
                    binding.spnSubject.adapter = MultiTypeAdapter(list, 1)
                    binding.spnSubject.onItemSelectedListener = SubjectSpinnerListener(this)
                }
            }

        binding.btnOke.setOnClickListener {
            // Reports whatever the spinner listeners last stored, and any of the values can still
            // be null if no selection callback has fired.
            listener?.onSelectionChanged(selectedClass, selectedSubject, selectedClassId)
            dismiss()
        }

        vm
            .errorMessage
            .observe(viewLifecycleOwner) {
                AppUtils.showErrorSnackbarNoAnchor(binding.rootLayout, it)
            }

        // Closing this way skips the listener, so the caller hears nothing about a cancelled
        // choice.
        binding.imgClose.setOnClickListener { dismiss() }
    }

    interface SelectionListener {
        fun onSelectionChanged(
            `class`: ResponseListKelas.DataKelas?,
            subject: ResponseSubjectMapel.SubjectMapel?,
            calendarId: Int?
        )
    }
}
