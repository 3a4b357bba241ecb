/*
 * Shows assessment subjects in a two-column grid. onCreateView inflates
 * assessment_employee_fragment, builds an AssessmentViewModel over AppPreferences and hands it to
 * the layout. onViewCreated then observes the subjects list and installs an AssessmentAdapter with
 * a click listener that does nothing. Both lateinit fields are set in onCreateView, so they must
 * not be read before it runs.
 */
package assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.assessment.AssessmentAdapter
import app.databinding.AssessmentListBaseBinding
import app.util.AppPreferences
import id.co.welretec.altenex.R

class AssessmentFragment : Fragment() {

    lateinit var binding: AssessmentListBaseBinding
    lateinit var viewModel: AssessmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.assessment_employee_fragment,
            container,
            false
        )
        // The !! throws if the fragment is not attached to a context.
        val context = this.context!!
        viewModel = AssessmentViewModel(
            AppPreferences(context)
        )
        // Setting the lifecycle owner lets LiveData used in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAssessment(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle and stops when the view is destroyed. Each
        // new list replaces the animator, layout manager and adapter.
        viewModel.subjects.observe(viewLifecycleOwner) { response ->
            val recyclerView = binding.recyclerView
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.layoutManager = GridLayoutManager(context!!, 2)
            recyclerView.adapter =
                AssessmentAdapter((response), EmptyCallback())
        }


    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
