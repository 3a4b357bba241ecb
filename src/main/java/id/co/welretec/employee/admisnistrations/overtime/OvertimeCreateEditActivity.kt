/*
 * Drives a form that creates a new overtime request or edits an existing one. onCreate binds the
 * layout to an OvertimeViewModel and launches a coroutine that loads overtime types. When the
 * intent's extras exist and key_rc reads as 0, it launches a second coroutine that loads the
 * record for key_id; otherwise it copies key_employee_id into form. The inputs, upload area and
 * save button get listener objects built with this activity, and the public picker and camera
 * methods are available to them. openCamera stores the photo path in imagePath, which onPick later
 * reads to turn the photo into a multipart part named "file".
 */
package id.co.welretec.employee.admisnistrations.overtime

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.callback2.MultiListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import absence2.RequestOvertime
import app.api.request.EmployeeOvertimesDetailJob
import app.api.request.ErrorHandlerPayment
import app.api.request.OvertimeTypeContinuation
import app.api.request.ProfileErrorHandler5
import app.callback.ActionCallback
import app.counseling.CountedObserver
import app.databinding.OvertimeFormBaseBinding
import app.overtime.listeners.DateTextBinder
import app.overtime.listeners.OvertimeCancelListener
import app.overtime.listeners.OvertimeCreateEditClickListener
import app.overtime.listeners.OvertimeCreateEditFocusListener
import app.overtime.listeners.OvertimeDatePickerListener
import app.overtime.listeners.OvertimeDetailBinder
import app.overtime.listeners.OvertimeDismissListener
import app.overtime.listeners.OvertimeEmptyClickListener
import app.overtime.listeners.OvertimeListHandler
import app.overtime.listeners.OvertimeSavedHandler
import app.overtime.listeners.OvertimeViewModel
import app.overtime.listeners.SubmitDetailCallback
import app.overtime.listeners.SubmitListCallback
import app.scheduledetail.ObserverCallback
import app.ui.util.AppUtils
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.LocaleBaseActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.util.AppPreferences
import retrofit2.HttpException
import ui.dispatch.ActionClickListener
import java.io.File
import java.io.IOException

