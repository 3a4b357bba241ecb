package app.dialogs

import android.view.Menu
import android.widget.ImageView
import androidx.fragment.app.r_2
import id.co.welretec.altenex.R

object HighlightHelper {

    data class HighlightContent(
        var viewId: Int? = null,
        var titleId: Int? = null,
        var descId: Int? = null
    )

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Builds one overlay from the entries; null entries and entries without viewId are skipped,
     * and listener runs on dismiss.
     */
    fun showHighlights(activity: r_2, menu: Menu?, list: MutableList<HighlightContent?>, listener: DismissListener) {
        pb.a_2(activity, object : pb.a_2.a_3 {
            override fun onDismiss() {
                listener.onDismiss()
            }
        }).apply {
            list.forEach { item ->
                if (item != null) {
                    val viewId = item.viewId
                    if (viewId != null) {
                        val container = this
                        // Without a menu no item resolves, so the entry adds nothing to the
                        // overlay.
                        val menuItem = if (menu != null) qb.d(viewId, menu) else null
                        if (menuItem != null) {
                            container.d.add(menuItem)
                        }

                        val menuButton = if (menuItem != null) menuItem.g.findItem(menuItem.h) else null
                        val menuButtonImage = ImageView(container.a, null, R.attr.actionButtonStyle)
                        menuButtonImage.setImageDrawable(menuButton?.icon)
                        menuButtonImage.setOnClickListener(q8.a_2(4, container, menuButton))
                        menuButtonImage.addOnLayoutChangeListener(pb.b_2(menuItem, container))
                        // The image view is built even when no menu button was found, but attached
                        // only when one exists.
                        menuButton?.actionView = menuButtonImage
                        if (menuItem != null) {
                            menuItem.a = item.titleId
                            menuItem.b = item.descId
                        }
                    }
                }
            }
        }
    }

}
