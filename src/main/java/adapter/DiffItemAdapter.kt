package adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The paged list adapter the library lists share: entries of type T, compared with one of
 * AppUtils' diff callbacks, which take any entry and cast it themselves.
 */
@Suppress("UNCHECKED_CAST")
abstract class DiffItemAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<Any>) :
    PagingDataAdapter<T, VH>(diffCallback as DiffUtil.ItemCallback<T>) {

    fun getItemAt(position: Int): T? = getItem(position)
}
