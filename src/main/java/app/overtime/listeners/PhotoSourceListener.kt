/*
 * Handles the choice between camera and gallery in the image source dialog for the overtime
 * screen. Each option runs at once when its permissions are held; otherwise it only requests them,
 * with code 101 for the camera and 102 for storage, and opens nothing itself.
 */
package app.overtime.listeners

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import androidx.core.app.ActivityCompat as PermissionRequester
import app.dialogs.AppDialogs
import app.ui.util.AppUtils
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity

internal class PhotoSourceListener(private val activity: OvertimeCreateEditActivity) : AppDialogs.ChooseImageListener {
    override fun onChooseCamera() {
        val context = activity

        @Suppress("LiftReturnOrAssignment")
        when {
            AppUtils.hasCameraPermission(context) -> context.openCamera()
            else -> PermissionRequester.requestPermissions(
                activity, arrayOf(Manifest.permission.CAMERA), 101,
            )
        }
    }

    override fun onChooseStorage() {
        val context = activity
        @Suppress("LiftReturnOrAssignment")
        when {
            AppUtils.hasStoragePermissions(context) -> {
                // ACTION_PICK on the external images collection lets the user choose an existing
                // picture.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                context.galleryLauncher.launch(intent)
            }

            else -> PermissionRequester.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ), 102
            )
        }
    }

}
