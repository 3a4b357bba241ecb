/*
 * Fills the detail activity's views from one selected task: text fields, an optional link
 * attachment, the uploaded file names and a submission status note. It writes hasAttachment and
 * attachmentNames on the activity's view model, and an observer hands the names to
 * AttachmentListInitializer. TaskClickListener mode 0 goes on the download-icon tvStatus and mode
 * 1 on the upload-icon tvCount.
 */
package app.task.detail

import android.net.Uri
import app.model3.ResponseTaskInfo
import app.util.DateUtils
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.viewmodel2.CallbackObserver
import id.co.valderex.task.DetailTaskInfoActivity
import id.co.welretec.altenex.R
import java.text.SimpleDateFormat
import java.util.Calendar

class TaskInfoBinder(val activity: DetailTaskInfoActivity) : (ResponseTaskInfo.DataTaskInfo?) -> Unit {
    override fun invoke(selectedComment: ResponseTaskInfo.DataTaskInfo?) {
        activity.binding.run {
            val vm = activity.vm
            tvDetail.text = selectedComment?.subjectName
            tvTitle.text = selectedComment?.lectureDate
            tvSubtitle.text = selectedComment?.detail?.let { HtmlCompat.fromHtml(it, 0) }
            tvDate.text = selectedComment?.taskDetail?.let { HtmlCompat.fromHtml(it, 0) }
            // True when either upload file is present; set to null for a null comment.
            vm.hasAttachment.set(selectedComment?.let { it.taskUploadFile1 != null || it.taskUploadFile2 != null })

            // A null comment throws here, after the text fields and hasAttachment are already set;
            // from here on it is non-null.
            if(selectedComment!!.taskUrl != null) {
                val url = selectedComment.taskUrl

                // An empty taskUrl skips the file name but still gets the outlined background,
                // download icon and click listener; a path ending in report.pdf shows report.pdf.
                if(!url.isNullOrEmpty()) {
                    val uri = Uri.parse(url)
                    vm.hasAttachment.set(selectedComment.taskUrl != null)
                    tvStatus.text = uri.lastPathSegment
                }

                rootLayout.setBackgroundResource(R.drawable.bg_rounded_outer_primary)
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_download_altenex, 0)
                tvStatus.setOnClickListener(TaskClickListener(activity, selectedComment, 0))
            }

            // Names are listed only when taskUploadStatus is 1, file 1 before file 2, skipping
            // nulls; postValue delivers them later on the main thread.
            vm.attachmentNames.postValue(mutableListOf<String>().apply {
                if(selectedComment.taskUploadStatus == 1) {
                    selectedComment.taskUploadFile1?.let { add(it) }
                    selectedComment.taskUploadFile2?.let { add(it) }
                }
            }.toList())
            vm.attachmentNames.observe(activity, CallbackObserver(19, AttachmentListInitializer(activity)))
            tvTime.setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryAltenex))
            // Status 1 with a null or empty deadline shows ----, status 1 with a deadline before
            // now shows the late text, and any other status shows the not-submitted text.
            tvNote.text = if(selectedComment.taskUploadStatus == 1) {
                if(selectedComment.deadline?.isEmpty() != false) {
                    "----"
                } else {
                    val deadline = selectedComment.deadline
                    val isLate = if(deadline == null) {
                        false
                    } else {
                        val locale = DateUtils.DEFAULT_LOCALE
                        // The deadline must match this pattern, or parse throws ParseException.
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                        val now = Calendar.getInstance(locale)
                        now.timeInMillis = System.currentTimeMillis()
                        // isLate is true when the deadline is before the current time.
                        format.parse(deadline)!!.before(now.time)
                    }
                    if(isLate) "Telat mengumpulkan tugas" else "Sudah mengumpulkan tugas"
                }
            } else "Belum mengumpulkan tugas"
            tvCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_upload_altenex, 0)
            tvCount.setBackgroundResource(R.drawable.bg_rounded_fill_iglobal)
            tvCount.setOnClickListener(TaskClickListener(activity, selectedComment, 1))
        }
    }
}
