/*
 * Shows a list of SikapSpiritual entries taken from a ScoringFinal in the fragment arguments.
 * Factory.newInstance stores that object under "key_data". onCreateView reads it back and puts the
 * list into the ScoreViewModel's categories LiveData. onViewCreated then observes that LiveData
 * and rebuilds the RecyclerView adapter on each change. onCreateView must run before
 * onViewCreated, because it assigns the lateinit vm and binding.
 */
package scoring2

import adapter.SpiritualAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.competency2.SikapSpiritual
import app.feature.picker.ScoreViewModel
import app.model.ScoringFinal
import id.co.welretec.altenex.R
import ui.binding.SecondaryListBinding

class ScoringFragment : Fragment() {

    companion object {
        const val ZERO = 0
    }

    lateinit var binding: SecondaryListBinding
    lateinit var vm: ScoreViewModel

    object Factory {
        @JvmStatic
        fun newInstance(data: ScoringFinal): ScoringFragment {
            val fragment = ScoringFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_data",data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scoring_spiritual_fragment, container, false)

        vm = ScoreViewModel()
        binding.lifecycleOwner = this
        binding.setCompetencyData(vm)

        // This is null when there are no arguments or the key is missing; categories is then left
        // untouched.
        val data = arguments?.takeIf { it.containsKey("key_data") }?.getParcelable<ScoringFinal>("key_data")

        if (data != null) {
            // apply returns the non-null spiritualAttitudes list, so the run branch runs only when
            // that list is null. With no single spiritual entry either, it posts an empty list.
            data.spiritualAttitudes?.apply {
                vm.categories.setValue(this)
            } ?: run {
                // Without an attitude list, fall back to the single spiritual entry
                val sikapSpiritual = arrayListOf<SikapSpiritual>()
                data.spiritual?.apply {
                   sikapSpiritual.add(this)
                }
                Log.v("Scoring","onCreateView -> ${sikapSpiritual}")
                vm.categories.setValue(sikapSpiritual)
            }
        }
        return binding.competencyContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.categories.observe(viewLifecycleOwner,{ categories ->
            vm.secondaryVisible.set(categories.isNullOrEmpty() )
            binding.competencyRecycler.apply {
                itemAnimator = DefaultItemAnimator()
                // A new animator, layout manager and adapter are attached on every emission. The
                // context!! call throws if the fragment is detached when a value arrives.
                layoutManager = LinearLayoutManager(this@ScoringFragment.context!!)
                adapter = SpiritualAdapter(categories)
            }

        })
    }
}
