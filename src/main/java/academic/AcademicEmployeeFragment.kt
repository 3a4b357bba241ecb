/*
 * Shows the current user's profile and a grid of menu items for a chosen class and subject.
 * onCreateView builds the view model and requests the user record. When dataState arrives, the
 * observer in onViewCreated fills the profile fields and requests the menus. It then either opens
 * the class picker, if no class was saved yet, or restores the saved class and subject from
 * AppPreferences. Those saved ids are what ModuleNavigator reads when a menu item is clicked.
 */
package academic

import absence2.ResponseSubjectMapel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.api.request.AuthRequests
import app.api.request.CommonRequest
import app.databinding2.ItemDetailBinding
import app.model3.ResponseListKelas
import app.ui.util.AppUtils
import app.util.AppPreferences
import classes.ClassSelectionDialog
import id.co.welretec.altenex.R
import kotlinx.coroutines.launch
import master.MasterMenuAdapter

class AcademicEmployeeFragment : Fragment() {

    lateinit var binding: ItemDetailBinding
    lateinit var viewModel: SessionViewModel
    lateinit var pref: AppPreferences

    companion object {
        /**
         * Fallback that ModuleNavigator uses when reading a class or subject id that was never
         * stored.
         */
        const val EMPTY_ID = 0
    }

    /**
     * Puts classId into pageNumber and courseScheduleId into resultCode, then shows both names in
     * the header, for example class "7A" and course "Math" give "7A | Math". It saves
     * selectedClassId and observes items so that the grid is rebuilt whenever the list changes.
     */
    fun bindProfile(classname: String?, classId: Int?, courseName: String?, courseScheduleId: Int?, selectedClassId: Int?) {
        viewModel.pageNumber.setValue(classId)
        viewModel.resultCode.setValue(courseScheduleId)
        binding.classText.text = "$classname | $courseName"
        // selectedClassId must be non-null, or the !! throws before anything else is bound.
        pref.preferences.edit().putInt(pref.selectedClassIdKey, selectedClassId!!).apply()

        viewModel.items.observe(viewLifecycleOwner) { list ->
            with(binding.administrationList) {
                itemAnimator = DefaultItemAnimator()
                // Three columns per row; each click is handled by ModuleNavigator, which reads the
                // ids saved to preferences.
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = MasterMenuAdapter(list, true, ModuleNavigator(this@AcademicEmployeeFragment))
            }
        }
    }

    /**
     * Opens ClassSelectionDialog. When a choice is made, all five values are written to
     * preferences so that later launches can skip the dialog, and then bindProfile redraws the
     * screen with them.
     */
    fun showPickerDialog() {
        val selectionListener = object : ClassSelectionDialog.SelectionListener {
            override fun onSelectionChanged(kelas: ResponseListKelas.DataKelas?, mapel: ResponseSubjectMapel.SubjectMapel?, selectedClassId: Int?) {
                val className = kelas?.name
                // A null class name is stored as the text "null", because toString() is called on
                // the nullable value.
                pref.preferences.edit().putString(pref.classNameSelectedKey, className.toString()).apply()

                val classId = kelas?.id
                // The !! here and below means the dialog must supply a class, a subject with a
                // schedule id, and selectedClassId; a null throws before bindProfile runs.
                pref.preferences.edit().putInt(pref.classIdSelectedKey, classId!!).apply()

                // This becomes "" when a subject is chosen but has no name, but stays null when no
                // subject is chosen, which makes the !! on the next line throw.
                val classMapelName = mapel?.let { it.subject?.subjectName ?: "" }
                pref.preferences.edit().putString(pref.classMapelSelectedKey, classMapelName!!).apply()

                val classMapelId = mapel?.ngCourseScheduleId
                pref.preferences.edit().putInt(pref.classMapelIdSelectedKey, classMapelId!!).apply()

                pref.preferences.edit().putInt(pref.selectedClassIdKey, selectedClassId!!).apply()

                this@AcademicEmployeeFragment.bindProfile(kelas?.name, kelas?.id, mapel?.let { it.subject?.subjectName ?: "" }, mapel?.ngCourseScheduleId, selectedClassId)
            }
        }
        val dialog = ClassSelectionDialog(selectionListener)
        dialog.show(childFragmentManager, ClassSelectionDialog::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.academic_employee_fragment, container, false)
        pref = AppPreferences(requireContext())
        // A new view model is built each time the view is created, so its LiveData starts empty
        // and the user record is fetched again.
        viewModel = SessionViewModel(pref)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(viewModel)

        binding.employeeLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primaryAltenex))
        binding.employeeTypeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryAltenex))
        // AcademicEmployeeCallbacks posts the fetched record to dataState, which triggers the
        // observer registered in onViewCreated.
        lifecycleScope.launch {
            AuthRequests.fetchMe(viewModel.config.getUsersId(), AcademicEmployeeCallbacks(viewModel))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every dataState change, so menus are requested and the class is picked or
        // restored only after user data has arrived.
        viewModel.dataState.observe(viewLifecycleOwner) { data ->
            lifecycleScope.launch {
                // ResultForwarder receives the menu result for this view model, which feeds the
                // items list that bindProfile observes.
                CommonRequest.menus(416, ResultForwarder(viewModel))
            }
            binding.changeClassText.text = data?.className
            AppUtils.loadImageUrl(binding.profileImage, data?.imageUrl, 2)
            binding.codeText.text = data?.code
            binding.nameText.text = data?.name
            // A stored class id of 0, the default for a missing key, means nothing was chosen, so
            // the picker opens. Any other value makes the fragment read back all five saved
            // values.
            if (pref.preferences.getInt(pref.classIdSelectedKey, 0) == 0) {
                showPickerDialog()
            } else {
                // Missing keys read back as "" for names and 0 for ids.
                val className = pref.preferences.getString(pref.classNameSelectedKey, "")!!
                val classId = pref.preferences.getInt(pref.classIdSelectedKey, 0)
                val classMapelName = pref.preferences.getString(pref.classMapelSelectedKey, "")!!
                val classMapelId = pref.preferences.getInt(pref.classMapelIdSelectedKey, 0)
                val selectedClassId = pref.preferences.getInt(pref.selectedClassIdKey, 0)
                bindProfile(className, classId, classMapelName, classMapelId, selectedClassId)
            }
            // Set again on each update; setOnClickListener replaces the previous listener, so only
            // one stays active.
            binding.employeeTypeText.setOnClickListener {
                showPickerDialog()
            }
        }
    }
}
