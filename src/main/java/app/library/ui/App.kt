package app.library.ui

/**
 * Paging sizes of the member-record lists.
 */
object App {
    const val PAGE_SIZE = 10
    const val MAX_SIZE = 100
}
