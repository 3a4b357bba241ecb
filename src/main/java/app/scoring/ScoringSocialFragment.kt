/*
 * Shows a ScoringFinal's social attitude entries as a list. The factory stores the ScoringFinal
 * under "key_data"; onCreateView inflates the binding, creates a ScoreViewModel and posts the
 * students list into it, and onViewCreated observes that list to set the empty flag and build a
 * ScoringAdapter. binding and viewModel are lateinit and are set in onCreateView, which the
 * lifecycle runs before onViewCreated.
 */
package app.scoring

import adapter.ScoringAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.competency2.SikapSocial
import app.feature.picker.ScoreViewModel
import app.model.ScoringFinal
import id.co.welretec.altenex.R
import ui.binding.CompetencyListBinding

class ScoringSocialFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    object ScoringSocialFragmentFactory {
        @JvmStatic
        fun newInstance(scoring: ScoringFinal): ScoringSocialFragment {
            val fragment = ScoringSocialFragment()

            val bundle = Bundle()
            bundle.putParcelable("key_data", scoring)
            fragment.arguments = bundle

            return fragment
        }
    }

    lateinit var binding: CompetencyListBinding
    lateinit var viewModel: ScoreViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.scoring_social_fragment, container, false)
        viewModel = ScoreViewModel()

        binding.apply {
            lifecycleOwner = this@ScoringSocialFragment
            setCompetencyData(viewModel)
        }

        // With no arguments or no "key_data" entry this is null, nothing is posted, and the
        // observer never fires.
        val scoring: ScoringFinal? = if (arguments != null && requireArguments().containsKey("key_data")) requireArguments().getParcelable("key_data") else null

        scoring?.let {
            // A socialAttitudes list is used as is; only when it is null is the single social
            // entry wrapped into a list, giving one item, or an empty list if social is also null.
            it.socialAttitudes?.let {
                viewModel.students.value = it
            } ?: run {
                val students = arrayListOf<SikapSocial>()
                it.social?.let {
                    students.add(it)
                }

                Log.v("ScoringSocialFragment", "onCreateView -> $students")

                viewModel.students.value = students
            }
        }

        return binding.competencyContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.students.observe(viewLifecycleOwner, Observer {
            // visible becomes true for a null or empty list and false otherwise; each emission
            // also replaces the item animator, layout manager and adapter.
            viewModel.visible.set((it ?: emptyList<SikapSocial>()).isEmpty())

            binding.competencyRecycler.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@ScoringSocialFragment.context!!, LinearLayoutManager.VERTICAL, false)
                adapter = ScoringAdapter(it)
            }
        })
    }


}
