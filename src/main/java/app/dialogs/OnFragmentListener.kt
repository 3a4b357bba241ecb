package app.dialogs

import androidx.fragment.app.Fragment
import app.publication.ResponsePublication

/**
 * What the parent dashboard asks of its host: show a list in its place, open an item, reload.
 */
interface OnFragmentListener {
    fun replace(position: Int, fragment: Fragment)
    fun onMenuClick(item: ResponsePublication.DataItem?)
    fun onRefresh()
}
