package app.dialogs

import app.publication.ResponsePublication

/**
 * What a home dashboard asks of its host: the full lists and one publication's detail.
 */
interface EmployeeListener {
    fun onSeeAllList()
    fun onSeeAllPublication()
    fun onDataItemSelected(data: ResponsePublication.DataItem)
}
