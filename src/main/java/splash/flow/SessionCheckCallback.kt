/*
 * Callback run with the fetched session. A non-null session goes to navigateWithResult; a null one
 * shows a session-expired yes/no dialog whose action SessionResetListener handles.
 */
package splash.flow

import api.response.CourseModel.BillingInvoice
import app.dialogs.AppDialogs
import id.co.welretec.altenex.R
import id.co.welretec.ui.splash.SplashActivity

class SessionCheckCallback(private val activity: SplashActivity) : (BillingInvoice?) -> Unit {
	override fun invoke(session: BillingInvoice?) {
		if (session == null) {
			val message = activity.resources.getString(R.string.note_session_expired)
			val title = activity.resources.getString(R.string.info)
			AppDialogs.showYesNoDialog(activity, message, title, SessionResetListener(activity))
		} else {
			activity.navigateWithResult(session)
		}
	}
}
