package payment.history.model

import android.view.View

/**
 * The book cover takes taps without acting on them.
 */
class CoverClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
