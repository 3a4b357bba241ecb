/*
 * Paging source factory: each invoke builds a new LibraryCommentsDataSource from the view model's
 * current usersId and dataId.
 */
package app.library.ui

import data.source.LibraryCommentsDataSource

class LoanListProvider(private val viewModel: LibraryListViewModel, private val dataId: Int?) : Function0<LibraryCommentsDataSource> {
    override fun invoke(): LibraryCommentsDataSource = LibraryCommentsDataSource(viewModel.apiClient.usersId, dataId)
}
