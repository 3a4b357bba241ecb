/*
 * Shows one class agenda entry either read-only or as an edit form, depending on the key_type
 * extra. onCreate starts a fetch for the key_id extra and reports its loading and errors through a
 * callback built on the view model. The detail observer then fills either the display views or the
 * form. Once storage permissions are granted, a content picker opens with request 111, and
 * onActivityResult copies the chosen file into attachment and attachmentPart. When saved emits,
 * the screen finishes with RESULT_OK; back press finishes it with RESULT_CANCELED.
 */
package id.co.welretec.employee.academic.agenda_class

import app.agenda.ui.AgendaClassViewModel
import app.agenda.ui.AgendaDocClickListener
import app.agenda.ui.AgendaNavClickListener
import agenda.DetailAgendaClassCallback
import agenda.StatusSelectedListener
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.api.request.BindErrorHandler
import app.api.request.DetailAgendaClassCoroutine
import app.ui.util.AppUtils
import app.databinding.AbstractDetailBinding
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.LocaleBaseActivity
import app.model.OptionModel
import retrofit2.HttpException
import academic.subject.ui.MultiTypeAdapter
import app.util.AppPreferences
import app.util.FileUtils
import java.io.File
import okhttp3.MultipartBody

class DetailAgendaClassActivity : LocaleBaseActivity() {

    lateinit var binding: AbstractDetailBinding

    lateinit var viewModel: AgendaClassViewModel

    /**
     * Within this class both are set only in onActivityResult for request 111, so they stay null
     * until a file is picked, and a later pick replaces them.
     */
    var attachment : File? = null
    var attachmentPart: MultipartBody.Part? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Read from key_type; stays null when that extra is absent.
     */
    var type: Int? = null

