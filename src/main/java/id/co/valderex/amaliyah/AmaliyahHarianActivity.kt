/*
 * Builds the daily practices screen: it inflates its layout through data binding, makes the
 * toolbar the action bar with an up arrow, and subscribes to the items of a freshly created
 * StringListViewModel for the activity's lifecycle.
 */
package id.co.valderex.amaliyah

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import ui.binding.RecyclerToolbarBaseBinding
import id.co.welretec.altenex.R
import app.locale.LocaleActivity
import app.viewmodel.StringListViewModel

class AmaliyahHarianActivity : LocaleActivity() {

    companion object {
        const val initialState = 0
    }

    lateinit var binding: RecyclerToolbarBaseBinding
    lateinit var viewModel: StringListViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.amaliyah_harian_activity)
        viewModel = StringListViewModel()
        // Lets LiveData-bound views in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.refresh()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.items.observe(this, Observer {
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back; the superclass result is still returned below.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
