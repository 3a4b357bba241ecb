/*
 * Builds the employee home screen. onCreateView inflates the bound layout, creates a FormViewModel
 * from preferences and starts a menu request and a fetch of the current user, both reporting
 * through listeners built on vm. onViewCreated then observes vm to show or hide a progress dialog,
 * show errors as a snackbar and fill three lists: a menu grid, a horizontal bill strip and a
 * vertical vacation list. Taps go through small handler classes that read this fragment's public
 * listener and vm, so vm must be set before any tap arrives.
 */
package app.employee.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bill.BillAdapter
import app.databinding2.MenuBindingBase
import app.feature.FormFilteredListener
import app.feature.FormStateListener
import app.feature.FormViewModel
import id.co.welretec.altenex.R
import id.co.welretec.main_employee.MainEmployeeActivity
import app.dialogs.EmployeeListener
import master.MasterMenuAdapter
import app.util.AppPreferences
import app.api.request.AuthRequests
import app.api.request.CommonRequest
import app.ui.util.AppUtils
import vacation.VacationAdapter

class EmployeeHomeFragment(listener: MainEmployeeActivity.Listener? = null) : Fragment() {
    lateinit var binding : MenuBindingBase
    lateinit var vm : FormViewModel
    var loadingDialog : AlertDialog? = null
    /**
     * Public so the click handler classes can reach it. It stays null when the constructor gets no
     * listener, and every forwarded tap is then dropped.
     */
    var listener : EmployeeListener?
    init {
        this.listener = listener
    }
    companion object {
        const val NONE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.annisa_employee_fragment, container, false)
        // A new FormViewModel replaces any earlier one on each onCreateView, and its config
        // supplies the usersId used below.
        this.vm = FormViewModel(AppPreferences(requireContext()))

        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_progress, null))
        }
        // The transparent window and the blocked outside-touch cancel leave the progress view as
        // the only visible part, and only isLoading decides when it appears.
        loadingDialog = builder.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCanceledOnTouchOutside(false)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)

        // Both requests report through listeners that wrap vm, so their results reach the screen
        // only through the observers set up in onViewCreated.
        CommonRequest.menus(
            416,
            FormFilteredListener(vm)
        )
        AuthRequests.fetchMe(vm.config.usersId, FormStateListener(vm))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so they do
        // not pile up when the view is re-created.
        vm.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) loadingDialog?.show()
            else loadingDialog?.dismiss()
        })
        vm.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            AppUtils.showErrorSnackbar(binding.rcvLayBtn, binding.rcvInputRead, message)
        })

        // Each emission builds a new adapter and layout manager, which redraws the whole grid.
        // With four columns, eight menus fill two rows.
        vm.filteredItems.observe(viewLifecycleOwner, Observer { items ->
            binding.rcvInputUpdate.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = MasterMenuAdapter(items, true, MenuClickHandler(this@EmployeeHomeFragment))
            }
        })

        // Both "see all" areas act only through listener and do nothing when it is null.
        binding.lytForm.setOnClickListener {
            listener?.onSeeAllList()
        }
        binding.layoutFormNull.setOnClickListener {
            listener?.onSeeAllPublication()
        }
        vm.secondaryItems.observe(viewLifecycleOwner, Observer { items ->
            binding.rcvInputRead.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = BillAdapter(items, DataItemClickListener(this@EmployeeHomeFragment))
            }
        })

        vm.primaryItems.observe(viewLifecycleOwner, Observer { items ->
            binding.rcvInputNew.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = VacationAdapter(items, DataSelectClickListener(this@EmployeeHomeFragment))
            }
        })
    }
}
