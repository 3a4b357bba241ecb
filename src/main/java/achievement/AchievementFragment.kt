/*
 * Takes the ScoringFinal report from the arguments and puts its achievements into the
 * ScoreViewModel's reports. onViewCreated then observes reports to set the empty flag and rebuild
 * the list. Because the value is set before the observer is added, the observer gets it at once
 * when the view starts.
 */
package achievement

import achievement.list.AchievementAdapter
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
import ui.binding.RecyclerBinding

/** A report's achievements (Prestasi); the report comes whole under "key_data". */
class AchievementFragment : Fragment() {

    lateinit var binding: RecyclerBinding
    lateinit var viewModel: ScoreViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.achievement_fragment, container, false)
        viewModel = ScoreViewModel()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItemModel(viewModel)
        // A missing argument or null achievements become an empty list, which shows the empty
        // state.
        viewModel.reports.value = arguments?.getParcelable<ScoringFinal>("key_data")?.achievements ?: emptyList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reports.observe(viewLifecycleOwner) {
            // visibleScore is true only for an empty list.
            viewModel.visibleScore.set(it.isEmpty())
            // Each emission installs a new layout manager and adapter, replacing the whole list.
            binding.recyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(context)
                adapter = AchievementAdapter(it)
            }
        }
    }
}
