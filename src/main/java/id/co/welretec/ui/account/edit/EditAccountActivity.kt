package id.co.welretec.ui.account.edit

import app.click.ClickHandler
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.absence.fragment.CallbackDispatcher
import app.account.AccountEditClickListener
import app.account.EditAccountPermissionCallback
import app.account.AccountEditListener
import app.account.AccountEditViewModel
import app.api.request.AuthErrorHandler
import app.api.request.UpdateProfileContinuation
import app.base2.BaseActivity
import app.callback2.MultiListener
import app.dialogs.AppDialogs
import app.databinding2.EditProfileBindingBase
import app.ui.util.AppUtils
import app.util.AppPreferences
import api.response.CourseModel
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File
import java.io.IOException

/**
 * Activity content handler for Edit Account.
 *
 * Photo profile are handled in this class.
 * Photo profile upload works in this order:
 * <ol>
 *     <li>Call [launchCamera] to open device's camera for taking photo OR pick one from gallery.</li>
 *     <li>Photo is converted to a [MultipartBody.Part]. If converted, the part is stored into [photoPart]</li>
 *     <li>Call [submitAccount] to upload the photo AND other profile data(such as name).</li>
 * </ol>
 *
 * For binding data, each fields in layout have corresponding value fetched by [getIntent].
 * */
class EditAccountActivity : BaseActivity() {

  companion object {
    const val initialValue = 0
  }

  lateinit var binding: EditProfileBindingBase
  private lateinit var viewModel: AccountEditViewModel

  private var photoPath: String? = null

