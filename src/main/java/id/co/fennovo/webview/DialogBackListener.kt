/*
 * Dialog action that returns from the payment screen by calling its onBackPressed.
 */
package id.co.fennovo.webview

import app.dialogs.AppDialogs

class DialogBackListener(private val activity: PaymentWebViewActivity) : AppDialogs.ActionListener{

    override fun onAction() {
        activity.onBackPressed()
    }

}
