/*
 * Reacts to the image-source choice from AppDialogs: when EditAccountActivity already holds the
 * storage or camera permission it opens the gallery or camera, otherwise it asks the system for
 * the missing permissions.
 */
package app.account

import androidx.core.app.ActivityCompat as PermissionRequester
import app.dialogs.AppDialogs
import app.ui.util.AppUtils
import id.co.welretec.ui.account.edit.EditAccountActivity

class EditAccountPermissionCallback(val activity: EditAccountActivity):
    AppDialogs.ChooseImageListener {

    override fun onChooseStorage() {
        if (AppUtils.hasStoragePermissions(activity)) {
            activity.pickFromGallery()
        } else {
            // Request code 3 here and 1 for the camera let the two permission results be told
            // apart.
            PermissionRequester.requestPermissions(
                activity,
                arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                3
            )
        }
    }

    override fun onChooseCamera() {
        if (AppUtils.hasCameraPermission(activity)) {
            activity.launchCamera()
        } else {
            PermissionRequester.requestPermissions(activity, arrayOf("android.permission.CAMERA"), 1)
        }
    }
}
