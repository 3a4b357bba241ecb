/*
 * Shows one absence detail. The factory stores an AbsenceDetail in the fragment arguments under
 * "key_data". onCreateView inflates the layout, creates a new view model and copies that argument
 * into the model's live data. onViewCreated then starts observing that live data. binding and
 * viewModel are lateinit, so reading either before onCreateView throws.
 */
package app.absence2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import app.callback.ActionCallback
import app.model.AbsenceDetail
import id.co.welretec.altenex.R
import ui.binding.AbstractAttendanceBinding

class AbsenceDetailFragment : Fragment() {
    lateinit var binding: AbstractAttendanceBinding
    lateinit var viewModel: AbsenceDetailViewModel

    companion object {
        const val DEFAULT_POSITION = 0
    }

    object AbsenceDetailFragmentFactory {
        @JvmStatic
        fun newInstance(detail: AbsenceDetail): AbsenceDetailFragment {
            val bundle = Bundle().apply {
                putParcelable("key_data", detail)
            }

            val fragment = AbsenceDetailFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.absence_detail_fragment, container, false)
        // A plain object made on every onCreateView, so the detail is rebuilt from the arguments
        // each time the view is recreated.
        viewModel = AbsenceDetailViewModel()

        binding.setLifecycleOwner(this)
        binding.setAttendance()

        // a missing "key_data" argument clears the detail
        val args = arguments?.takeIf { it.containsKey("key_data") }
        viewModel.detail.setValue(args?.getParcelable("key_data"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value was already set in onCreateView, so LiveData hands it to the observer once the
        // lifecycle becomes active.
        viewModel.detail.observe(this, ActionCallback(this, 20))
    }
}
