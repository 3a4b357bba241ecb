/*
 * Lists the backend's configs. Loading is switched on through a SessionListCallback, and
 * ConfigsCoroutine runs with that callback in a scope built with ProfileErrorHandler. Each value
 * of MenuViewModel.sessionItems becomes a list whose taps go to MasterConfigResultListener.
 */
package id.co.welretec.master_icon

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.request.ConfigsCoroutine
import app.api.request.ProfileErrorHandler
import app.base2.BaseActivity
import app.databinding2.MenuListBinding
import app.home.MenuViewModel
import app.home.SessionListCallback
import app.util.AppPreferences
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import master.MasterConfigAdapter
import retrofit2.HttpException

/**
 * Picks one of the backend's configs (GET v4/config/list) for the menu being created; the tapped
 * config goes back to CreateMenuActivity under "data".
 */
class MasterConfigActivity : BaseActivity() {

    lateinit var binding: MenuListBinding
    lateinit var viewModel: MenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.master_config_activity)
        viewModel = MenuViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setMenu(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.titleText.text = "Master Config"

        val callback = SessionListCallback(viewModel)
        // Loading is set before the launch. The catch turns it off again only for an HttpException
        // thrown while launching.
        callback.setLoading(true)
        try {
            // launch starts ConfigsCoroutine and returns. An exception thrown inside that block is
            // handled through the scope's context, ProfileErrorHandler, rather than by this catch.
            CoroutineScope(ProfileErrorHandler(callback)).launch(block = ConfigsCoroutine(callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }

        viewModel.sessionItems.observe(this, Observer { items ->
            binding.menuList.apply {
                itemAnimator = DefaultItemAnimator()
                // Each emission builds a new adapter and layout manager over the whole list.
                adapter = MasterConfigAdapter(items, MasterConfigResultListener(this@MasterConfigActivity))
                layoutManager = LinearLayoutManager(this@MasterConfigActivity)
            }
        })
    }
}
