/*
 * Hosts a spinner of subjects. When its view is created, it builds a SubjectViewModel, binds it
 * into the layout and starts a coroutine that loads subjects with the stored user id,
 * selectedSubject's id and selectedId. Results reach the view model through SubjectLoadCallback.
 * Once the view exists, the subject list goes to CallbackDispatcher and errors are shown as
 * toasts. Spinner choices reach selectionListener through SubjectItemSelectedListener, and the
 * load job is cancelled when the view is destroyed.
 */
package academic.subject.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import app.absence.fragment.CallbackDispatcher
import app.api.request.AcademicSubjectsLambda
import app.api.request.ResultErrorHandler
import app.binding2.SpinnerBinding
import app.model.item.Student
import app.util.AppPreferences
import app.model3.ResponseMataPelajaran.DataMataPelajaran
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SubjectSpinnerFragment(var selectedSubject: Student? = null,
                             var selectedId: Int? = null,
                             selectionListener: SubjectSelectionListener? = null
) : Fragment() {

    /**
     * Selections are reported to it while it is set; a copy the system restores has none, and its
     * selections go nowhere.
     */
    var selectionListener: SubjectSelectionListener? = selectionListener

    /**
     * Both are set in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SpinnerBinding
    lateinit var viewModel: SubjectViewModel

    /**
     * Kept so onDestroyView can cancel the load; it is null before the launch and after the view
     * is destroyed.
     */
    private var loadJob: Job? = null

    companion object {
        /**
         * The position reported when the spinner has nothing selected, which is the first entry.
         */
        const val UNSET_INDEX = 0
    }

    interface SubjectSelectionListener {
        fun onSubjectSelected(subject: DataMataPelajaran)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val layoutId: Int = R.layout.mata_pelajaran_spinner_fragment
        binding = inflate(inflater, layoutId, container, false)
        // A new view model is made each time the view is created, so a recreated view loads the
        // subjects again.
        viewModel = SubjectViewModel(AppPreferences(requireContext()))
        // Needed so LiveData used in the layout expressions updates the views.
        binding.lifecycleOwner = this
        binding.item = viewModel

        val loadCallback = SubjectLoadCallback(viewModel)
        // Loading is marked before the launch, so the indicator shows while the request runs.
        loadCallback.setLoading(true)
        // Load the subjects; uncaught coroutine failures go to the callback through the handler.
        try {
            // launch returns at once, so this catch only sees failures in starting the job, not
            // failures inside the block.
            loadJob = CoroutineScope(ResultErrorHandler(loadCallback)).launch(
                block = AcademicSubjectsLambda(
                    viewModel.repository.getUsersId(),
                    selectedSubject?.id,
                    selectedId,
                    loadCallback
                )
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // Loading is cleared before the error is posted, so the indicator does not stay on
            // after a failed start.
            loadCallback.setLoading(false)
            loadCallback.showError(e.message)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.spinner.setBackgroundResource(R.drawable.bg_rounded_outer_primary)
        // The observers use the fragment view as their lifecycle owner, so they are removed when
        // the fragment view is destroyed.
        viewModel.subjects.observe(viewLifecycleOwner, CallbackDispatcher(this, 10))
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The toast is skipped when the fragment is no longer attached to a context.
            context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_LONG).show() }
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so no result arrives for a dead view. It is
        // cleared so a later view starts fresh.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    /**
     * Reads fragment.selectionListener at selection time, so a listener set or cleared later takes
     * effect.
     */
    class SubjectItemSelectedListener(private val fragment: SubjectSpinnerFragment) :
        AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parentAdapter: AdapterView<*>?, selectedView: View?,
            selectedItemPosition: Int, selectedId: Long
        ) {
            fragment.selectionListener?.onSubjectSelected(
                parentAdapter?.getItemAtPosition(selectedItemPosition) as DataMataPelajaran
            )
        }

        override fun onNothingSelected(parentAdapter: AdapterView<*>?) {
            // With nothing chosen, the listener still receives the item at UNSET_INDEX.
            fragment.selectionListener?.onSubjectSelected(
                parentAdapter?.getItemAtPosition(UNSET_INDEX) as DataMataPelajaran
            )
        }
    }
}
