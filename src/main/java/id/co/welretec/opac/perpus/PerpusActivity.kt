/*
 * Hosts the library screen as tabs in a ViewPager. The view model exposes the tab list as
 * LiveData. Each emission builds a LibraryPagerAdapter from those tabs and the optional id from
 * the intent, then attaches a TabLayoutMediator that links the tab strip to the pager through
 * ForwardingCallback.
 */
package id.co.welretec.opac.perpus

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base3.BaseLocaleActivity
import app.binding4.AbstractTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import id.co.welretec.altenex.R
import app.library.ui.LibraryListViewModel
import app.library.ui.LibraryPagerAdapter
import app.callback.ForwardingCallback
import app.util.AppPreferences

class PerpusActivity : BaseLocaleActivity() {

    companion object {
        const val KEY_DATA_ID = "key_data_id"
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: AbstractTabsBinding
    lateinit var viewModel: LibraryListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.perpus_activity)
        viewModel = LibraryListViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Perpustakaan")

        // Bundle.getInt returns 0 for a missing key. The hasExtra check makes studentId null
        // instead, so the adapter can tell an absent id from an id of 0.
        val studentId = (intent?.takeIf { it.hasExtra(KEY_DATA_ID) }
            ?.extras?.getInt(KEY_DATA_ID))

        // A new adapter and a new mediator are created on every emission of tabs.
        viewModel.tabs.observe(this, Observer { tabs ->
            binding.viewPager.adapter = LibraryPagerAdapter(this, tabs, studentId)
            TabLayoutMediator(binding.tabLayout, binding.viewPager, ForwardingCallback(this, tabs)).attach()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        // Up is handled by onBackPressed, but the superclass result is still returned.
        return super.onOptionsItemSelected(item)
    }

}
