/*
 * Runs a camera code scanner that either sends each decoded code to the view model to record an
 * absence or shows the code in a snackbar. onCreate binds the layout, builds the view model and
 * scanner, reads the launch extras and then checks camera permission. A granted permission, found
 * at once or through onRequestPermissionsResult, leads to startScanning, which sets up the scanner
 * and its callbacks. The view model's absenceResult and errorMessage both open snackbars whose
 * action closes the screen, and onResume and onPause start and free the camera.
 */
package id.co.fenbetor.commons.qr

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import base.LocalizedActivity
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import app.util.AppPreferences
import app.binding2.QrToolBinding
import id.co.welretec.altenex.R
import qrtool.QrToolViewModel
import app.ui.util.AppUtils

class QrToolActivity : LocalizedActivity() {
    lateinit var vm: QrToolViewModel
    lateinit var binding: QrToolBinding
    lateinit var scanner: CodeScanner
    /**
     * Mode taken from the launch extras: 2 means absence recording, and any other value, including
     * null when the intent has no extras, only displays the scanned text.
     */
    var dataType: Int? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.qr_tool_activity)
        vm = QrToolViewModel((AppPreferences(this)))
        binding.setLifecycleOwner(this)
        binding.viewModel = vm
        scanner = CodeScanner(
            this,
            binding.scannerView
        ).apply {
            binding.scannerView.maskColor =
                ContextCompat.getColor(this@QrToolActivity, R.color.primaryAltenex)
        }
        // getInt gives 0 when extras exist but lack the key, so dataType is null only when there
        // are no extras at all.
        intent?.extras?.getInt("key_data_type")
            .also { dataType = it }
        // The student is loaded only in absence mode, before any decode can reach createAbsence.
        if (dataType == 2) {
            vm.selectedStudent.value =
                intent?.extras?.getParcelable("key_data_student")
        }
        checkCameraPermission()
        // Either tap restarts the preview, which single scan mode leaves stopped after each
        // decode.
        binding.scannerView.setOnClickListener {
            scanner.startPreview()
        }
        binding.secondaryButton.setOnClickListener {
            scanner.startPreview()
        }
        vm.absenceResult.observe(this) {
            AppUtils.showSuccessActionSnackbar(
                it.message,
                binding.snackbarAnchor,
                View.OnClickListener {
                    finish()
                }
            )
        }
        vm.errorMessage.observe(this) {
            AppUtils.showErrorActionSnackbar(it, binding.snackbarAnchor, View.OnClickListener {
                finish()
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the result of the last requested permission decides
        var hasGranted = false
        // Each pass overwrites hasGranted, so with empty arrays, as when the request is cancelled,
        // it stays false and the error path runs; requestCode is not checked.
        for ((index, _) in permissions.withIndex()) {
            hasGranted = grantResults[index] == PackageManager.PERMISSION_GRANTED
        }
        if (hasGranted) {
            startScanning()
        } else {
            // A denied result shows the message through errorMessage, whose snackbar action closes the activity.
            vm.errorMessage.value =
                "Untuk mengggunakan fitur ini memerlukan izin penggunaan Kamera"
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview restarts only when the permission is already held, so returning to the
        // screen after a denial opens no camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scanner.startPreview()
        }
    }

    override fun onPause() {
        // The camera is freed before the superclass call whenever the screen leaves the
        // foreground.
        scanner.releaseResources()
        super.onPause()
    }

    override fun onBackPressed() {
        // The cancelled result is set before finishing so the caller receives it.
        setResult(Activity.RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    fun checkCameraPermission() {
        val cameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        when (cameraPermission) {
            PackageManager.PERMISSION_GRANTED -> startScanning()
            else -> {
                // When the system says a rationale is due, no new request is made; the message is
                // shown instead. Otherwise request code 121 routes the answer to
                // onRequestPermissionsResult.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    vm.errorMessage.value =
                        "Untuk mengggunakan fitur ini memerlukan izin penggunaan Kamera"
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        listOf(Manifest.permission.CAMERA).toTypedArray(),
                        121
                    )
                }
            }
        }
    }

    fun startScanning() {
        scanner.autoFocusMode = AutoFocusMode.SAFE
        scanner.formats = CodeScanner.ALL_FORMATS
        scanner.scanMode = ScanMode.SINGLE
        scanner.isAutoFocusEnabled = true
        // Scanner callbacks can arrive off the main thread, so both hop to it before touching
        // views.
        scanner.errorCallback = ErrorCallback {
            runOnUiThread {
                AppUtils.showErrorActionSnackbar(it.message.toString(), binding.snackbarAnchor, View.OnClickListener {
                    this.finish()
                })
            }
        }
        scanner.setDecodeCallback { code ->
            runOnUiThread {
                if (dataType == 2) {
                    vm.createAbsence(code.text)
                } else {
                    AppUtils.showInfoActionSnackbar(code.text, binding.snackbarAnchor, View.OnClickListener {
                        // In display mode the action frees the camera instead of closing, and a
                        // tap on the scanner view starts it again.
                        scanner.releaseResources()
                    })
                }
            }
        }
        scanner.startPreview()
    }

    companion object {
        const val DEFAULT_DATA_TYPE = 0
    }
}
