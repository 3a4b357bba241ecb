/*
 * Shows a three-column grid of icons so one can be picked and sent back. onCreate binds the layout
 * to a MenuViewModel, marks a CategoryListCallback as loading and starts an IconsFetch in a
 * coroutine; the callback is built around the same view model. The grid is rebuilt from
 * viewModel.list each time it emits. A tap goes to MasterIconsResultListener, which returns the
 * icon, while back or the up arrow returns RESULT_CODE_CANCELED.
 */
package id.co.welretec.master_icon

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.api.request.CommonRequest
import app.api.request.ErrorHandlerC
import app.api.request.IconsFetch
import app.base2.BaseActivity
import app.databinding2.AbstractConfigListBinding
import app.home.CategoryListCallback
import app.home.MenuViewModel
import app.util.AppPreferences
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import master.MasterIconAdapter
import retrofit2.HttpException

class MasterIconsActivity : BaseActivity() {

    lateinit var binding: AbstractConfigListBinding
    lateinit var viewModel: MenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.master_icons_activity)
        viewModel = MenuViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.config = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.title.text = "Master Icons"

        val subscriptId = CommonRequest.initialValue
        val callback = CategoryListCallback(viewModel)
        // Loading is switched on before the request starts; the catch below switches it off again
        // if an HttpException escapes here.
        callback.setLoading(true)
        try {
            // launch returns at once, so onCreate goes on to register the observer while the fetch
            // runs in the scope built from ErrorHandlerC.
            CoroutineScope(ErrorHandlerC(callback)).launch {
                IconsFetch(callback).fetch()
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }

        // With this activity as the owner, updates arrive only while the screen is at least
        // started, and observation ends when it is destroyed.
        viewModel.list.observe(this, Observer { imageItems ->
            val activity = this
            with(binding) {
                list.apply {
                    itemAnimator = DefaultItemAnimator()
                    // A new adapter is made for every emission, so the whole grid is replaced
                    // rather than updated in place.
                    adapter = MasterIconAdapter(imageItems, MasterIconsResultListener(activity))
                                // Three columns: for example, 7 icons fill two full rows and put
                                // one icon on a third.
                                layoutManager = GridLayoutManager(activity, 3)
                }
            }
        })
    }

    override fun onBackPressed() {
        // 0 is the same value as Activity.RESULT_CANCELED, so the caller gets a cancelled result
        // with no data.
        setResult(RESULT_CODE_CANCELED)
        finish()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow, enabled in onCreate, acts like the back key.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val RESULT_CODE_CANCELED = 0
    }

}
