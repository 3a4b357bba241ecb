/*
 * Shows one class schedule entry, either read-only or as an edit form, depending on the "key_type"
 * extra (0 for detail, 1 for edit). onCreate starts loading the entry named by the "key_id" extra.
 * Once the view model publishes it, onCreate fills the views for that mode and asks for the room
 * list. In edit mode a file can be attached: onRequestPermissionsResult opens a picker under
 * request 111, onActivityResult turns the picked file into a multipart part, and the save button
 * sends it with the edited fields through the view model.
 */
package id.co.welretec.employee.academic.schedule_class

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import api.LoadDetailTask
import app.api.request.ErrorHandlerE
import app.databinding.AbstractFormBinding
import id.co.welretec.altenex.R
import id.co.fenbetor.commons.download.DownloadDocActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.LocaleBaseActivity
import okhttp3.MultipartBody
import retrofit2.HttpException
import app.scheduledetail.DetailCallback
import app.scheduledetail.DetailScheduleViewModel
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.util.DateUtils
import app.util.FileUtils

class DetailScheduleClassActivity : LocaleBaseActivity() {
    lateinit var binding: AbstractFormBinding
    lateinit var vm: DetailScheduleViewModel
    /**
     * Read from the "key_type" extra. 0 selects the read-only layout and 1 the edit form; any
     * other value leaves the mode-specific views unfilled.
     */
    private var courseType : Int? = null
    /**
     * Id that the room spinner preselects, or NO_VALUE when the schedule has no teacher.
     */
    var selectedId : Int? = null
    var cachedToken:String? = null
    private var attachment:File? = null
    /**
     * Built in onActivityResult and read only when the save button is pressed, so it stays null
     * unless a file was picked before saving.
     */
    private var attachmentPart: MultipartBody.Part? = null

