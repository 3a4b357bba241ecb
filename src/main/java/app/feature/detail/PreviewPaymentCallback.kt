/*
 * Confirming the error dialog finishes the host PaymentActivity with RESULT_OK; the cast throws if
 * the fragment is detached or hosted elsewhere.
 */
package app.feature.detail

import android.app.Activity.RESULT_OK
import app.dialogs.AppDialogs
import id.co.fennovo.PaymentActivity

class PreviewPaymentCallback(private val fragment: PreviewFragment) : AppDialogs.ActionListener {

    override fun onAction() {
        (fragment.activity as PaymentActivity).also {
            it.setResult(RESULT_OK)
            it.finish()
        }
    }
}
