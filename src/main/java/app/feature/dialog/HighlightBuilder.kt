package app.feature.dialog

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Feature highlights (coach marks): each view added with [addTarget] is shown once in a
 * [HighlightDialog], in the order added, once it is laid out. Views already shown are kept in
 * [prefs]; clearing them shows every highlight again. [dismissListener] hears when the last one is
 * closed.
 */
class HighlightBuilder(val target: FragmentActivity?, val dismissListener: DismissListener?) {

    fun interface DismissListener {
        fun onDismiss()
    }

    /**
     * A highlighted view with its title and description texts.
     */
    class ViewHighlight(val viewId: Int) : HighlightItem() {
        var titleRes: Int? = null
        var descriptionRes: Int? = null
    }

    val prefs: SharedPreferences = target!!.getSharedPreferences("highlight", Context.MODE_PRIVATE)
    private val targets = mutableListOf<ViewHighlight>()
    private var showing = false

    fun addTarget(viewId: Int): ViewHighlight {
        val item = ViewHighlight(viewId)
        targets.add(item)
        // Posted, so the caller sets the texts first and the view is laid out.
        target?.window?.decorView?.post { showNext() }
        return item
    }

    private fun showNext() {
        val activity = target ?: return
        if (showing || activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        val item = targets.firstOrNull { !prefs.getBoolean("highlight_${it.viewId}", false) }
        if (item == null) {
            if (targets.isNotEmpty()) dismissListener?.onDismiss()
            targets.clear()
            return
        }
        val view = activity.findViewById<View>(item.viewId)
        if (view == null) {
            targets.remove(item)
            return showNext()
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        item.left = location[0]
        item.top = location[1]
        item.right = location[0] + view.width
        item.bottom = location[1] + view.height
        showing = true
        var dialog: HighlightDialog? = null
        dialog = HighlightDialog(object : HighlightDialog.DismissListener {
            override fun onConfirm() {
                dialog?.dismissAllowingStateLoss()
                prefs.edit().putBoolean("highlight_${item.viewId}", true).apply()
                showing = false
                showNext()
            }
        })
        dialog.highlight = item
        dialog.show(activity.supportFragmentManager, HighlightDialog::class.java.simpleName)
    }
}
