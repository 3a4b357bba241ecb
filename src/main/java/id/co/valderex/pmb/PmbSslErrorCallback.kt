/*
 * Answers a confirm dialog raised for an SSL error: confirming cancels the pending request, and
 * cancelling leaves the screen.
 */
package id.co.valderex.pmb

import android.webkit.SslErrorHandler
import app.dialogs.AppDialogs

class PmbSslErrorCallback(
    private val handler: SslErrorHandler?,
    private val activity: PmbWebActivity
) : AppDialogs.ConfirmListener {

    override fun onConfirm() {
        handler?.cancel()
    }

    override fun onCancel() {
        activity.onBackPressed()
    }
}
