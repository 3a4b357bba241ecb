package eventlist

import app.publication.ResponsePublication.DataItem
import vacation.VacationAdapter

/**
 * The event list's cards, drawn as the dashboards' publication cards; a tap opens the item.
 */
class EventAdapter(items: List<DataItem>?, listener: ItemClickListener) :
    VacationAdapter(items, { listener.openEventDetail(it) }) {

    interface ItemClickListener {
        fun openEventDetail(data: DataItem?)
    }
}
