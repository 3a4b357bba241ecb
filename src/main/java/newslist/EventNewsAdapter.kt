package newslist

import app.publication.ResponsePublication.DataItem
import vacation.VacationAdapter

/**
 * The news list's cards, drawn as the dashboards' publication cards; a tap opens the item.
 */
class EventNewsAdapter(items: List<DataItem>?, listener: ItemClickListener) :
    VacationAdapter(items, { listener.openNewsDetail(it) }) {

    interface ItemClickListener {
        fun openNewsDetail(data: DataItem)
    }
}
