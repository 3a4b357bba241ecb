/*
 * Turns a list of highlight descriptions into highlight targets on a HighlightBuilder tied to the
 * activity. The builder's dismiss event goes back to the caller through ForwardingDismissListener.
 */
package app.dialogs

import android.view.Menu
import androidx.fragment.app.FragmentActivity
import app.feature.dialog.HighlightBuilder

object HighlightHelper {

    data class HighlightContent(
        var viewId: Int? = null,
        var titleId: Int? = null,
        var descId: Int? = null
    )

    interface DismissListener {
        fun onDismiss()
    }

    fun showHighlights(activity: FragmentActivity, menu: Menu?, list: MutableList<HighlightContent?>, listener: DismissListener) {
        HighlightBuilder(activity, ForwardingDismissListener(listener)).apply {
            list.forEach { item ->
                if (item != null) {
                    val viewId = item.viewId
                    // An entry is skipped without notice if it is null, has no viewId, or names an
                    // id that the menu does not contain. Every entry is skipped when the menu is
                    // null.
                    if (viewId != null && menu?.findItem(viewId) != null) {
                        addTarget(viewId).apply {
                            titleRes = item.titleId
                            descriptionRes = item.descId
                        }
                    }
                }
            }
        }
    }

}
