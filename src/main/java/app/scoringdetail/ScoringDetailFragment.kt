/*
 * newInstance stores a ScoringFinal in the arguments under key_data. onCreateView binds a new
 * ScoreViewModel to scoring_sd_fragment and seeds its scores with that report's assessments, or
 * with an empty list. onViewCreated then observes scores, and each value sets isEmpty and puts a
 * new ScoringAdapter on the recycler view.
 */
package app.scoringdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.picker.ScoreViewModel
import app.model.ScoringFinal
import id.co.welretec.altenex.R
import scoring3.ScoringAdapter
import ui.binding.ListBaseBinding

/** A report's assessments (Penilaian): one row per assessment with its subjects' scores. */
class ScoringDetailFragment : Fragment() {

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * The report may be null; the fragment then shows an empty list.
         */
        fun newInstance(data: ScoringFinal?): ScoringDetailFragment {
            return ScoringDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_data", data)
                }
            }
        }
    }

    lateinit var binding: ListBaseBinding
    lateinit var viewModel: ScoreViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scoring_sd_fragment, container, false)
        viewModel = ScoreViewModel()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setReport(viewModel)
        // Seeded before onViewCreated observes, so the observer receives this list as soon as it
        // becomes active.
        viewModel.scores.value = arguments?.getParcelable<ScoringFinal>("key_data")?.assessments ?: emptyList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed even if the
        // fragment lives on.
        viewModel.scores.observe(viewLifecycleOwner) {
            viewModel.isEmpty.set(it.isEmpty())
            binding.recyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(context)
                // Each emission gets a fresh adapter, which redraws the whole list.
                adapter = ScoringAdapter(it)
            }
        }
    }
}
