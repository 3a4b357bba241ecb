/*
 * Shows a dialog that fetches the students for the user ids held in preferences and lets the user
 * pick one. ChangeStudentLauncher builds the dialog with a listener and an object-name argument.
 * onCreateView then creates the preferences, the view model and the binding, and starts the
 * request, whose result is posted into vm.students. onViewCreated observes that list and attaches
 * a StudentAdapter wired to a StudentSelectionHandler, which saves the pick, calls the listener
 * and dismisses. onCreateView must run before any row click, because the handler reads pref and
 * listener from this dialog.
 */
package app.feature.sheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ListContentBinding
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.item.ResponseRelationStudent.DataRelation
import app.model.item.Student
import app.api.request.StudentRequests
import retrofit2.HttpException
import app.util.AppPreferences

@Suppress("LiftReturnOrAssignment")
class ChangeStudentDialog(
    var listener: ChangeStudentListener? = null
): DialogFragment() {
    /**
     * show always stores "ng_student" under key_object_name, so a dialog opened this way keeps its
     * action button visible; the fragment tag is the class's simple name.
     */
    object ChangeStudentLauncher {
        fun show(fragmentManager: FragmentManager, listener: ChangeStudentListener) {
            val dialog = ChangeStudentDialog(listener)
            val arg = Bundle()
            arg.putString("key_object_name", "ng_student")
            dialog.arguments = arg
            dialog.show(fragmentManager, ChangeStudentDialog::class.simpleName)
        }
    }

    /**
     * These are set in onCreateView, and onViewCreated and StudentSelectionHandler read them
     * afterwards; reading one before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListContentBinding
    lateinit var vm: StudentViewModel
    lateinit var pref: AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.change_student_dialog, container, false
        )
        pref = AppPreferences(requireContext())
        vm = StudentViewModel(pref)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = vm

        // The "ng_student" fallback applies only when the key is absent; with no arguments at all,
        // objectName is null and goes to the request as null.
        val objectName = arguments?.getString("key_object_name", "ng_student")
        if(objectName == "ng_test_applicant")
            binding.actionButton.visibility = View.GONE

        lifecycleScope.launch {
            // The spinner shows at once; the callback's onLoading later overwrites this with
            // whatever StudentRequests reports.
            vm.loading.set(true)
            try {
                // This is a separate coroutine in lifecycleScope, so it is cancelled with the
                // dialog. launch returns at once, so exceptions inside go to ErrorLogger
                // rather than to the catch below.
                lifecycleScope.launch(ErrorLogger(vm)) {
                    StudentRequests.getStudents(
                        vm.prefs.getUserId(),
                        vm.prefs.getUsersId(),
                        416,
                        objectName,
                        object : StudentRequests.StudentListCallback {
                            override fun onLoading(loading: Boolean) {
                                vm.loading.set(loading)
                            }

                            override fun onSuccess(students: List<DataRelation>) {
                                // postValue lets this callback run on any thread; the observer
                                // registered in onViewCreated receives the list on the main
                                // thread.
                                vm.students.postValue(students)
                            }

                            // Errors are dropped, so vm.students stays unset and no adapter is
                            // ever attached to the list.
                            override fun onError(message: String) {}
                        }
                    )
                }
            } catch (e: HttpException) {
                e.printStackTrace()
            }
        }


        // With no title and a transparent window, only the container's primaryAltenex colour
        // shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.container.setBackgroundColor(ContextCompat.getColor(
            requireContext(),
            R.color.primaryAltenex)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new list replaces both the layout manager and the adapter rather than updating the
        // existing adapter.
        vm.students.observe(viewLifecycleOwner, Observer { students ->
            binding.list.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = StudentAdapter(students, StudentSelectionHandler(this@ChangeStudentDialog))
            }
        })

        // The close icon calls onDismiss before closing, while the action button below closes
        // without notifying the listener.
        binding.iconView.setOnClickListener {
            listener?.onDismiss()
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }

    companion object StudentOnClickMethods {
        const val DEFAULT_MODE = 0x0
    }

    interface ChangeStudentListener {
        fun onStudentChanged(student: Student?, position: Int?)
        fun onDismiss()
    }
}
