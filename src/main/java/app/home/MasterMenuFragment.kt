/*
 * Shows one client's page: onCreateView reads the client from the "key_data" argument and starts a
 * menu request whose callback filters by that client's id into a fragment-local MenuViewModel.
 * onViewCreated then binds the client's logo and name, wires the fixed image buttons, and observes
 * menuItems. Each emission splits the list by menuType into five grids. onCreateView must run
 * first, because onViewCreated relies on selectedItem and vm being set there.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.api.request.CommonRequest
import app.databinding2.HomeBinding
import id.co.welretec.altenex.R
import app.menu.ResponseClients
import app.menu.ResponseMasterMenus
import app.ui.util.AppUtils
import app.util.AppPreferences
import master.MasterMenuAdapter

class MasterMenuFragment : Fragment() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * One shared listener instance is handed to all five grid adapters.
     */
    private val listener = object : MasterMenuAdapter.MenuListener {
        override fun onRefresh() {}

        override fun onMenuClick(item: ResponseMasterMenus.DataMasterMenu?) {
        }
    }

    private lateinit var binding: HomeBinding
    private lateinit var vm: MenuViewModel
    /**
     * Set only in onCreateView; stays null when the arguments lack "key_data".
     */
    @JvmField var selectedItem: ResponseClients.DataClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.master_menu_fragment, container, false)

        // Built per fragment instance, so each pager page keeps its own loading and menuItems
        // state.
        vm = MenuViewModel(AppPreferences(requireContext()))
        binding.apply {
            // Lets the layout's bindings observe the model's LiveData for this fragment's
            // lifecycle.
            lifecycleOwner = this@MasterMenuFragment
            setModel(vm)
        }.also {
            // takeIf yields null for missing arguments or a missing key, and the request below
            // then goes out with a null id.
            selectedItem = arguments.takeIf { it?.containsKey("key_data") == true }?.getParcelable("key_data")
            // The same id feeds both the request and the callback's clientId filter, so only this
            // client's items reach menuItems.
            CommonRequest.menus(selectedItem?.id, FilteredListCallback(vm, selectedItem?.id))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // selectedItem is already set here because onCreateView ran first; the 3 is passed through
        // to AppUtils unchanged.
        AppUtils.loadImageUrl(binding.image1, selectedItem?.logo, 3)
        binding.titleText.text = selectedItem?.name

        // Buttons are paired by the index argument: image2 and image3 share 0, image4 and image5
        // share 1, and image6 alone uses 2.
        binding.image2.setOnClickListener(MenuItemClickListener(this, 0))
        binding.image3.setOnClickListener(MenuItemPairClickListener(this, 0))

        binding.image4.setOnClickListener(MenuItemClickListener(this, 1))
        binding.image5.setOnClickListener(MenuItemPairClickListener(this, 1))

        binding.image6.setOnClickListener(MenuItemClickListener(this, 2))

        vm.menuItems.apply {
            // Bound to viewLifecycleOwner so the observer is dropped with the view. Every emission
            // rebuilds all five adapters and layout managers. A null list only clears the loading
            // flag, because the let block otherwise returns the non-null list5.
            observe(viewLifecycleOwner) { list ->
                list?.let { moduleList ->
                    binding.list4.apply {
                        itemAnimator = DefaultItemAnimator()
                        layoutManager = GridLayoutManager(requireContext(), 4)
                        // Each grid takes one menuType: for types [10, 11, 10, 99], list4 gets two
                        // items, list1 gets one, and type 99 appears in no grid.
                        adapter = MasterMenuAdapter(
                            items = moduleList.filter { it.menuType == 10 },
                            isCompact = false,
                            listener = listener
                        )
                    }

                    binding.list1.apply {
                        itemAnimator = DefaultItemAnimator()
                        layoutManager = GridLayoutManager(requireContext(), 4)
                        adapter = MasterMenuAdapter(
                            items = moduleList.filter { it.menuType == 11 },
                            isCompact = false,
                            listener = listener
                        )
                    }

                    binding.list3.apply {
                        itemAnimator = DefaultItemAnimator()
                        layoutManager = GridLayoutManager(requireContext(), 4)
                        adapter = MasterMenuAdapter(
                            items = moduleList.filter { it.menuType == 20 },
                            isCompact = false,
                            listener = listener
                        )
                    }

                    binding.list2.apply {
                        itemAnimator = DefaultItemAnimator()
                        layoutManager = GridLayoutManager(requireContext(), 4)
                        adapter = MasterMenuAdapter(
                            items = moduleList.filter { it.menuType == 21 },
                            isCompact = false,
                            listener = listener
                        )
                    }

                    binding.list5.apply {
                        itemAnimator = DefaultItemAnimator()
                        layoutManager = GridLayoutManager(requireContext(), 4)
                        adapter = MasterMenuAdapter(
                            items = moduleList.filter { it.menuType == 22 },
                            isCompact = false,
                            listener = listener
                        )
                    }
                } ?: vm.loading.set(false)
            }
        }
    }
}
