/*
 * Builds a tabbed ViewPager2 for one ScoringFinal.Report. onCreateView puts the report from the
 * arguments into the view model's summary LiveData, and the observer in onViewCreated turns it
 * into pages. A "Kompetensi" page of type 0 is added only when competencies is non-empty, and a
 * "Child" page of type 1 only when childs is non-empty. Each page is a CompetencyFragment that
 * gets the same report. The page list feeds ReportPagerAdapter, and TabLayoutMediator labels each
 * tab from the same list.
 */
package app.competency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.feature.picker.ReportPagerAdapter
import app.model.ModelReporting
import app.model.ScoringFinal
import com.google.android.material.tabs.TabLayoutMediator
import id.co.welretec.altenex.R
import ui.binding.CompetencyTabsBinding

class CompetencyTabFragment : Fragment() {


    lateinit var binding: CompetencyTabsBinding
    lateinit var viewModel: CompetencyViewModel

    val dataKey = "key_data"

    companion object{
        const val defaultTab = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.competency_ki_fragment, container, false
        )

        viewModel = CompetencyViewModel()

        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            bindAll()
        }

        val param = arguments?.takeIf { it.containsKey(dataKey) }
            ?.getParcelable<ScoringFinal.Report>(dataKey)

        viewModel.apply {
            // Set before onViewCreated registers the observer, which then receives this value once
            // the view lifecycle starts.
            summary.value = param
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.summary.observe(viewLifecycleOwner) {

            // Without a data argument, summary holds null and this line throws.
            val result = it!!
            val list = ArrayList<ModelReporting>()

            list.takeIf { it.isNotEmpty() }?.apply {
                list.clear()
            }

            // With both lists non-empty there are two tabs: Kompetensi at position 0 and Child at
            // position 1. With only childs, Child is the single tab at position 0.
            if(!result.competencies.isNullOrEmpty()){

                val fragment = CompetencyFragment()
                val params = Bundle().apply {
                    // Both pages receive the whole report, and the type int alone decides which
                    // list each page shows.
                    putParcelable(fragment.dataKey,result)
                    putInt(fragment.dataTypeKey, CompetencyFragment.defaultType)
                }
                fragment.arguments = params

                list.add(
                    ModelReporting(
                        CompetencyFragment.defaultType,
                        "Kompetensi",
                        fragment
                    )
                )
            }


            if(!result.childs.isNullOrEmpty()){

                val fragment = CompetencyFragment()
                val params = Bundle().apply {
                    putParcelable(fragment.dataKey,result)
                    // 1 differs from CompetencyFragment.defaultType, so this page lists childs.
                    putInt(fragment.dataTypeKey, 1)
                }
                fragment.arguments = params

                list.add(
                    ModelReporting(
                        1,
                        "Child",
                        fragment
                    )
                )
            }

            binding.viewPager.apply {
                // The adapter stays null when the fragment is not attached to an activity.
                adapter = activity?.let { activities ->
                    ReportPagerAdapter(activities, list)
                }
            }

            // attach needs the ViewPager2 adapter already set, so it must follow the block above.
            // Titles are read by position, so tab order follows the insertion order of list.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = (list[position].title.toString())
            }.attach()

        }
    }

}
