/*
 * Shows the master menu as pages in a pager. onCreate binds the layout to a MenuViewModel, marks a
 * MenuDataCallback as loading and starts a ClientsContinuation fetch in a coroutine scope built
 * from ErrorHandlerA. Each non-null value of studentItems then becomes a fresh MenuPagerAdapter.
 * Unlike the icon screen, this activity sets no result and handles no toolbar items.
 */
package id.co.welretec.master_icon

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.api.request.ClientsContinuation
import app.api.request.CommonRequest
import app.api.request.ErrorHandlerA
import app.base2.BaseActivity
import app.databinding2.PagerBinding
import app.home.MenuDataCallback
import app.home.MenuPagerAdapter
import app.home.MenuViewModel
import app.util.AppPreferences
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MasterMenuActivity : BaseActivity() {

    lateinit var binding: PagerBinding
    lateinit var viewModel: MenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.master_menu_activity)
        viewModel = MenuViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.title.text = "Master Menu"

        val subscriptId = CommonRequest.initialValue
        val callback = MenuDataCallback(viewModel)
        // Loading is set before the fetch starts, and the catch clears it if an HttpException is
        // raised while launching.
        callback.setLoading(true)
        try {
            // The fetch runs asynchronously, so the observer below is registered without waiting
            // for it.
            CoroutineScope(ErrorHandlerA(callback)).launch {
                ClientsContinuation(callback).fetch()
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }

        viewModel.studentItems.observe(this, Observer { items ->
            items?.let {
                // A new adapter on each emission replaces every page rather than updating the
                // current ones.
                val adapter = MenuPagerAdapter(this, items)
                with(binding) {
                    pager.apply {
                        setAdapter(adapter)
                    }
                }
            }
        })

    }

    companion object {
        const val RESULT_CODE_CANCELED = 0
    }

}
