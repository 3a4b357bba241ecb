/*
 * Holds the state for the library list and detail screens: tab title resources, loading and empty
 * flags, a message, and the record the detail dialog displays. fetchItems gives each list a paged
 * flow of LibraryItem rows for the stored user id and the given data value.
 */
package app.library.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.library.LibraryCommentsItem
import app.library.LibraryItem
import app.util.AppPreferences
import data.source.LibraryLoanDataSource
import id.co.welretec.altenex.R
import kotlinx.coroutines.flow.Flow

class LibraryListViewModel(var apiClient: AppPreferences) : BaseObservable() {
    /**
     * Five tab titles; their order gives them the positions 0 to 4.
     */
    var tabs = MutableLiveData<List<Int>>().apply {
        value = listOf(
                R.string.visitor,
                R.string.library_loan,
                R.string.library_lateness,
                R.string.library_fines,
                R.string.library_comments
        )
    }

    @JvmField var loading = ObservableField<Boolean>()
    @JvmField var emptyView = ObservableField<Boolean>()
    var message = MutableLiveData<String>()
    var loanData = MutableLiveData<LibraryCommentsItem>()
    var libraryData = MutableLiveData<LibraryItem>()

    fun fetchItems(data: Int?): Flow<PagingData<LibraryItem>> {
        val config = PagingConfig(App.PAGE_SIZE)
        // Pager calls this factory each time it needs a new paging source, so each source reads
        // usersId at that moment.
        val pagingSourceFactory = { LibraryLoanDataSource(apiClient.usersId, data) }
        return Pager(config = config, pagingSourceFactory = pagingSourceFactory).flow
    }

}
