/*
 * Shows one student's attendance summary for a month, and lets the user pick another period or
 * open a QR tool. The student comes from the launching intent. The period lives in selectedMonth
 * and formattedDay, and every reload path reads those two fields: the first load,
 * swipe-to-refresh, the picker and the return from the QR tool. The AttendanceViewModel publishes
 * a detail object into selectedDetail. Its observer fills the counters and the progress ring, and
 * rebuilds the tabbed pager each time.
 */
package id.co.valderex.attendance

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.attendance.AttendancePagerAdapter
import app.attendance.AttendanceViewModel
import ui.binding.TabsPagerBaseBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.dialogs.AppDialogs
import helper.ContextColorHelper
import id.co.welretec.altenex.R
import id.co.fenbetor.commons.qr.QrToolActivity
import inbox.ModelTabInbox
import app.locale.LocaleActivity
import app.model.item.Student
import app.util.AppPreferences
import app.util.DateUtils

class AttendanceActivity : LocaleActivity() {

    companion object {
        const val initialState = 0
    }

    lateinit var binding: TabsPagerBaseBinding
    lateinit var viewModel: AttendanceViewModel
    /**
     * Together with formattedDay, this is the period passed to every loadAttendance call, so a
     * later refresh reuses whatever the picker last stored.
     */
    var selectedMonth: Int? = null
    var formattedDay: String? = null
    var studentData: Student? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1233 is the request code used when the QR tool is launched below, so returning from it
        // reloads attendance whatever the resultCode.
        if (requestCode == 1233)
            viewModel.loadAttendance(studentData?.studentId, selectedMonth, formattedDay)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.attendance_activity)
        viewModel = AttendanceViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.refresh()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val month = DateUtils.getCurrentMonth()
        // Zero-pads single-digit months for the formatted value, e.g. 3 becomes "03" while 11
        // stays "11".
        val formattedMonth = if (month < 10) "0$month" else "$month"
        formattedDay = formattedMonth
        selectedMonth = DateUtils.getCurrentYear()
        val monthYearLabel = DateUtils.formatMonthYear(DateUtils.getToday())
        binding.tvDate6.text = "${resources.getString(R.string.absence)} $monthYearLabel"
        binding.tvDate2.text = "${resources.getString(R.string.absence)} $monthYearLabel"
        binding.tvDate2.setTextColor(ContextColorHelper.getColor(this, R.color.primaryAltenex))

        // The student parcelable is read from the "key_dat" extra; a missing extra leaves a null
        // studentId for the load.
        studentData = intent?.extras?.getParcelable("key_dat")
        val studentData: Student? = intent?.extras?.getParcelable("key_dat")
        this.studentData = studentData
        viewModel.loadAttendance(studentData?.studentId, selectedMonth, formattedDay)

        binding.swipeRefresh
                .setOnRefreshListener { viewModel.loadAttendance(this.studentData?.studentId, selectedMonth, formattedDay) }

        viewModel.selectedDetail.observe(this, Observer {
            // Stops the swipe spinner once fresh data arrives.
            if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
            binding.tvDate3.text = it.percentage
            binding.circleProgressBar.color = ContextColorHelper.getColor(this, R.color.primaryAltenex)
            // A null progress leaves the ring at its previous value.
            it.progress?.toFloat()?.let { progress ->
                binding.circleProgressBar.progress = progress
            }

            binding.tvDate7.text = "${it.attendanceCount}"
            binding.tvDate1.text = "${it.alphaCount}"
            binding.tvDate4.text = "${it.permitCount}"
            binding.tvDate5.text = "${it.sickCount}"

            // Tab order is fixed by this list: total attendance, permit, sick, then without
            // notice; the mediator below turns each position into its label.
            val tabNameStrings = listOf(R.string.total_kehadiran, R.string.izin, R.string.sakit,
                    R.string.tanpa_keterangan)
            val tabs: ArrayList<ModelTabInbox> = arrayListOf()
            if (tabs.isNotEmpty()) tabs.clear()
            // One ModelTabInbox per label with an empty name, since the visible text comes from
            // the mediator rather than from these models.
            tabNameStrings.forEachIndexed { index, tabName ->
                tabs.add(ModelTabInbox(id = index, name = ""))
            }
            // The previous mediator is detached before the adapter is replaced, so the tab layout
            // is rebound to the new adapter on every emission.
            tabMediator?.detach()
            binding.vpHomework.adapter = AttendancePagerAdapter(tabs, it, this)
            tabMediator = TabLayoutMediator(binding.tabsHomework, binding.vpHomework) { tab, position ->
                tab.text = resources.getString(tabNameStrings[position])
            }.also { mediator -> mediator.attach() }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.qr, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.nav_date -> {
                // The picker callback updates only the tvDate6 label, then stores the chosen month
                // values so later refreshes use them, and reloads immediately.
                AppDialogs.showMonthYearPicker(this, object : AppDialogs.MonthYearListener {
                    override fun onMonthYearSelected(month: Int?, monthLabel: String, formattedMonth: String) {
                        val label = "$monthLabel"
                        binding.tvDate6.text = "${resources.getString(R.string.absence)} $label"
                        formattedDay = formattedMonth
                        selectedMonth = month
                        viewModel.loadAttendance(studentData?.studentId, month, formattedMonth)
                    }
                })
            }
            R.id.nav_qr_code -> {
                val intent = android.content.Intent(this, QrToolActivity::class.java)
                // Passes the current student and type 2 to the QR tool; its return triggers the
                // reload in onActivityResult.
                intent.putExtra("key_data_student", studentData)
                intent.putExtra("key_data_type", 2)
                startActivityForResult(intent, 1233)
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
