/*
 * Shows the scoring screen: a data-bound layout tied to a MainViewModel built on AppPreferences,
 * with the toolbar title set from the scoring string resource and the up arrow acting as back.
 */
package id.co.valderex.score

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.locale.LocaleActivity
import app.tabs.MainViewModel
import app.util.AppPreferences
import id.co.welretec.altenex.R
import ui.binding.ToolbarTextBinding

class ScoringAsramActivity : LocaleActivity() {

    private lateinit var binding: ToolbarTextBinding
    private lateinit var viewModel: MainViewModel

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.scoring_asram_activity)
        viewModel = MainViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setScoringItem(viewModel)
        // If resources were null, setText would receive null and the title would show blank.
        binding.titleText.setText(resources?.getString(R.string.scoring))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    /**
     * The superclass result is returned after onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