    var agendaId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.detail_agenda_class_activity)
        viewModel = AgendaClassViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)

        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@DetailAgendaClassActivity, R.drawable.ic_nav_back_altenex)
            setNavigationOnClickListener(AgendaNavClickListener(this@DetailAgendaClassActivity, 0))
        }

        binding.tvStatus.apply {
            text = resources.getString(R.string.class_journal)
            setTextColor(ContextCompat.getColor(this@DetailAgendaClassActivity, R.color.primaryAltenex))
        }

        if (intent.hasExtra("key_type")) {
            type = intent?.extras?.getInt("key_type", DEFAULT_TYPE)
            // isSaving is true exactly for type 0 and is not touched when the extra is missing.
            viewModel.isSaving.set(type == 0)
        }

        if (intent.hasExtra("key_id")) {
            val id = intent?.extras?.getInt("key_id", 0)
            // Loads the agenda detail; the callback reports loading, result and errors to the view model
            lifecycleScope.launchWhenCreated {
                // The user id from preferences is sent to the request as its token.
                val token = viewModel.preferences.getUsersId()
                val callback = DetailAgendaClassCallback(viewModel)
                callback.onLoading(true)
                try {
                    // launch returns without waiting for the request. This catch therefore only
                    // sees exceptions thrown while starting the coroutine, not ones raised later
                    // inside DetailAgendaClassCoroutine.
                    CoroutineScope(BindErrorHandler(callback)).launch(block = DetailAgendaClassCoroutine(token, id, callback))
                } catch (e: HttpException) {
                    e.printStackTrace()
                    callback.onError(e.message())
                    callback.onLoading(false)
                }
            }
        }

        viewModel.errorMessage.observe(this, Observer {
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorRoot, it)
        })

        // The list screen's onActivityResult reloads only on RESULT_OK, which is set here and not
        // on back press.
        viewModel.saved.observe(this, Observer {
            setResult(RESULT_OK)
            finish()
        })

        viewModel.detail.observe(this, Observer {
            // Type 0 fills the read-only views; any other type, including null, fills the edit
            // form.
            if (type != null && type == 0) {
                // Here isEmpty follows whether the entry has a URL, while the edit branch and a
                // file pick force it to true.
                viewModel.isEmpty.set(it?.hasUrl())

                binding.tvStatus.text = it?.lectureSubject
                binding.tvDate.text = it?.formatDate()
                binding.tvDetail.text = it?.detail

                if (it?.hasUrl()!!) {
                    // The shown file name is the URL's last path segment, e.g. a URL ending in
                    // /files/notes.pdf shows notes.pdf.
                    val uri : Uri? = Uri.parse(it.url)
                    binding.tvFileName.text = uri?.lastPathSegment
                }

                binding.tvNote.text = it?.statusText()
                // When statusIconRes yields null, the background is set to null.
                binding.tvNote.background = it?.statusIconRes()?.let { icon -> ContextCompat.getDrawable(this, icon) }

                binding.tvFileName.apply {
                    setTextColor(ContextCompat.getColor(this@DetailAgendaClassActivity, R.color.primaryAltenex))
                    setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this@DetailAgendaClassActivity, R.drawable.ic_download_altenex), null)
                    // Tapping the file name hands the entry to AgendaDocClickListener with 0 as
                    // its last argument; the save button below passes 1.
                    setOnClickListener(AgendaDocClickListener(this@DetailAgendaClassActivity, it, 0))
                }

            } else {
                viewModel.isEmpty.set(true)

                binding.etTitle.setText(it?.lectureSubject)
                binding.etDetail.setText(it?.detail)
                binding.tvDate.text = it?.formatDate()

                if (it?.hasUrl()!!) {
                    val uri : Uri? = Uri.parse(it.url)
                    binding.tvFileNameEdit.text = uri?.lastPathSegment
                }

                binding.tvPicFile.setOnClickListener(AgendaNavClickListener(this@DetailAgendaClassActivity, 1))

                binding.tvFileNameEdit.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
                binding.tvFileNameEdit.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
                binding.tvPicFile.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_fill_iglobal)

                // The spinner offers two status options with ids 0 and 1.
                val data = listOf(OptionModel("Belum Selesai", 0), OptionModel("Sudah Selesai", 1))
                binding.layoutStatus.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_outer_primary)
                binding.spinnerStatus.adapter = MultiTypeAdapter(data, 2)
                binding.spinnerStatus.onItemSelectedListener = StatusSelectedListener(this)


                if (it?.status != null) {
                    // The option whose id equals the entry's status is selected, e.g. status 1
                    // selects index 1. A status matching neither id leaves the spinner's default
                    // selection.
                    data.forEachIndexed { index, optionModel ->  if (optionModel.id == it.status) binding.spinnerStatus.setSelection(index, true)}
                }

                binding.buttonSave.setOnClickListener(AgendaDocClickListener(this, it, 1))

            }
        })

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Every listed permission must be granted
        var granted = grantResults.isNotEmpty()
        // With an empty result, granted stays false.
        for (index in permissions.indices) {
            // Example: results [granted, denied] make granted false at the second index, and it
            // stays false.
            granted = granted && grantResults[index] == PackageManager.PERMISSION_GRANTED
        }

        if (granted) {
            // Opens a picker for any MIME type, limited to openable content; its answer arrives in
            // onActivityResult as request 111.
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                flags = Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                addCategory(Intent.CATEGORY_OPENABLE)
            }

            startActivityForResult(intent, 111)
        } else if (requestCode != 123) {
            // A denial of this repeated request (code 123) is not requested again.
            ActivityCompat.requestPermissions(this@DetailAgendaClassActivity, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 123)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // If the picker returned no data, attachment is null and no part is built.
            attachment = data?.data?.let { FileUtils.copyUriToFile(this, it) }
            attachmentPart = attachment?.let { AppUtils.createFilePart(this, it) }
            // isEmpty is set to true after every RESULT_OK picker answer, even when no file was
            // copied.
            viewModel.isEmpty.set(true)

            val uri : Uri? = attachment?.absolutePath?.let { Uri.parse(it) }
            binding.tvFileNameEdit.text = uri?.lastPathSegment
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Setting RESULT_CANCELED keeps the list screen from reloading. Because finish runs before
     * super, the activity is already finishing when the default back handling runs.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

}
