/*
 * Shows the extracurricular entries of a ScoringFinal passed in the fragment's arguments.
 * Factory.newInstance stores that object under "key_data". onCreateView inflates the data-binding
 * layout, creates a ScoreViewModel, binds it and copies the entries into vm.groups. onViewCreated
 * then observes groups and rebuilds the RecyclerView for each value it receives. The view model is
 * created inside onCreateView, so every recreation of the view starts with a new instance.
 */
package app.scoring.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.extracurricular.ExtracurricularAdapter
import id.co.welretec.altenex.R
import app.model.ScoringFinal
import app.feature.picker.ScoreViewModel
import ui.binding.RecyclerLayoutBaseBinding

class ExtracurricularScoringFragment : Fragment() {
    private lateinit var binding: RecyclerLayoutBaseBinding
    private lateinit var vm: ScoreViewModel

    object Factory {
        fun newInstance(data: ScoringFinal): ExtracurricularScoringFragment {
            return ExtracurricularScoringFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_data", data)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scoring_ekstrakurikuler_fragment, container, false)
        vm = ScoreViewModel()
        binding.lifecycleOwner = this
        binding.setViewModel(vm)

        // A fragment built without newInstance, or lacking "key_data", leaves groups as the view
        // model starts it.
        val data = arguments?.takeIf { it.containsKey("key_data") }?.getParcelable<ScoringFinal>("key_data")
        if (data != null) {
            vm.groups.value = data.extracurriculars
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.groups.observe(viewLifecycleOwner) {
            // The flag is true for a null list (null != false) and for an empty one (true !=
            // false). Only a non-empty list sets it false.
            vm.visibleAnim.set(it?.isEmpty() != false)

            // Each emission installs a new animator, layout manager and adapter, so the list is
            // rebuilt from scratch rather than updated in place.
            binding.recyclerView.apply {
                this.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@ExtracurricularScoringFragment.context!!)
                adapter = ExtracurricularAdapter(it)
            }
        }
    }
}
