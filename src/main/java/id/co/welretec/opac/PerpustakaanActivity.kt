/*
 * Shows a searchable library catalog in a two-column grid, paging results from a source built by
 * ApiRequestSupplier into a BookAdapter followed by a retry footer. onCreate must set up the
 * binding, view model and catalogAdapter before the first initCatalog call, because initCatalog
 * reads all three. Each new query cancels the previous paging and load-state coroutines and starts
 * fresh ones, so only one query's pages and states reach the adapter and the view model flags.
 * Errors travel through viewModel.errorMessage to a snackbar, and menu items open visitor and loan
 * history screens with the student from the launching intent.
 */
package id.co.welretec.opac

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base3.ApiRequestSupplier
import app.base3.BaseLocaleActivity
import app.base3.ObservableViewModel
import app.detail.BookAdapter
import app.binding4.AbstractSearchBinding
import id.co.welretec.altenex.R
import id.co.welretec.opac.detail.BookDetailActivity
import id.co.welretec.opac.history.BookLoanActivity
import id.co.welretec.opac.visitor.VisitorHistoryActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.model.item.Student
import app.library.CatalogResponse
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.dialogs.RetryLoadStateAdapter
import androidx.paging.Pager
import androidx.paging.PagingConfig

class PerpustakaanActivity : BaseLocaleActivity() {

    private lateinit var binding: AbstractSearchBinding
    private lateinit var viewModel: ObservableViewModel
    private var student:Student? = null
    private lateinit var catalogAdapter:BookAdapter
    /**
     * Holds the running paging coroutine so the next query can cancel it; null until the first
     * initCatalog call.
     */
    private var catalogJob: Job? = null
    /**
     * Holds the running load-state collector; it is replaced together with catalogJob on every
     * query.
     */
    private var loadStateJob: Job? = null
    private fun initCatalog(query:String) {
        // Cancelling first stops the old query's pages from being submitted after the new query
        // has started.
        catalogJob?.cancel()
        catalogJob = lifecycleScope.launch {
            // Page the catalog for this query and hand every page set to the adapter
            val pagingSourceFactory = ApiRequestSupplier(viewModel, query)
            // collectLatest drops any unfinished work on an older PagingData as soon as a newer
            // one is emitted.
            Pager(PagingConfig(pageSize = 30), pagingSourceFactory = pagingSourceFactory).flow.collectLatest {
                catalogAdapter.submitData(it)
            }
        }
        // The footer and the flags follow loadStateFlow, which keeps the states' order; a load state
        // listener can be handed one late and left the spinner and no empty state after the last page.
        val footer = RetryLoadStateAdapter { catalogAdapter.retry() }
        loadStateJob?.cancel()
        loadStateJob = lifecycleScope.launch { catalogAdapter.loadStateFlow.collect {
            footer.loadState = it.append
            // The loading flag stays set while either it.a or it.append is Loading.
            if (it.refresh is LoadState.Loading || it.append is LoadState.Loading) {
                viewModel.isLoading.set(it.refresh is LoadState.Loading || it.append is LoadState.Loading)
            } else {
                // This branch runs only when neither refresh nor append is Loading, so the empty
                // and error checks see a settled list.
                viewModel.isLoading.set(false)
                // A search with no hits shows the empty-state image.
                viewModel.isEnabled.set(catalogAdapter.itemCount == 0)
                // Only one error is reported, checked in the order prepend, then append, then refresh.
                val errorState =
                    it.prepend as? LoadState.Error
                        ?: it.append as? LoadState.Error
                        ?: it.refresh as? LoadState.Error
                errorState?.let {
                    viewModel.errorMessage.setValue(it.error.message)
                }
            }
        } }
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Each call installs a new footer and a new ConcatAdapter, while catalogAdapter stays the
        // same instance across queries.
        binding.recyclerView.adapter = ConcatAdapter(catalogAdapter, footer)
    }
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = DataBindingUtil.setContentView<AbstractSearchBinding>(this, R.layout.perpustakaan_activity).also {
            it.lifecycleOwner = this
        }
        viewModel = ObservableViewModel(AppPreferences(this))
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "OPAC"
        var title:String? = null
        // The extra is read only when present; without it the toolbar keeps the "OPAC" title set
        // above.
        intent?.takeIf { it.hasExtra("key_data_title") }?.let {
            it.extras?.let { it.getString("key_data_title")?.let {
                    title = it
                }
            }
        }
        title?.let { supportActionBar?.title = it }
        // student may be null here; it is passed on unchanged to the history screens from the
        // menu.
        student = intent?.extras?.getParcelable("key_data_student")
        catalogAdapter = BookAdapter(object: BookAdapter.BookListener {
            override fun onBookClick(data: CatalogResponse.CatalogData) {
                startActivity(Intent(this@PerpustakaanActivity, BookDetailActivity::class.java).also {
                    it.putExtra("key_data", data)
                })
            }
        })
        // The list is filled with results for the query "a" before the user types anything.
        initCatalog("a")
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Typing "ab" does nothing, while "abc" calls initCatalog("abc"). Each further
                // keystroke at three or more characters restarts paging. Deleting back to "ab"
                // leaves the "abc" results on screen.
                if (s.toString().isNotEmpty() && s.toString().length  >= 3) {
                    initCatalog(s.toString())
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // Observing with this activity as owner ties snackbar display to the activity lifecycle.
        viewModel.errorMessage.observe(this, Observer { errorMessage: String? ->
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorLayout, errorMessage)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.opac_menu, menu)
        // The menu is inflated first, then the superclass result decides whether it is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.nav_visitor_record -> {
                val intent = Intent(this@PerpustakaanActivity, VisitorHistoryActivity::class.java)
                intent.putExtra("key_data_student", student)
                startActivity(intent)
            }

            R.id.nav_loan_record -> {
                val intent = Intent(this@PerpustakaanActivity, BookLoanActivity::class.java)
                intent.putExtra("kaya_data_student", student)
                startActivity(intent)
            }
        }
        // Every item, handled or not, falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