    companion object {
        /**
         * Stored in selectedId when the course schedule's teacher id is 0, which makes the spinner
         * index -1.
         */
        private const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.detail_schedule_class_activity)
        vm = DetailScheduleViewModel(AppPreferences(this))
        binding.apply {
            lifecycleOwner = this@DetailScheduleClassActivity
            viewModel = this@DetailScheduleClassActivity.vm
        }
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@DetailScheduleClassActivity, R.drawable.ic_nav_back_altenex)
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.tvTitle.text = resources.getString(R.string.schedule)
        binding.tvTitle.setTextColor(ContextCompat.getColor(this@DetailScheduleClassActivity, R.color.primaryAltenex))
        courseType = intent?.extras?.getInt("key_type", 0)
        // True only in read-only mode; a missing "key_type" extra also gives 0 and so read-only.
        vm.isSaving.set(courseType == 0)
        if (intent.hasExtra("key_id")){
            val id = intent?.extras?.getInt("key_id", 0)
            // request the schedule detail, the callback reports loading and errors
            val token = vm.repo.getUsersId()
            val callback = DetailCallback(vm)
            callback.onLoading(true)
            // Failures inside the coroutine go to ErrorHandlerE, which wraps the same
            // callback. This catch only sees exceptions thrown while the coroutine is being
            // launched.
            try {
                lifecycleScope.launch(ErrorHandlerE(callback), block = LoadDetailTask(token, id, callback))
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.onError(e.message())
                callback.onLoading(false)
            }
            // Runs once per detail emission. The two launches below run independently, so the
            // views are revealed at once while the room list request waits.
            vm.detail.observe(this){
                lifecycleScope.launch {
                    // Worked case: teacher id 5 and schedule id 3 give selectedId 3, later spinner
                    // index 2, while teacher id 0 gives NO_VALUE. With a null courseSchedule, null
                    // != 0 holds and selectedId becomes null.
                    selectedId = if (it?.courseSchedule?.getTeacherId() != 0) it?.courseSchedule?.getId() else NO_VALUE
                    // The room list request waits three seconds, and selectedId is already set by
                    // then, so the spinner preselection reads this detail's value.
                    delay(3000)
                    vm.getClassList(it?.courseTaskId)
                }
                lifecycleScope.launch {
                    binding.progressbar.visibility = View.GONE
                    binding.shimmerLayout.visibility = View.GONE
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.buttonSave.visibility = View.VISIBLE
                    binding.buttonCancel.visibility = View.VISIBLE
                }
                vm.classList.observe(this@DetailScheduleClassActivity){ list->
                    binding.spRoomName.setArray(list.map { s->s.classroomName?:""}.toTypedArray(),resources.getString(R.string.room_name),selectedId?.minus(1))
                }
                vm.isSuccessPost.observe(this@DetailScheduleClassActivity){ posted->
                    if (posted == true) finish()
                }
                vm.hasAttachment.set(it?.hasUrlTask())
                binding.tvTitle.text = if (it != null) {
                    // An empty or missing lecture date shows the placeholder "0000-00-00" instead
                    // of a formatted date, and a null detail clears the title.
                    if (it.lectureDate.isNullOrEmpty()) "0000-00-00" else DateUtils.formatDateWithDay(it.lectureDate)
                } else null
                when(courseType){
                    1 ->{
                        //edit
                        binding.tvTitleDate.text = it?.deadlineDate
                        binding.tvTitleDate.setTextColor(ContextCompat.getColor(this@DetailScheduleClassActivity, R.color.primaryAltenex))
                        // The picked date replaces the label text, and that label text is what the
                        // save button sends as the deadline.
                        binding.tvTitleDate.setOnClickListener { _ ->
                            showDatePickerDialog(selectDateCallback = {date->
                                binding.tvTitleDate.text = "${DateUtils.convertDateToString(date)}"
                            })
                        }
                        binding.buttonCancel.setOnClickListener { finish() }
                        binding.etTitle.setText(it?.detail)
                        binding.etDetail.setText(it?.taskDetail)
                        binding.tvStatus.text = if (it != null) {
                            // Shows only the last path segment of the task URL, for example
                            // "report.pdf" for a URL ending in /files/report.pdf, or "-" when
                            // there is no URL.
                            if (it.hasUrlTask()) Uri.parse(it.urlTask).lastPathSegment else "-"
                        } else null
                        // Reads the fields at click time, so edits and any attachment picked after
                        // loading are included. attachmentPart is null when nothing was picked.
                        binding.buttonSave.setOnClickListener { _ ->
                            vm.updateSchedule(it?.courseTaskId, binding.tvTitleDate.text.toString(),
                                binding.etTitle.text.toString(), binding.etDetail.text.toString(), attachmentPart)
                        }
                    }
                    0 ->{
                        //detail
                        binding.tvTitleDate.text = it?.deadline
                        binding.tvDate.text = it?.detail
                        binding.tvTitleDetail.text = it?.taskDetail
                        binding.tvDetail.text = if (it != null) {
                            if (it.hasUrlTask()) Uri.parse(it.urlTask).lastPathSegment else "-"
                        } else null
                        val downloadImage = ContextCompat.getDrawable(this@DetailScheduleClassActivity, R.drawable.ic_download_altenex)
                        binding.tvDetail.setCompoundDrawablesWithIntrinsicBounds(null,null, downloadImage,null )
                        binding.tvStatus.setTextColor(ContextCompat.getColor(this@DetailScheduleClassActivity, R.color.primaryAltenex))
                        // Opens the download screen with the task URL; a detail without a URL
                        // still passes a null "key_url".
                        binding.tvDetail.setOnClickListener{ _ ->
                            val intent = Intent(this@DetailScheduleClassActivity, DownloadDocActivity::class.java)
                            intent.putExtra("key_url", it?.urlTask)
                            startActivity(intent)
                        }
                    }
                }
            }
        }else AppUtils.showErrorActionSnackbar("Something Wrong", binding.coordinatorRoot, View.OnClickListener { finish() })

        // Registered once, outside the detail observer, so each successful update shows a single
        // snackbar.
        vm.updatedSchedule.observe(this){
            if(it!==null){
                AppUtils.showSuccessSnackbar(binding.coordinatorRoot, "Success")
            }
        }
        vm.errorMessage.observe(this){
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorRoot, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 111, the code the picker uses in
        // onRequestPermissionsResult, is handled here.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            val uri = data?.data
            attachment = if (data == null || uri == null) {
                null
            } else {
                // The picked content is copied into a local file so it can be sent as a multipart
                // part.
                FileUtils.copyUriToFile(this, uri)
            }
            // If no file was obtained, the earlier attachmentPart and status text are kept.
            if (attachment != null) {
                attachmentPart = AppUtils.createFilePart(this, attachment)
                vm.hasAttachment.set(true)
                binding.tvStatus.text = Uri.parse(attachment?.absolutePath).lastPathSegment
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts false for an empty result array, so the picker opens only if there is at least
        // one result and every listed permission was granted.
        var isAllGranted = grantResults.isNotEmpty()
        for (index in permissions.indices) {
            isAllGranted = isAllGranted && grantResults[index] == PackageManager.PERMISSION_GRANTED
        }
        if (isAllGranted) {
            // Opens a picker for openable content of any MIME type; its result comes back to
            // onActivityResult under 111.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.flags = 128
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 111)
        } else {
            // If the result is not granted and the user can still be asked, storage read and write
            // permissions are requested again under code 123, which brings the flow back here.
            if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 123)
            }
        }
    }
}
