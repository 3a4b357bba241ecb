/*
 * Shows E-Mart products in tabs, one page per product group held by the view model. onCreate marks
 * loading and starts a coroutine that fetches categories for the stored user id. Results and
 * errors are reported through an EmartCallback wrapped around the view model. Each new products
 * value rebuilds the pager adapter and attaches a new tab mediator.
 */
package id.co.welretec.opac.emart

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.api.request.DataRequestErrorHandler
import app.api.request.EmartCategoriesLambda
import app.base3.BaseLocaleActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.binding4.CatalogTabsBinding
import app.emart.EmartCallback
import app.emart.EmartPagerAdapter
import app.emart.EmartViewModel
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.AppPreferences
import retrofit2.HttpException
import app.tabs.TabTitleStrategy

class EmartActivity : BaseLocaleActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var binding: CatalogTabsBinding
    private lateinit var viewModel: EmartViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.emart_activity)
        viewModel = EmartViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        binding.tvTitleToolbar.text = "E-Mart"

        // Load the E-Mart categories of the current user
        val usersId = viewModel.pref.usersId
        val callback = EmartCallback(viewModel)
        // Loading is switched on before the request starts. It is switched off here only in the
        // catch below.
        callback.onLoadingChanged(true)
        try {
            // launch returns as soon as the coroutine is started. This catch therefore sees only
            // an HttpException thrown while launching. An exception raised later inside the
            // running block does not reach it.
            CoroutineScope(DataRequestErrorHandler(callback)).launch(block = EmartCategoriesLambda(usersId, callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onError(e.message())
            callback.onLoadingChanged(false)
        }

        viewModel.products.observe(this, Observer {
            // A fresh adapter and mediator are made for each emission. The tabs always match the
            // latest product list.
            binding.vpCatalog.adapter = EmartPagerAdapter(it, this)
            TabLayoutMediator(
                binding.tabs,
                binding.vpCatalog,
                TabTitleStrategy(1, it)
            ).attach()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Returning true marks the up action as handled, so it is not passed on.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
