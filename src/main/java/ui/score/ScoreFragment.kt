/*
 * Shows one semester report passed in through the fragment arguments. onCreateView binds a new
 * ScoreViewModel to the layout and stores the report found under key_data_report_semester_tk, or
 * null, in vm.data; onViewCreated then observes vm.data.
 */
package ui.score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import assessment2.ResponseReportSemesterTK
import app.callback.ActionCallback
import ui.binding.AbstractScoreCommentBinding as ScoreFragmentBinding
import id.co.welretec.altenex.R

class ScoreFragment : Fragment() {
    lateinit var vm: ScoreViewModel
    lateinit var binding: ScoreFragmentBinding

    companion object {
        const val MODE_DEFAULT = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.score_fragment, container, false)
        vm = ScoreViewModel()

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.setItem(vm)

        val data = arguments?.takeIf {
            it.containsKey("key_data_report_semester_tk")
        }

        vm.data.setValue(data?.getParcelable<ResponseReportSemesterTK.ReportSemesterTK>("key_data_report_semester_tk"))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands its current value to a new active observer, so the report set in
        // onCreateView still reaches this callback.
        vm.data.observe(viewLifecycleOwner, ActionCallback(this, 22))
    }
}
