/*
 * Lets the user pick one document, wraps it as an OkHttp multipart part and hands submission to a
 * click listener, then reacts to the form model's results. onCreate reads the upload type, the
 * student and, for type 1, the task data from the intent extras, and wires the title view to open
 * the system picker. The pick lands in onActivityResult, which copies the content to a File,
 * builds filePart and only then attaches the submit listener to the subtitle view. FormModel's
 * message and response LiveData drive the error and success snackbars, and a response closes the
 * screen a second later.
 */
package id.co.fenbetor.commons.upload

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.webkit.MimeTypeMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.binding2.ToolbarFormBinding
import app.model.item.Student
import app.model3.ResponseTaskInfo.DataTaskInfo
import app.ui.DispatchClickListener
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.util.FileUtils
import base.LocalizedActivity
import form.FormModel
import id.co.welretec.altenex.R
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadDocActivity : LocalizedActivity() {
    lateinit var viewModel: FormModel
    lateinit var binding: ToolbarFormBinding
    /**
     * Multipart part built from the last picked document; it stays null until a pick succeeds.
     */
    var filePart: MultipartBody.Part? = null
    var file: File? = null
    /**
     * Null when the intent carries no extras; 1 is the only value that also reads task data.
     */
    var uploadType: Int? = null
    var data: DataTaskInfo? = null
    var student: Student? = null

    companion object {
        internal val DEFAULT_VALUE = 0
    }

    /**
     * Acts only on a successful result for request code 124. The submit listener is attached here,
     * so the subtitle view does nothing until a document has been copied and wrapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 124: result of the document picker
        if (requestCode == 124 && resultCode == RESULT_OK) {
            val uri: Uri? = data?.data
            file = uri?.let { FileUtils.copyUriToFile(this, it) }
            // Returning early keeps a failed copy away from the non-null assertion on filePart
            // below, while super still sees the result exactly once.
            if (file == null) {
                super.onActivityResult(requestCode, resultCode, data)
                return
            }

            var uriSelected = Uri.fromFile(file)
            var extensi =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(uriSelected?.let { contentResolver.getType(it) })

            binding.titleView.text = extensi

            var f = file

            // The MIME type comes from the copied file's extension, e.g. report.pdf gives
            // application/pdf; an unknown extension yields null.
            var type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(f?.extension)

            // toMediaType throws IllegalArgumentException on a malformed string, so that case also
            // falls back to null, and asRequestBody then builds the body without a content type.
            var mediaType: MediaType? = type?.let {
                try {
                    it.toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            val requestFile =  f?.let { it.asRequestBody(mediaType) }

            // The form field is named file1 and carries the file's name as its filename, e.g.
            // filename="report.pdf".
            filePart = f?.let { f.name.let { it1 ->
                requestFile?.let { it2 ->
                    MultipartBody.Part.createFormData("file1",
                        it1, it2)
                }
            } }!!

            // Shows only the last path segment, so /a/b/report.pdf displays as report.pdf.
            binding.titleView.text = Uri.parse(file?.absolutePath).lastPathSegment

            // Submit: DispatchClickListener's upload branch (any action past its other branches)
            // sends the picked file with the student, the task and the note.
            binding.subtitleView.setOnClickListener(DispatchClickListener(this, 9))
        }

        // Also reached for every other request code and for a cancelled pick.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.upload_doc_activity)
        viewModel = FormModel(
            AppPreferences(
                this
            )
        )
        // A lifecycle owner is required for LiveData used in the layout's binding expressions to
        // update the views.
        binding.lifecycleOwner = this
        binding.setForm(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.titleView.background =
            ContextCompat.getDrawable(this, R.drawable.bg_rounded_outer_primary)
        binding.subtitleView.background =
            ContextCompat.getDrawable(this, R.drawable.bg_rounded_outer_primary)


        // Bundle.getInt returns 0 when the key is missing, so uploadType is null only when the
        // intent has no extras at all.
        uploadType = intent?.extras?.getInt("key_type_upload")
        student = intent?.extras?.getParcelable("key_data_student")

        // Only type 1 reads the task data and titles the toolbar with its subject name; other
        // types leave data null.
        if (uploadType == 1) {
            data = intent?.extras?.getParcelable("key_data")
            supportActionBar?.title = data?.subjectName
        }

        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream, and the
        // pick comes back to onActivityResult under request code 124.
        binding.titleView.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 124)
        }

        binding.subtitleView.setBackgroundResource(R.drawable.bg_rounded_fill_iglobal)
        binding.titleView.setBackgroundResource(R.drawable.bg_rounded_fill_iglobal)

        viewModel.message.observe(this, Observer {
            AppUtils.showErrorSnackbarNoAnchor(binding.rootLayout, it)
        })

        // Any response emission counts as success; finish is posted on the main looper after 1000
        // ms so the snackbar shows first.
        viewModel.response.observe(this, Observer {
            AppUtils.showSuccessSnackbar(binding.rootLayout, "Berhasil")
            Handler(Looper.getMainLooper()).postDelayed(this::finish, 1000)
        })

    }

    /**
     * Home sets RESULT_CANCELED and finishes, yet the method still returns super's result rather
     * than true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.setResult(RESULT_CANCELED)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each pass overwrites isGranted, so only the last entry in grantResults decides; an empty
        // result, as after a cancelled request, leaves it false.
        var isGranted = false
        permissions.indices.forEach {
            isGranted = grantResults[it] == PackageManager.PERMISSION_GRANTED
        }

        // requestCode is not checked, so this runs for any permission result; a denial asks again
        // for both storage permissions with code 123.
        if (isGranted) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.flags = Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 124)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                123
            )
        }
    }
}
