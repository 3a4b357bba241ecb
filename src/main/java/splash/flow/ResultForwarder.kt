/*
 * Callback that passes whatever session it receives, null included, on to navigateWithResult.
 */
package splash.flow

import api.response.CourseModel.BillingInvoice
import id.co.welretec.ui.splash.SplashActivity

class ResultForwarder(private val activity: SplashActivity) : (BillingInvoice?) -> Unit {
	override fun invoke(session: BillingInvoice?) {
		activity.navigateWithResult(session)
	}
}
