/*
 * Shows the files of one master-file entry passed from the list screen, and lets each row open its
 * document for download. The entry is read from the intent and its title goes to the toolbar. Its
 * file list is pushed into the view model's live data, whose observer rebuilds the recycler view
 * adapter.
 */
package id.co.valderex.master_file

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MasterFileDetailAdapter
import app.locale.LocaleActivity
import app.model.item.ResponseMasterFiles
import app.util.AppPreferences
import id.co.welretec.altenex.R
import ui.binding.ToolbarListBaseBinding
import viewmodel.ObservableViewModel

class MasterFileDetailActivity : LocaleActivity() {

    lateinit var binding: ToolbarListBaseBinding
    lateinit var vm: ObservableViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =  DataBindingUtil.setContentView(this, R.layout.master_file_detail_activity)
        vm = ObservableViewModel(AppPreferences(this))
        binding.run {
            lifecycleOwner = this@MasterFileDetailActivity
            setItem(this@MasterFileDetailActivity.vm)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The key must match the one the list screen writes; a missing extra leaves data null, so
        // the title and the list are null too.
        val data = intent
            ?.takeIf { it.hasExtra("ket_data_master_file") }
            ?.extras
            ?.getParcelable<ResponseMasterFiles.MasterFiles>("ket_data_master_file")
        binding.titleText.text = data?.title

        // The value is set before observing, so the observer below receives it once the activity
        // is started; a null or empty list also sets hasError to true.
        vm.itemsLiveData.setValue(data?.files)
        vm.hasError.set(data?.files.isNullOrEmpty())
        vm.itemsLiveData.observe(this) {
            binding.recyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(context)
                adapter =
                    MasterFileDetailAdapter(it, MasterFileDetailDownloadListener(this@MasterFileDetailActivity))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
