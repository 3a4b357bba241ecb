/*
 * Inflates the report layout with data binding, creates a ReportViewModel backed by AppPreferences
 * and binds it to the layout so its observable state drives the views. Both lateinit properties
 * are set in onCreateView, so they are only usable from onViewCreated onward.
 */
package app.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.model.item.Student
import app.util.AppPreferences
import id.co.welretec.altenex.R
import ui.binding.ReportListBaseBinding

class ReportFragment : Fragment() {

    companion object {
        const val START_INDEX = 0
    }

    lateinit var binding: ReportListBaseBinding
    lateinit var viewModel: ReportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<Student>("key_data_student")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.report_fragment, container, false)
        // context!! throws if the fragment is not attached to a host; onCreateView runs only while
        // it is attached.
        viewModel = ReportViewModel(AppPreferences(context!!))
        // Without a lifecycle owner the binding would not react to LiveData changes in the view
        // model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.brochures.observe(this, Observer {

        })
    }

}
