/*
 * Shows one catalog list page. onCreateView creates the view model, marks it loading and launches
 * the catalog request in a new coroutine scope. Results reach the view model through
 * EmartListCallback, and onViewCreated observes emartList to rebuild the RecyclerView adapter.
 * Tapping an item opens EmartDetailActivity with that item. viewModel is assigned in onCreateView,
 * which runs before onViewCreated observes it.
 */
package app.emart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.api.request.CatalogsSuspend
import app.api.request.ErrorHandlerLibrary
import app.binding4.RecyclerListBinding
import app.emart.model.EmartCategory.EmartCategoryItem
import app.emart.model.EmartDetailData
import app.util.AppPreferences
import catalog.list.CatalogAdapter
import id.co.welretec.altenex.R
import id.co.welretec.opac.emart.detail.EmartDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EmartFragment : Fragment() {

    private lateinit var binding: RecyclerListBinding
    private lateinit var viewModel: EmartViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.emart_fragment, container, false)
        viewModel = EmartViewModel(AppPreferences(requireContext()))
        binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            // The passed category is not used by the request below.
            val data: EmartCategoryItem? = arguments?.run {
                // Missing arguments or a missing "key_data" key both yield null.
                if (!containsKey("key_data")) null
                else getParcelable("key_data")
            }

            // The stored user id is passed to the request as its token.
            val token = viewModel.pref.usersId
            val callback = EmartListCallback(viewModel)
            // Loading is turned on before the launch so the view shows progress at once; the
            // callback is expected to turn it off when the request ends.
            callback.onLoadingChanged(true)

            // This catch covers only exceptions thrown while launch is called; failures inside the
            // launched block do not come back here and must be handled by the callback or the
            // scope's context.
            try {
                CoroutineScope(ErrorHandlerLibrary(callback)).launch(
                    block = CatalogsSuspend(token, callback)
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.onError(e.message())
                callback.onLoadingChanged(false)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted list builds a new CatalogAdapter rather than updating the current one;
        // observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.emartList.observe(viewLifecycleOwner) { items ->
            binding.rcvItems.adapter = CatalogAdapter(
                items,
                EmartDetailNavigator(this)
            )
        }
    }

    /**
     * Opens EmartDetailActivity for a tapped item, passing it under "key_data" and starting it for
     * a result with request code 111; requireContext throws if the fragment is no longer attached.
     */
    class EmartDetailNavigator(private val fragment: EmartFragment) :
        CatalogAdapter.ItemClickListener {

        override fun onItemClick(item: EmartDetailData.Item?) {
            with(fragment) {
                val intent = Intent(requireContext(), EmartDetailActivity::class.java)
                intent.putExtra("key_data", item)
                startActivityForResult(intent, 111)
            }
        }
    }
}
