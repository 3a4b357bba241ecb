/*
 * Follows a parent's account edit from MainActivity's account tab to EditAccountActivity and back.
 * The editor first refuses an empty name on its own. For the photo the test grants the camera
 * permission and registers an activity for ACTION_IMAGE_CAPTURE. It then picks the camera in the
 * latest dialog, writes a JPEG where the output uri points and returns RESULT_OK. The editor
 * finishes, its result code is handed to the home activity, and the tab must show the new name and
 * a 20-pixel bitmap.
 */
package id.co.welretec.ui.account.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.feature.alert.AccountFragment
import id.co.welretec.altenex.R
import id.co.welretec.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Host
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** C2: the Account tab opens the account editor; a new name and a camera photo are saved and the tab shows them. */
@RunWith(RobolectricTestRunner::class)
class EditAccountActivityTest {
    private val backend = Host.start()
    /**
     * The application is used for strings, permissions, the package manager and the pictures
     * directory.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewNameAndCameraPhotoAreSavedAndTheAccountTabShowsThem() {
        Host.signIn("parent", "parent123")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.bottomNav.selectedItemId = R.id.nav_account
        var account: AccountFragment? = null
        // Waits for the account fragment to be in place and showing the current name before the
        // editor is opened.
        assertTrue(Host.settle { account = home.supportFragmentManager.findFragmentById(R.id.main_container) as? AccountFragment
            account?.binding?.selectConfigLabel?.text == "Rina Wijaya" })
        account!!.binding.colorLabel.performClick()
        val open = shadowOf(home).nextStartedActivity
        val edit = Robolectric.buildActivity(EditAccountActivity::class.java, open).setup().get()
        assertEquals("Rina Wijaya", edit.binding.etInputName.text.toString())

        // An empty name is the screen's own error, and nothing is sent.
        edit.binding.etInputName.setText("")
        edit.binding.button.performClick()
        // The error text is the app's error_message string.
        assertEquals(app.getString(R.string.error_message), edit.binding.lytInputName.error)
        assertTrue(!edit.isFinishing)

        // The photo comes from the device's camera, which writes it to the FileProvider uri it is given.
        edit.binding.etInputName.setText("Rina Wijaya Putri")
        // Without this grant the camera permission would still be denied in the test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registers an activity for the capture intent in the shadow package manager, so a lookup
        // for a camera app finds one.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { name = "Camera"; packageName = "camera"; applicationInfo = ApplicationInfo().apply { packageName = "camera" } }
        })
        edit.binding.imgProfile.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_camera).performClick()
        // The camera is started for a result, so it shows up in nextStartedActivityForResult,
        // together with its intent.
        val camera = shadowOf(edit).nextStartedActivityForResult
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output uri must come from the app's FileProvider authority.
        assertEquals("id.co.welretec.altenex.myProvider", photo.authority)
        // The test writes the image the camera would have made: a 20 by 20 JPEG in the app's
        // external pictures directory, named by the uri's last path segment.
        ImageIO.write(BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "jpg", File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.lastPathSegment!!))
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // A save that succeeds is expected to finish the editor without another tap.
        assertTrue(Host.settle { edit.isFinishing })

        // The editor's own result code is passed on, so home sees whatever the editor set.
        shadowOf(home).receiveResult(open, shadowOf(edit).resultCode, null)
        assertTrue(Host.settle { account!!.binding.selectConfigLabel.text == "Rina Wijaya Putri" })
        // The tab shows the uploaded photo (20 px square) where the 48 px placeholder was.
        assertTrue(Host.settle { (account!!.binding.iconImage.drawable as? BitmapDrawable)?.bitmap?.width == 20 })
    }
}
