/*
 * Shows a dismissible dialog that fetches popup content and pages through it in tabs. onCreateView
 * builds the view model and starts the request. Results reach the view model through
 * PopupCallbackImpl. onViewCreated observes the popup data and builds one PopupContentFragment per
 * content entry inside a ViewPager2.
 */
package app.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import app.binding2.TabPagerBinding
import app.emart.EmartPagerAdapter
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.request.MenuErrorHandler
import app.api.request.PopupCoroutine
import retrofit2.HttpException

class PopupDialogFragment : DialogFragment() {
    lateinit var binding: TabPagerBinding
    lateinit var vm: PopupViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_home_popup_fragment, container, false)
        vm = PopupViewModel()

        binding.lifecycleOwner = this
        binding.setItem(vm)

        // Must run after vm is assigned, because the callback writes into it.
        getPopup()

        return binding.root
    }

    // Requests the popup content; results arrive through the callback into the view model.
    private fun getPopup() {
        val callback = PopupCallbackImpl(vm)
        // Loading is raised before launch; clearing it is left to the callback's users.
        callback.setLoading(true)

        try {
            // launch returns immediately, so an HttpException thrown inside the coroutine never
            // reaches this catch; those failures go to MenuErrorHandler in the scope's context.
            CoroutineScope(MenuErrorHandler(callback)).launch(block = PopupCoroutine(callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission rebuilds all pages and replaces the adapter.
        vm.popupData.observe(viewLifecycleOwner) { popup ->
            val imageList = arrayListOf<Fragment>()
            // Null contents leave the list empty, giving a pager with no pages.
            popup.contents?.forEach {
                imageList.add(
                    PopupContentFragment.newInstance(
                        it?.typeContent,
                        it?.content
                    )
                )
            }

            // Yields a null adapter when the fragment has no activity.
            binding.viewPager.adapter = activity?.let {
                EmartPagerAdapter(
                    it,
                    imageList
                )
            }

            // connect the TabLayout with the ViewPager2 instance; tabs carry no titles
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab, position ->
            }.attach()
        }

        // The icon is the dialog's only close control set here.
        binding.iconView.setOnClickListener { dismiss() }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
