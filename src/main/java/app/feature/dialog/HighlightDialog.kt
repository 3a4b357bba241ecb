/*
 * Shows a full-screen, transparent, non-cancelable dialog that draws a HighlightView around the
 * rectangle of a HighlightItem. The item must be assigned to highlight before onCreateDialog runs.
 * That method picks one of two layouts by comparing the item's vertical centre with the middle of
 * the screen. A tap on the highlight calls the listener's onConfirm, and the dialog does not close
 * itself on that tap. With no item set, the dialog dismisses itself, allowing state loss, but
 * still returns the Dialog it built.
 */
package app.feature.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import id.co.welretec.highlight.internal.HighlightView
import id.co.welretec.altenex.R

class HighlightDialog constructor(
    val listener: DismissListener
): DialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    // Used when the fragment manager recreates the dialog; with no highlight set it dismisses itself.
    constructor() : this(object : DismissListener {
        override fun onConfirm() {}
    })

   /**
    * Read once in onCreateDialog, so assigning it after the dialog is built changes nothing on
    * screen.
    */
   var highlight: HighlightItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches cannot close the dialog, so only code can end it.
        isCancelable = false
        setHasOptionsMenu(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Theme_Design_NoActionBar)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val currentHighlight = highlight

        if (currentHighlight != null) {
            val display = activity?.windowManager?.defaultDisplay
            val size = Point()

            // If the activity or its display is null, size stays 0x0 and halfScreen is 0, so any
            // item with a non-negative centre gets highlight_bottom.
            display?.getSize(size)

            val top = currentHighlight.top
            val bottom = currentHighlight.bottom
            val screenHeight = size.y
            // Integer halves: for a screen height of 1920, halfScreen is 960, and an item spanning
            // 200..400 has centre 300, so highlight_top is used.
            val halfScreen = screenHeight / 2

            // Layout depends on whether the item's vertical centre lies in the upper half of the screen
            dialog.setContentView(
                if (halfScreen > top + (bottom - top) / 2)
                    R.layout.highlight_top
                else
                    R.layout.highlight_bottom
            )

            (dialog.findViewById<View>(R.id.highlight_view) as HighlightView)
                .apply {
                    setHighlightItem(currentHighlight)
                    setOnClickListener {
                        listener.onConfirm()
                    }
                }
        } else
            dismissAllowingStateLoss()

        return dialog
    }

    override fun onDestroyView() {
        // For a retained instance, clearing the dismiss message before teardown means dismissing
        // the dialog then sends no message back to this fragment.
        if (dialog != null && retainInstance)
            dialog?.setDismissMessage(null)

        super.onDestroyView()
    }

    interface DismissListener {
        fun onConfirm()
    }
}
