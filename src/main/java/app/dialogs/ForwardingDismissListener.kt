package app.dialogs

import app.feature.dialog.HighlightBuilder

/**
 * Forwards dismiss events of a highlight overlay to a [HighlightHelper.DismissListener].
 */
class ForwardingDismissListener(
    val listener: HighlightHelper.DismissListener
) : HighlightBuilder.DismissListener {
    /**
     * Keeps no state; every dismiss call is passed on directly.
     */
    override fun onDismiss() {
        listener.onDismiss()
    }
}