  private var photoPart: MultipartBody.Part? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.edit_account_activity)
    viewModel = AccountEditViewModel(AppPreferences(this))

    binding.apply {
      lifecycleOwner = this@EditAccountActivity
      setViewModel(viewModel)
      setSupportActionBar(toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    val account = intent.extras?.getParcelable<CourseModel.BillingInvoice>("key_data")

    val name = account?.name
    binding.etInputName.setText(name)

    val phone = account?.phone
    binding.etInputPhone.setText(phone)

    val email = account?.email
    binding.etInputEmail.setText(email)

    val photo = account?.photo
    AppUtils.loadImageUrl(binding.imgProfile, photo, 2)

    binding.imgProfile.setOnClickListener(
        AccountEditClickListener(this, 0))
    binding.tvChangePhoto.setOnClickListener(ClickHandler(this, 25))
    binding.button.setOnClickListener(
      AccountEditClickListener(this, 1)
    )

    // Only status 200 shows success, sets RESULT_OK and finishes.
    viewModel.data.observe(this, CallbackDispatcher(this, 4))
    viewModel.errorMessage.observe(this, MultiListener(this, 27))
  }

  /**
   * Send IMAGE_CAPTURE [Intent] to open camera device. The image then stored to a file
   * which assigned by [photoPath].
   * */
  fun launchCamera() {
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    if (cameraIntent.resolveActivity(packageManager) != null) {
      // Create the File where the photo should go
      var photoFile: File? = null
      try {
        photoFile = File.createTempFile(
            "brightway_${null}_",
            ".JPG",
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
      } catch (ex: IOException) {
        // Error occurred while creating the File
        viewModel.errorMessage.value = ex.message
        return
      }
      photoPath = photoFile?.absolutePath


      // The authority must match a FileProvider declared for this package; getUriForFile throws
      // IllegalArgumentException if it does not, or if the directory is not among the provider's
      // paths.
      val photoURI: Uri? = photoFile?.let {
        FileProvider.getUriForFile(
            this,
            "${packageName}.myProvider",
            it
        )
      }
      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
      // The result is handled in onActivityResult with request code 2
      startActivityForResult(cameraIntent, 2)

    }
  }

  /**
   * Pick photo from gallery. The picked photo is handled in onActivityResult with request code 4.
   *
   * Make sure to call after requesting permission READ_EXTERNAL_STORAGE.
   * */
  fun pickFromGallery() {
    //Create an Intent with action as ACTION_PICK
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    // Sets the type as image/*. This ensures only components of type image are selected
    intent.type = "image/*"
    intent.putExtra("crop", "true")
    intent.putExtra("scale", true)
    // Asks the picker for a 16:9 crop, for example 1600 by 900; these crop extras are read only by
    // pickers that support them.
    intent.putExtra("aspectX", 16)
    intent.putExtra("aspectY", 9)

    //Now we can start the Activity, providing the code which will be passed to onActivityResult
    startActivityForResult(intent, 4)
  }

  fun submitAccount() {
    // The && short-circuits, so the phone is checked only after the name passes, and only the
    // first invalid field shows its error.
    val isValid =
      AppUtils.validateInput(
          binding.etInputName,
          binding.lytInputName, resources.getString(R.string.error_message)) &&
          AppUtils.validateInput(
              binding.etInputPhone,
              binding.lytInputPhone, resources.getString(R.string.error_msg_invalid_phone_number))

    if (isValid) {
      val name = binding.etInputName.text.toString()
      val phone = binding.etInputPhone.text.toString()

      // This is null when no photo has been chosen since the last result; the update is then
      // launched without a photo part.
      val part = photoPart
      val token = viewModel.repository.getUsersId()
      val listener = AccountEditListener(viewModel)
      listener.setLoading(true)

      // launch returns before the block finishes, so this catch sees only exceptions thrown while
      // starting the coroutine, not those raised inside UpdateProfileContinuation.
      try {
        CoroutineScope(AuthErrorHandler(listener)).launch(
            block = UpdateProfileContinuation(part, token, name, phone, listener)
        )
      } catch (e: HttpException) {
        e.printStackTrace()
        listener.setLoading(false)
        listener.showError(e.message)
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when(requestCode){
      2 -> { // take photo from camera
        if(resultCode == Activity.RESULT_OK){
          // This relies on photoPath having been set by launchCamera before the camera was
          // started.
          val photo = photoPath?.let { File(it) } ?: return super.onActivityResult(requestCode, resultCode, data)
          val requestFile: RequestBody = photo.asRequestBody("image/*".toMediaTypeOrNull())
          // Both upload paths use the form field "file_photo" with the file's own name, for
          // example the generated temp name ending in ".JPG".
          photoPart = MultipartBody.Part.createFormData("file_photo", photo.name, requestFile)
          // A new photo submits at once, resending the current name and phone, and only if both
          // pass validation.
          submitAccount()

          if (!photoPath.isNullOrEmpty()){
            BitmapFactory.decodeFile(photoPath)
            AppUtils.loadPlaceholderImage(binding.imgProfile)
          }
        }
      }
      4 -> {
        if (resultCode == Activity.RESULT_OK) {
          try {
            val imageUri = data?.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = if (imageUri != null) {
              contentResolver.query(imageUri, filePathColumn, null, null, null)
            } else {
              null
            }
            // A null uri, a null cursor or an empty cursor gives a null imageFile. That sets
            // photoPart to null, dropping any earlier photo, and submitAccount still runs.
            val imageFile = if (cursor != null) {
              try {
                if (cursor.moveToFirst()) {
                  // The DATA path can be null under scoped storage, so the picture is copied from its content.
                  val copy = File.createTempFile("brightway_${null}_", ".JPG", cacheDir)
                  imageUri?.let { contentResolver.openInputStream(it) }?.use { input -> copy.outputStream().use { input.copyTo(it) } }
                  copy
                } else {
                  null
                }
              } finally {
                cursor.close()
              }
            } else {
              null
            }

            val requestFile = imageFile?.asRequestBody("image/*".toMediaTypeOrNull())
            photoPart = requestFile?.let { MultipartBody.Part.createFormData("file_photo", imageFile?.name, it) }
            submitAccount()

            BitmapFactory.decodeFile(imageFile?.absolutePath)
            AppUtils.loadPlaceholderImage(binding.imgProfile)
          } catch (e: Exception) {
            e.printStackTrace()
            viewModel.errorMessage.value = e.message
          }

        }
      }
      else -> {}
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // Only the result of the last requested permission is taken
    var result = false
    // Empty arrays, which Android delivers when the request is interrupted, leave result false.
    permissions.forEachIndexed { index, _ ->
      result = grantResults[index] == PackageManager.PERMISSION_GRANTED
    }

    when(requestCode){
      1 -> { // camera
        if(result) {
          launchCamera()
        } else if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
          ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), 1)
        }
      }
      3 -> { // picking from gallery
        if(result) {
          pickFromGallery()
        } else if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
          // Because only the last entry counts, the WRITE_EXTERNAL_STORAGE grant alone decides.
          // Read granted with write denied is treated as a denial.
          ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 3)
        }
      }
      else -> {}
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    setResult(Activity.RESULT_CANCELED)
    finish()
  }
}
