/*
 * Shows one list of a ScoringFinal.Report in a RecyclerView backed by CompetencyKiAdapter.
 * onCreateView reads two arguments, an int type and the report, and stores the report in the view
 * model's details LiveData. onViewCreated observes details and builds the adapter: when the type
 * equals defaultType (0) it lists the report's competencies, and otherwise its childs.
 * CompetencyTabFragment fills both arguments through dataKey and dataTypeKey before adding this
 * fragment as a page.
 */
package app.competency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ScoringFinal
import id.co.welretec.altenex.R
import scoring3.CompetencyKiAdapter
import ui.binding.RecyclerBinding3

class CompetencyFragment :Fragment() {

    lateinit var binding: RecyclerBinding3
    lateinit var viewModel: CompetencyViewModel

    /**
     * These keys are instance fields, so CompetencyTabFragment reads them from a new instance when
     * it builds the arguments Bundle, which keeps writer and reader on the same strings.
     */
    val dataKey = "key_data"
    val dataTypeKey= "key_data_type"

    /**
     * Stays null when no type argument was passed. Null never equals defaultType, so a missing
     * type falls to the childs branch.
     */
    var dataType: Int? = null

    companion object{
        const val defaultType = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.competency_fragment, container, false
        )

        viewModel = CompetencyViewModel()

        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            bindAll()
        }

        // containsKey guards the read because getInt returns 0 for an absent key, and 0 would
        // wrongly pick the competencies branch.
        dataType = arguments?.takeIf { it.containsKey(dataTypeKey) }?.getInt(dataTypeKey)

        val param = arguments?.takeIf { it.containsKey(dataKey) }
            ?.getParcelable<ScoringFinal.Report>(dataKey)

        viewModel.apply {
            // The value is set before the observer is registered in onViewCreated, and LiveData
            // hands the current value to that observer once the view lifecycle is active.
            details.value = param
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.details.observe(viewLifecycleOwner) {
            // A null report, as when no data argument was given, sets up no RecyclerView adapter
            // at all.
            it?.let { result ->
                if(dataType == defaultType){

                    binding.let {
                        it.recyclerView.let {
                            it.itemAnimator = DefaultItemAnimator()
                            it.layoutManager = LinearLayoutManager(requireContext())

                            // A null list becomes emptyList(), so the !! below cannot throw, and a
                            // report with competencies = null shows an empty list.
                            val pojoList =
                                if (result.competencies.isNullOrEmpty()) emptyList() else result.competencies

                            it.adapter = CompetencyKiAdapter(pojoList!!)
                        }
                    }
                }else{
                    binding.let {
                        it.recyclerView.let {
                            it.itemAnimator = DefaultItemAnimator()
                            it.layoutManager = LinearLayoutManager(requireContext())

                            // Same null-to-empty mapping as the other branch, here applied to
                            // childs.
                            val pojoList =
                                if (result.childs.isNullOrEmpty()) emptyList() else result.childs


                            it.adapter = CompetencyKiAdapter(pojoList!!)
                        }
                    }
                }

            }
        }

    }
}
