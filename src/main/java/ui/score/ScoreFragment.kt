package ui.score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import assessment2.ResponseReportSemesterTK
import databinding.ScoreFragmentBinding
import id.co.welretec.altenex.R

class ScoreFragment : Fragment() {
    private lateinit var vm: ScoreViewModel
    private lateinit var binding: ScoreFragmentBinding

    companion object {
        const val MODE_DEFAULT = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.score_fragment, container, false)
        // A fresh view model is built on every view creation, so the report is read from the
        // arguments again each time.
        vm = ScoreViewModel()

        binding.lifecycleOwner = this
        binding.item = vm

        // If the arguments lack the report key, data is null and null is passed on instead of a
        // report.
        val data = arguments?.takeIf {
            it.containsKey("key_data_report_semester_tk")
        }

        vm.data.setValue(data?.getParcelable<ResponseReportSemesterTK.ReportSemesterTK>("key_data_report_semester_tk"))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.data.e(this) {
            // A null report leaves the pager and tabs untouched.
            val reportSemesterTK = it ?: return@e

            // One page per project aspect, and every aspect carries its entry's value. For
            // example, an entry with value 3 and two aspects gives two pages, both showing "3".
            val items = reportSemesterTK.mapData().flatMap { data ->
                data.projectAspectData.map { projectAspect ->
                    ScoreCommentBottomSheetItemFragment.Item(
                        projectAspect.name,
                        data.value.toString()
                    )
                }
            }

            // The child fragment manager ties the pages' lifecycle to this fragment rather than to
            // the activity.
            val adapter = SimpleFragmentPagerAdapter(childFragmentManager)
            items.forEach { item ->
                val title = item.title
                adapter.addFragment(
                    ScoreCommentBottomSheetItemFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(ScoreCommentBottomSheetItemFragment.KEY_DATA, item)
                        }
                    },
                    title
                )
            }
            binding.pager.adapter = adapter
            // Every page is kept alive, so none is recreated while swiping between tabs.
            binding.pager.offscreenPageLimit = items.size
            // Tabs take their titles from the pager's adapter, so this must come after the adapter
            // is assigned.
            binding.tabs.setupWithViewPager(binding.pager)
        }
    }
}
