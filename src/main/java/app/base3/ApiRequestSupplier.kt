/*
 * Each call builds a new BookDataSource from the view model's current usersId, the number 416 and
 * key.
 */
package app.base3

import data.source.BookDataSource

class ApiRequestSupplier(
    val viewModel: ObservableViewModel,
    val key: String
) : () -> BookDataSource {

    override fun invoke(): BookDataSource {
        val usersId = viewModel.dataSource.usersId
        return BookDataSource(usersId, 416, key)
    }
}
