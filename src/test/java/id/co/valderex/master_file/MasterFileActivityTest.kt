/*
 * Follows a master file from list to download. MasterFileActivity is started with the intent the
 * CMMASFILE student menu produces, its first row opens MasterFileDetailActivity, and that screen's
 * first file button starts the download screen. Each next screen is built from the intent its
 * predecessor started, read from the Robolectric shadow.
 */
package id.co.valderex.master_file

import id.co.valderex.openFromStudentMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** E17: CMMASFILE lists the child's master files; an entry's file opens the download screen with its link. */
@RunWith(RobolectricTestRunner::class)
class MasterFileActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun masterFileOpensAnEntryAndDownloadsItsFile() {
        val files = Robolectric.buildActivity(MasterFileActivity::class.java, openFromStudentMenu("CMMASFILE")).setup().get()
        val list = files.binding.recyclerView
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        // The row is cast to the adapter's ViewHolder to reach its binding; any other holder type
        // would throw ClassCastException.
        val row = list.getChildViewHolder(Host.row(list, 0)) as adapter.MasterFileAdapter.ViewHolder
        assertEquals("Rapor Semester 1", row.binding.firstView.text.toString())
        row.itemView.performClick()
        // The detail screen gets the intent the row click started, so the title it shows comes
        // from that intent or from a load based on it.
        val detail = Robolectric.buildActivity(MasterFileDetailActivity::class.java, shadowOf(files).nextStartedActivity).setup().get()
        assertEquals("Rapor Semester 1", detail.binding.titleText.text.toString())
        val rows = detail.binding.recyclerView
        val file = rows.getChildViewHolder(Host.row(rows, 0)) as adapter.MasterFileDetailAdapter.ViewHolder
        assertEquals("rapor.pdf", file.binding.textView.text.toString())
        Host.tap(file.binding.button)
        val download = shadowOf(detail).nextStartedActivity
        assertEquals("id.co.fenbetor.commons.download.DownloadDocActivity", download.component!!.className)
        // The file's link reaches the download screen as the key_url extra.
        assertEquals("https://files.sekolah.example/rapor.pdf", download.getStringExtra("key_url"))
    }
}
