package app.feature.dialog

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import id.co.welretec.altenex.R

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
        var dialog: HighlightDialog? = null
        // Read again on each layout of the view's screen (its lists load and move it), so the frame
        // is drawn where the view is.
        val place = ViewTreeObserver.OnGlobalLayoutListener {
            view.getLocationInWindow(location)
            item.left = location[0]
            item.top = location[1]
            item.right = location[0] + view.width
            item.bottom = location[1] + view.height
            dialog?.dialog?.findViewById<View>(R.id.highlight_view)?.invalidate()
        }
        place.onGlobalLayout()
        view.viewTreeObserver.addOnGlobalLayoutListener(place)
        showing = true
        dialog = HighlightDialog(object : HighlightDialog.DismissListener {
            override fun onConfirm() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(place)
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
