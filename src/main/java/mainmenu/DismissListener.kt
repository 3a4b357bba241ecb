/*
 * When the DialogHost is dismissed, shows an error snackbar on the binding's view M.
 */
package mainmenu

import app.ui.util.AppUtils
import host.DialogHost

class DismissListener(fragment: BmsParentFragment) : DialogHost.DismissCallback {
    val fragment: BmsParentFragment = fragment
    override fun onDismiss() {
        AppUtils.showErrorSnackbarNoAnchor(fragment!!.binding.M, "")
    }
}