class OvertimeCreateEditActivity : LocaleBaseActivity() {
    lateinit var viewModel: OvertimeViewModel
    lateinit var binding : OvertimeFormBaseBinding
    /**
     * Absolute path of the temporary photo file created by openCamera. The camera branch of onPick
     * needs it, so openCamera must have run in this instance first.
     */
    var imagePath: String? = null
    @JvmField var overtimeId: Int? = null
    /**
     * Request body with seven nullable slots. In create mode onCreate sets only employeeId here.
     */
    @JvmField var form = RequestOvertime(null, null, null, null, null, null, null)
    //registerForActivityResult for camera image upload
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiListener(this,
        19))
    //registerForActivityResult for gallery image upload
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionCallback(this,
        26))

    /**
     * Starts an image-capture intent. When some app can handle it, the photo goes to a new
     * temporary JPG in the app-specific pictures folder, exposed through a FileProvider content
     * URI. If the file can't be created, the method returns without launching anything.
     */
    fun openCamera() {
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        if (photoIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // createTempFile puts random digits between the prefix and the suffix, for example
                // harbor_testing-_48213.JPG, so each capture gets its own file.
                photoFile = File.createTempFile("harbor_testing-_", ".JPG",
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            } catch (ex: IOException) {
                // Error occurred while creating the File
                return
            }

            // Continue only if the File was successfully created
            imagePath = photoFile?.absolutePath
            val photoUri: Uri? = photoFile?.let {
                // The authority is packageName plus ".myProvider" and must match a provider
                // declared in the manifest, otherwise getUriForFile throws
                // IllegalArgumentException.
                FileProvider.getUriForFile(this,
                    packageName + ".myProvider", it
                )
            }
            // The temp file was created above, so an output location is passed to the camera.
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        // The launch sits outside the resolve check, so without a capture app it runs with no
        // EXTRA_OUTPUT, and imagePath keeps any earlier value.
        cameraLauncher.launch(photoIntent)
    }

    fun onPick(requestCode: Int, intent: Intent?) {
        var imageRequest: MultipartBody.Part? = null
        // 102: picked from the gallery, otherwise taken with the camera
        if (requestCode == 102) {
            val uri: Uri? = intent?.data
            // Only the DATA column is requested, and its value is never read. The query just
            // checks that the URI yields at least one row.
            val headers = arrayOf<String>(
                MediaStore.Images.Media.DATA
            ) // Which columns to return
            val cursor = uri?.let {
                contentResolver.query(
                    it,
                    headers,
                    null,
                    null,
                    null
                )
            } // Which rows to return (all rows)

            // The cursor is closed on both branches before copying. An empty cursor, a null query
            // result or a null URI all leave file null.
            val file: File? = cursor?.run {
                if (!moveToFirst()) {
                    close()
                    null
                } else {
                    close()
                    // Copying the content into the cache gives a real File, which asRequestBody
                    // needs, because a picked content URI has no usable file path of its own.
                    copyToCache(uri)
                }
            }

            // A null file sets the label to null, which clears it.
            binding.tvAttachFile.text = file?.absolutePath
            val requestFile = file?.asRequestBody("image/*".toMediaTypeOrNull())
            if (requestFile!=null){
                imageRequest = MultipartBody.Part.createFormData(
                    "file",
                    file.name, requestFile
                )
            }
        } else {
            binding.tvAttachFile.text = imagePath
            // The `!!` throws a NullPointerException if openCamera never set imagePath.
            val file = File(imagePath!!)
            val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

            imageRequest = MultipartBody.Part.createFormData(
                "file",
                file.name, requestFile
            )
        }
    }

    /**
     * Streams the content at uri into a new temporary JPG in cacheDir. `use` closes both streams.
     * The result is null when uri is null, when openInputStream gives nothing, or on an
     * IOException.
     */
    private fun copyToCache(uri: Uri?): File? = try {
        val copy = File.createTempFile("harbor_testing-_", ".JPG", cacheDir)
        uri?.let { contentResolver.openInputStream(it) }?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
            copy
        }
    } catch (ex: IOException) {
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.overtime_create_edit_activity
        )
        // The view model must exist before binding.viewModel and the observers below are set up.
        viewModel = OvertimeViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Load the overtime types
        val token = viewModel.preferences.getUsersId()
        val typesCallback = SubmitListCallback(viewModel)
        // The callback receives onFinished(true) before the launch. On the failure path below it
        // receives onError and then onFinished(false).
        typesCallback.onFinished(true)
        // launch returns at once, so this catch sees only an HttpException thrown while starting.
        // Failures inside the coroutine go to the ProfileErrorHandler5 element passed as its
        // context.
        try {
            CoroutineScope(ProfileErrorHandler5(typesCallback)).launch(block = OvertimeTypeContinuation(token, typesCallback))
        } catch (e: HttpException) {
            e.printStackTrace()
            typesCallback.onError(e.message())
            typesCallback.onFinished(false)
        }

        setSupportActionBar(binding.toolbar)
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex))
        toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.tvNote.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
        binding.lytSpinner.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_rounded_outer_primary
            )
        )
        // All three inputs share the same click and focus listener classes, told apart only by the
        // integer passed with this activity.
        binding.overtimeDateInput.setOnClickListener(OvertimeCreateEditClickListener(this, 1))
        binding.overtimeDateInput.setOnFocusChangeListener(OvertimeCreateEditFocusListener(this, 0))
        binding.startTimeInput.setOnClickListener(OvertimeCreateEditClickListener(this, 2))
        binding.startTimeInput.setOnFocusChangeListener(OvertimeCreateEditFocusListener(this, 1))
        binding.endTimeInput.setOnClickListener(OvertimeCreateEditClickListener(this, 3))
        binding.endTimeInput.setOnFocusChangeListener(OvertimeCreateEditFocusListener(this, 2))
        viewModel.detail.observe(this, ObserverCallback(7, OvertimeDetailBinder(this)))
        viewModel.types.observe(this, CountedObserver(
            10,
            OvertimeListHandler (this)
        ))
        binding.lytUploadFile.setOnClickListener(OvertimeCreateEditClickListener(this, 4))
        binding.saveButton.setOnClickListener(OvertimeCreateEditClickListener(this, 0))
        viewModel.selected.observe(this, CountedObserver(
            9,
            OvertimeSavedHandler (this)
        ))


        val extra = intent?.extras
        // Edit mode needs only non-null extras, because getInt returns 0 for a missing key_rc.
        // Intents from OvertimeItemListener send DEFAULT_ZERO and so always open edit mode.
        if (extra != null && extra.getInt("key_rc", 0) == 0){
            extra.getInt("key_rc", 0)
            binding.tvNote.setText("Edit Overtime")
            // A missing key_id loads id 0.
            val id = extra.getInt("key_id", 0)

            // Load the overtime to edit
            val detailToken = viewModel.preferences.getUsersId()
            val detailCallback = SubmitDetailCallback(viewModel)
            // Same callback protocol as the type load above, with ErrorHandlerPayment as the
            // coroutine context.
            detailCallback.onFinished(true)
            try {
                CoroutineScope(ErrorHandlerPayment(detailCallback)).launch(block = EmployeeOvertimesDetailJob(detailToken, id, detailCallback))
            } catch (e: HttpException) {
                e.printStackTrace()
                detailCallback.onError(e.message())
                detailCallback.onFinished(false)
            }
        }
        else{
            binding.tvNote.setText("Create Overtime")
            intent?.hasExtra("key_employee_id")
            // With no extras, id is null and form.employeeId becomes null. With extras but no
            // key_employee_id, it becomes 0.
            val id = intent?.extras?.getInt("key_employee_id",0)
            form.employeeId = id
        }



        // Error messages from the view model appear as a snackbar anchored to the save button.
        viewModel.errorMessage.observe(this, ObserverCallback(6) { message: String? ->
            AppUtils.showErrorSnackbar(binding.root, binding.saveButton, message)
        })
    }

    /**
     * Opens a calendar-mode date picker with today preselected in UTC milliseconds. Confirming
     * hands the selection to OvertimeDatePickerListener, which wraps a DateTextBinder for the
     * given field.
     */
    fun showDatePicker(datePickerInput: TextInputEditText, titlePicker: String) {
        val builder = MaterialDatePicker.Builder.datePicker()

        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        builder.setTitleText(titlePicker)
        val picker = builder.build()
        val binder = DateTextBinder(
            datePickerInput)
        picker.addOnPositiveButtonClickListener(
            OvertimeDatePickerListener(
                binder
            )
        )

        picker.show(supportFragmentManager, "datePicker")
    }

    /**
     * Opens a 24-hour clock picker. The positive button goes to ActionClickListener with the
     * picker and the target field, and the negative button, cancel and dismiss each get their own
     * listener.
     */
    fun showTimePicker(timePickerInput: TextInputEditText, titlePicker: String) {
        val builder = MaterialTimePicker.Builder()
        builder.setTimeFormat(TimeFormat.CLOCK_24H)
        builder.setTitleText(titlePicker)
        builder.setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
        val picker = builder.build()

        picker.addOnPositiveButtonClickListener(
            ActionClickListener(3, picker, timePickerInput)
        )

        picker.addOnNegativeButtonClickListener(
            OvertimeEmptyClickListener()
        )

        picker.addOnCancelListener(
            OvertimeCancelListener()
        )

        picker.addOnDismissListener(
            OvertimeDismissListener()
        )

        picker.show(supportFragmentManager, "timePicker")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the value from the last loop pass counts. For example, grants of [GRANTED, DENIED]
        // leave accepted false, and an empty result from a cancelled request also leaves it false.
        var accepted: Boolean? = null

        when (requestCode) {
            // camera permission
            101 -> {
                accepted = false
                for (i in permissions.indices) {
                    val permission = grantResults[i]
                    accepted = permission == PackageManager.PERMISSION_GRANTED
                }
                if (accepted == true){
                    openCamera()
                }else if(AppUtils.hasCameraPermission(this)){
                    openCamera()
                }
                else{
                    AppUtils.showErrorSnackbar(binding.root, binding.saveButton,
                        "Camera permission is required")
                }
            }
            // storage permission
            102 -> {
                accepted = false
                for (i in permissions.indices) {
                    val permission = grantResults[i]
                    accepted = permission == PackageManager.PERMISSION_GRANTED
                }

                if (accepted == true){
                    // Picks from the shared external image collection. The result comes back
                    // through galleryLauncher.
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    galleryLauncher.launch(intent)
                }else if(AppUtils.hasStoragePermissions(this)){
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    galleryLauncher.launch(intent)
                }else{
                    AppUtils.showErrorSnackbar(binding.root, binding.saveButton,
                        "Storage permission is required")
                }

            }
        }
    }

    companion object {
        /**
         * Value that OvertimeItemListener sends as key_rc, which onCreate reads as edit mode.
         */
        const val DEFAULT_ZERO: Int = 0
    }
}
