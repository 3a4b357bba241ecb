package picker

import app.publication.ResponsePublication

/**
 * Hands a picked publication to [listener].
 */
class ItemPicker(val listener: Listener) {

    interface Listener {
        fun onItemClick(item: ResponsePublication.DataItem?)
    }
}
