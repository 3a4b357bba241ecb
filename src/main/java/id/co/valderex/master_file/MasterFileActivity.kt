/*
 * Shows a paged list of master files for the student passed in the launching intent, and opens the
 * detail screen for a tapped entry. The binding and view model are set up first, then the adapter,
 * so both the page-collecting coroutine and the recycler view setup find a non-null adapter. Pages
 * come from a Pager over the factory, flow through collectLatest into submitData, and reach the
 * recycler view through that same adapter instance.
 */
package id.co.valderex.master_file

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import id.co.welretec.altenex.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.locale.LocaleActivity
import app.model.item.Student
import app.util.AppPreferences
import ui.binding.HomeworkBinding
import viewmodel.MasterFilePagingSourceFactory
import viewmodel.ObservableViewModel
import adapter.MasterFileAdapter

class MasterFileActivity : LocaleActivity() {

    lateinit var binding: HomeworkBinding
    lateinit var vm: ObservableViewModel

    var adapter: MasterFileAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.master_file_activity)
        vm = ObservableViewModel(AppPreferences(this))
        binding.run {
            lifecycleOwner = this@MasterFileActivity
            viewModel = this@MasterFileActivity.vm
        }

        setSupportActionBar(binding.toolbar)

        binding.titleView.text = "Master File"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The click callback forwards the tapped item under the key the detail screen reads, so
        // the two strings must stay identical.
        adapter = MasterFileAdapter {
            val intent = Intent(this@MasterFileActivity, MasterFileDetailActivity::class.java)
            intent.putExtra("ket_data_master_file", it)
            startActivity(intent)
        }

        // Null when the extra is absent, in which case the factory receives a null student id.
        val data = intent
            ?.takeIf { it.hasExtra("key_student") }
            ?.extras
            ?.getParcelable<Student>("key_student")

        lifecycleScope.launch {
            // Build the paged flow of the student's master files and hand every page to the adapter
            val pagingSourceFactory = MasterFilePagingSourceFactory(vm, data?.studentId)
            // Pages hold ten items; collectLatest cancels an unfinished submitData when a newer
            // PagingData arrives.
            val pagingFlow = Pager(PagingConfig(10), pagingSourceFactory = pagingSourceFactory).flow
            pagingFlow.collectLatest { pagingData ->
                adapter?.submitData(pagingData)
            }
        }

        binding.recyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = this@MasterFileActivity.adapter
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
