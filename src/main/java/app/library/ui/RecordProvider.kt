/*
 * Paging source factory: each invoke builds a new LibraryVisitorDataSource from the current
 * usersId and dataId.
 */
package app.library.ui

import data.source.LibraryVisitorDataSource

class RecordProvider(private val viewModel: LibraryListViewModel, private val dataId: Int?) : Function0<LibraryVisitorDataSource> {
    override fun invoke(): LibraryVisitorDataSource = LibraryVisitorDataSource(viewModel.apiClient.usersId, dataId)
}
