/*
 * Shows a profile header and a three-column grid of menu items. onCreateView builds a new view
 * model, binds it to the layout and starts two requests whose callbacks post into the view model's
 * LiveData. onViewCreated then observes that LiveData and pushes the values into the header, an
 * error snackbar and the RecyclerView, whose taps go to AdministrationMenuListener.
 */
package app.administration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.api.request.AuthRequests
import app.api.request.CommonRequest
import app.databinding2.ListBinding
import master.MasterMenuAdapter
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import kotlinx.coroutines.launch

class AdministrationFragment : Fragment() {
    lateinit var binding: ListBinding
    lateinit var vm: AdministrationViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.administration_fragment, container, false)

        val dataSource = AppPreferences(requireContext())
        // A new view model is made on every view creation, so earlier results are not kept and
        // both requests run again.
        vm = AdministrationViewModel(dataSource)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(vm)

        binding.itemLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primaryAltenex))

        // fetchMe starts at once in the fragment's scope, while the menu request waits until the
        // fragment is at least started.
        lifecycleScope.launch {
            AuthRequests.fetchMe(vm.dataSource.getUsersId(), ProfileViewModelCallback(vm))
        }
        lifecycleScope.launchWhenStarted {
            CommonRequest.menus(416, ListFilterCallback(vm))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.errorMessage.observe(viewLifecycleOwner, Observer {
            AppUtils.showErrorSnackbarNoAnchor(binding.emptyLayout, it)
        })

        vm.profile.observe(viewLifecycleOwner, Observer {
            // The status is set before the null check, so a null profile clears the status text
            // while icon, code and name keep their previous values.
            binding.statusText.text = it?.status
            if (it == null) return@Observer

            AppUtils.loadImageUrl(binding.icon, it.imageUrl, 2)

            binding.codeText.text = it.code

            binding.nameText.text = it.name
        })

        vm.employees.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the animator, the layout manager and the adapter, so the grid
            // is rebuilt from the new list rather than updated in place.
            with(binding.recyclerView) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = MasterMenuAdapter(it, true, AdministrationMenuListener(this@AdministrationFragment))
            }
        })
    }
}
