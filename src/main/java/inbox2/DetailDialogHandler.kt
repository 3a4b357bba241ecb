/*
 * Handles a click on an inbox item in two independent steps. First it launches a coroutine that
 * requests the item's detail, reporting progress, errors and the result through a
 * DetailLoadCallback bound to the fragment's view model. Then it immediately builds and shows a
 * dialog filled from the clicked item itself. The dialog does not wait for the request, so its
 * text reflects the list entry rather than the loaded detail.
 */
package inbox2

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.request.GradeExceptionHandler as InboxDetailErrorHandler
import app.api.request.InboxReadCoroutine
import app.beams.InboxResponse.Inbox
import ce.InboxAdapter
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Loads the detail of a clicked inbox item and shows it in a dialog.
 */
class DetailDialogHandler(val fragment: InboxFragment) : InboxAdapter.OnItemClickListener {

    override fun showDetail(item: Inbox?) {
        val viewModel = fragment.viewModel
        // A null item yields a null id, which is passed on to the request as is.
        val inboxId = item?.inboxId
        val token = viewModel.prefs.usersId
        val callback = DetailLoadCallback(viewModel)
        callback.setLoading(true)
        try {
            // The launch returns at once; only an HttpException thrown synchronously inside this
            // try reaches the catch, which posts the error and then clears loading.
            CoroutineScope(InboxDetailErrorHandler(callback)).launch(block = InboxReadCoroutine(token, inboxId, callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }

        val context = fragment.requireContext()
        val alertDialogBuilder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_detail_inbox, null)
        alertDialogBuilder.setView(dialogView)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        // Dialog title depends on the source of the inbox message
        tvTitle.text = when (item?.sourceObject) {
            "ng_publication_department" -> "Info dan Pengumuman Unit"
            "ng_publication" -> "Info dan Pengumuman"
            "ng_course_task" -> "Jadwal Kelas"
            "absence_student_out" -> "Absensi Siswa (Pulang)"
            "ng_employee_absence" -> "Absensi"
            "ng_publication_counseling" -> "Info dan Pengumuman Kelas"
            "ng_course_agenda" -> "Agenda / Jurnal Kelas"
            "generate_va" -> "Generate Virtual Account"
            "success_payment" -> "Pembayaran Berhasil"
            "absence_student_in" -> "Absensi Siswa (Datang)"
            else -> "Message"
        }
        val tvDetail = dialogView.findViewById<TextView>(R.id.tv_detail)
        tvDetail.text = item?.contentMessage
        val lytHeader = dialogView.findViewById<RelativeLayout>(R.id.lyt_header)
        lytHeader.setBackgroundColor(ContextCompat.getColor(dialogView.context, R.color.primaryAltenex))

        val alertDialog = alertDialogBuilder.create()
        // Closing is wired here because the title bar is removed below and the builder sets no
        // buttons.
        dialogView.findViewById<ImageView>(R.id.img_close).setOnClickListener { alertDialog.dismiss() }
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }
}
