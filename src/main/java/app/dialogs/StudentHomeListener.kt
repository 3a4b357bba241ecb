package app.dialogs

import app.menu.SecondaryHolder
import app.publication.ResponsePublication

/**
 * What the student dashboard asks of its host: the bill banner, the news and event lists, the
 * bills and one publication's detail.
 */
interface StudentHomeListener {
    fun onBannerClicked(profile: SecondaryHolder.BillStatus?)
    fun onNewsClicked()
    fun onEventClicked()
    fun onBillingClicked()
    fun openNewsDetail(data: ResponsePublication.DataItem)
}
