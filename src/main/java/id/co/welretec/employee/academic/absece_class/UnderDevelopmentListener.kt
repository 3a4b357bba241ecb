/*
 * Dialog action that only shows an "Under Development" error snackbar in the activity's
 * coordinator layout, which must already be bound.
 */
package id.co.welretec.employee.academic.absece_class

import app.ui.util.AppUtils
import app.dialogs.AppDialogs

class UnderDevelopmentListener(val activity: AbsenceClassActivity) : AppDialogs.ActionListener {

    override fun onAction() {
        AppUtils.showErrorSnackbarNoAnchor(activity.binding.coordinatorLayout, "Under Development")
    }

}
