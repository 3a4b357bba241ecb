package app.dialogs

/**
 * Forwards dismiss events of a highlight overlay to a [HighlightHelper.DismissListener].
 */
class ForwardingDismissListener(
    val listener: HighlightHelper.DismissListener
) : pb.a_2.a_3 {
    /**
     * Keeps no state; every dismiss call is passed on directly.
     */
    override fun onDismiss() {
        listener.onDismiss()
    }
}
