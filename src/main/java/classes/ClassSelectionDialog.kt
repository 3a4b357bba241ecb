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
import id.co.lorronia.model.academic.ResponseListKelas
import id.co.lorronia.model.employee.ResponseSubjectMapel
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ClassSelectionDialog constructor(
    val listener: SelectionListener
): BottomSheetDialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var binding: DialogBaseBinding
    lateinit var vm: DialogModel

    /**
     * Holds the selected calendar's id, set by AcademicCalendarListener. Schedule and subject
     * loads read it, and it is passed on as calendarId.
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

        // Built directly on each onCreateView, so a recreated view starts with a fresh DialogModel
        // and its state is lost.
        vm = DialogModel(AppPreferences(requireContext()))

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ClassSelectionDialog.vm
            Q.text = resources.getString(R.string.kelas)
            G.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_half_irsadul)
        }

        // Load the academic calendars; results arrive through the callback
        val token = vm.preferences.getToken()
        val callback = ClassLoadCallback(vm)
        // Loading is switched on before launch so the indicator shows while the fetch runs.
        callback.onLoading(true)
        // Only an HttpException thrown while launching is caught here. Failures inside the
        // coroutine are left to GenericErrorHandler in the scope's context.
        try {
            CoroutineScope(GenericErrorHandler(callback)).launch(block = AcademicCalendarFetch(token, callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onLoading(false)
            callback.onError(e.message)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The full-screen size is applied in onStart, once the dialog window exists.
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

        // Selections form a chain: a calendar pick loads the schedule, and a class pick then loads
        // subjects using that calendar's id.
        vm
            .calendars
            .observe(viewLifecycleOwner) { list ->
                vm.isEmptyCalendar.set(list.isNullOrEmpty())

                if (list.isNullOrEmpty()) {
                    binding.N.text = "Data akademik kalender tidak ditemukan"
                    vm.calendars.value = emptyList()
                } else {
                    binding.H.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outer_primary)
                    binding.K.adapter = MultiTypeAdapter(list, 0)
                    // The listener is attached after the adapter, so the spinner's initial
                    // selection starts the first schedule load.
                    binding.K.onItemSelectedListener = AcademicCalendarListener(this)
                }
            }

        vm
            .classes
            .observe(viewLifecycleOwner) { list ->
                vm.isEmptyClass.set(list.isNullOrEmpty())

                if (list.isNullOrEmpty()) {
                    binding.O.text = "Data kelas tidak ditemukan"
                    vm.classes.value = emptyList()
                } else {
                    binding.I.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outer_primary)
                    // Subject loads read selectedClassId, which the calendar listener has already
                    // set.
                    binding.L.adapter = AspectListAdapter(3, list)
                    binding.L.onItemSelectedListener = ClassSpinnerListener(this)
                }
            }

        vm
            .subjects
            .observe(viewLifecycleOwner) { list ->
                vm.isEmptySubject.set(list.isNullOrEmpty())

                if (list.isNullOrEmpty()) {
                    binding.P.text = "Data pelajaran tidak ditemukan"
                    // With no subjects, the view holding the confirm click is hidden, so nothing
                    // can be confirmed.
                    binding.E.visibility = View.GONE
                } else {
                    binding.E.visibility = View.VISIBLE
                    binding.M.adapter = MultiTypeAdapter(list, 1)
                    binding.M.onItemSelectedListener = SubjectSpinnerListener(this)
                }
            }

        binding.E.setOnClickListener {
            // Any of these picks may still be null if its spinner never reported a selection.
            listener.onSelectionChanged(selectedClass, selectedSubject, selectedClassId)
            dismiss()
        }

        vm
            .errorMessage
            .observe(viewLifecycleOwner) {
                // Errors from the fetch callback appear as snackbars.
                AppUtils.showErrorSnackbarNoAnchor(binding.J, it)
            }

        binding.F.setOnClickListener { dismiss() }
    }

    interface SelectionListener {
        fun onSelectionChanged(
            `class`: ResponseListKelas.DataKelas?,
            subject: ResponseSubjectMapel.SubjectMapel?,
            calendarId: Int?
        )
    }
}
