/*
 * Shows one physical development record. newInstance stores the record in the arguments, and
 * onCreateView copies it into development. onViewCreated then observes that LiveData with a
 * MultiListener, which gets the record once the view is started.
 */
package app.growth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.callback2.MultiListener
import app.model.PhysicalDevelopment
import id.co.welretec.altenex.R
import ui.binding.WeightHeaderBinding

/** A report's physical development: weight, height and head circumference. */
class PhysicalDevelopmentFragment : Fragment() {

    companion object {
        fun newInstance(development: PhysicalDevelopment?): PhysicalDevelopmentFragment {
            return PhysicalDevelopmentFragment().apply {
                arguments = Bundle().apply {
                    // Read back under the same key in onCreateView. A null development stays null
                    // there.
                    putParcelable("key_data", development)
                }
            }
        }
    }

    lateinit var binding: WeightHeaderBinding
    val development = MutableLiveData<PhysicalDevelopment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.physical_development_fragment, container, false)
        // Lets LiveData-bound expressions in the layout follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Set before observe is called in onViewCreated. The observer still receives this value
        // when it attaches.
        development.value = arguments?.getParcelable("key_data")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        development.observe(viewLifecycleOwner, MultiListener(this, 14))
    }
}
