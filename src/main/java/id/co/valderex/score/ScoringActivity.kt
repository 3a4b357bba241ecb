package id.co.valderex.score

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Locale
import achievement.AchievementFragment
import action.SnackbarAction
import attendance.AttendanceFragment
import app.locale.LocaleActivity
import databinding.ScoringActivityBinding
import development.DevelopmentFragment
import extracurricular.ExtracurricularFragment
import filter.FilterDialog
import filter.ScoringPagerAdapter
import app.feature.picker.SelectionListener
import filter.TkFilterDialog
import model.FilterOption
import model.TabItem
import note.NoteFragment
import period.PeriodResponse
import prefs.PreferencesHolder
import report.Subject
import repository.GradingDetailErrorHandler
import repository.GradingDetailRequest
import repository.MaAttitudeReportErrorHandler
import repository.MaAttitudeReportRequest
import repository.MaReportErrorHandler
import repository.MaReportRequest
import repository.MaScoreErrorHandler
import repository.MaScoreRequest
import repository.MaTermReportErrorHandler
import repository.MaTermReportRequest
import repository.MpFullReportErrorHandler
import repository.MpFullReportRequest
import repository.MpScoreErrorHandler
import repository.MpScoreRequest
import repository.ReportSemesterTkErrorHandler
import repository.ReportSemesterTkRequest
import repository.ScoreRepository
import repository.SdFullReportErrorHandler
import repository.SdFullReportRequest
import repository.SdScoreErrorHandler
import repository.SdScoreRequest
import ui.score.ScoreFragment
import social.SocialAttitudeFragment
import spiritual.SpiritualAttitudeFragment
import app.model.item.Student
import subjectscore.ScoreItemFragment
import tabs.TabStrategy
import tkreport.ReportSemesterTkFragment
import util.SnackbarUtils
import viewmodel.GradingDetailCallback
import viewmodel.MaAttitudeReportCallback
import viewmodel.MaReportCallback
import viewmodel.MaScoreCallback
import viewmodel.MaTermReportCallback
import app.tabs.MainViewModel
import viewmodel.MpFullReportCallback
import viewmodel.MpScoreCallback
import viewmodel.MpSubjectReportCallback
import viewmodel.ReportSemesterTkCallback
import viewmodel.SdFullReportCallback
import viewmodel.SdScoreCallback
import viewmodel.SdSubjectReportCallback
import app.tabs.TabTitleStrategy

class ScoringActivity : LocaleActivity() {

    lateinit var vm: MainViewModel
    var tabs: ArrayList<TabItem> = arrayListOf()
    var student: Student? = null
    lateinit var binding: ScoringActivityBinding
    val listener: SelectionListener = object : SelectionListener {
        override fun onSubjectSelected(
            school: Student?,
            period: PeriodResponse.RegistrationPeriod?,
            course: FilterOption?,
            subject: Int?
        ) {
            this@ScoringActivity.supportActionBar?.q(course?.name)
            val studentId = school?.id
            val periodId = period?.id
            val token = vm.preferences.getToken()
            val callback = GradingDetailCallback(vm)
            // Loading is switched on before the request starts. The catch below switches it off
            // again and reports the message through the same callback.
            callback.setLoading(true)
            try {
                // The scope is built from an error handler that wraps the same callback the
                // request reports to.
                CoroutineScope(GradingDetailErrorHandler(callback)).launch(
                    block = GradingDetailRequest(token, studentId, periodId, subject, callback, null)
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.setLoading(false)
                callback.onError(e.message)
            }
            // Observed with this activity as owner, so delivery stops once it is destroyed. The
            // pager is rebuilt each time new grading detail arrives.
            vm.gradingDetail.observe(this@ScoringActivity) { data ->
                val list = arrayListOf(data.firstTab, data.secondTab)
                // This path always has two pages, the first and second tab. They are titled by
                // TabStrategy, not by a tab list as in setupTabs.
                binding.vp2.adapter = ScoringPagerAdapter(this@ScoringActivity, list)
                TabLayoutMediator(binding.tabLayout, binding.vp2, TabStrategy(4)).attach()
            }
        }

        override fun onSemesterSelected(
            school: Student?,
            period: PeriodResponse.RegistrationPeriod?,
            course: FilterOption?,
            subject: Subject?
        ) {
            this@ScoringActivity.supportActionBar?.q(course?.name)
            this@ScoringActivity.supportActionBar?.p(subject?.subjectName)

            val studentId = school?.id
            val periodId = period?.id
            val subjectId = subject?.subjectId
            val token = vm.preferences.getToken()
            val callback = ReportSemesterTkCallback(vm)
            callback.setLoading(true)
            try {
                CoroutineScope(ReportSemesterTkErrorHandler(callback)).launch(
                    block = ReportSemesterTkRequest(token, studentId, periodId, subjectId, callback, null)
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.setLoading(false)
                callback.onError(e.message)
            }
            vm.reportSemesterTk.observe(this@ScoringActivity) { data ->
                if (tabs.isNotEmpty()) {
                    // The shared tab list is emptied before each rebuild, so tabs from an earlier
                    // selection do not stay alongside the new ones.
                    tabs.clear()
                }
                val bundle = Bundle()
                // The TK report fragment receives the whole response under this key.
                bundle.putParcelable("key_data_report_semester_tk", data)
                val fragment = ReportSemesterTkFragment()
                fragment.arguments = bundle
                // Detail Penilaian is always first. Absensi and Perkembangan follow only when the
                // response has those sections, so with neither the pager has a single page.
                tabs.add(TabItem(1, "Detail Penilaian", fragment))
                if (data.attendance != null) {
                    tabs.add(TabItem(2, "Absensi", AttendanceFragment.newInstance(data.attendance)))
                }
                if (data.development != null) {
                    tabs.add(TabItem(3, "Perkembangan", DevelopmentFragment.newInstance(data.development)))
                }
                setupTabs(tabs)
            }
        }

        override fun onStudentSelected(
            student: Student?,
            period: PeriodResponse.RegistrationPeriod?,
            semester: FilterOption?,
            course: FilterOption?
        ) {
            // The report is chosen by semester id and course id. For level sd, semester 2 with
            // course 5 loads the score report, and semester 2 with course 3 loads nothing.
            // Semester 4 with course 3 loads the subject report, and semester 4 with course 5
            // loads the full report. A null id never equals 4, 5, 6 or 8, so a missing semester or
            // course takes the not-equal path.
            this@ScoringActivity.supportActionBar?.q(semester?.name)
            // The level is lowercased with Locale.ROOT, so "SD" matches "sd" whatever the device
            // language. A null student, or any level other than sd, mp and ma, falls to the else
            // branch.
            this@ScoringActivity.supportActionBar?.p(course?.name)

            // The student's school level and the chosen filter ids pick the report to load
            when (student?.level?.lowercase(Locale.ROOT)) {
                "sd" -> if (semester?.id != 4) {
                    if (course?.id != 5) {
                        // No request is made for this combination; the user only gets a notice
                        // through vm.message.
                        vm.message.setValue("Under Development")
                    } else {
                        val studentId = student?.id
                        val periodId = period?.id
                        val token = vm.preferences.getToken()
                        val callback = SdScoreCallback(vm)
                        callback.setLoading(true)
                        try {
                            CoroutineScope(SdScoreErrorHandler(callback)).launch(
                                block = SdScoreRequest(token, studentId, periodId, callback, null)
                            )
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.setLoading(false)
                            callback.onError(e.message)
                        }
                        vm.sdScore.observe(this@ScoringActivity) { data ->
                            if (tabs.isNotEmpty()) {
                                tabs.clear()
                            }
                            // Penilaian is added even when data is null, so the fragment can
                            // receive null. The other tabs need their section present.
                            tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                            if (data?.attendance != null) {
                                tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.attendance)))
                            }
                            if (data?.development != null) {
                                tabs.add(TabItem(2, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.development)))
                            }
                            setupTabs(tabs)
                        }
                    }
                } else if (course?.id != 5) {
                    val studentId = student?.id
                    val periodId = period?.id
                    ScoreRepository.getSubjectReport(vm.preferences.getToken(), studentId, periodId, SdSubjectReportCallback(vm))
                    vm.sdSubjectReport.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        // The subject report has no overall score tab. The first page is Absensi
                        // when present, otherwise Aspek Perkembangan, otherwise the first subject.
                        if (data.attendance != null) {
                            tabs.add(TabItem(0, "Absensi", AttendanceFragment.newInstance(data.attendance)))
                        }
                        if (data.development != null) {
                            tabs.add(TabItem(1, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.development)))
                        }
                        // This adds one tab per subject, in response order, titled with the
                        // subject name; a null list adds none.
                        data.subjectScores?.forEach { item ->
                            val fragment = ScoreItemFragment()
                            fragment.arguments = Bundle().apply {
                                // The key comes from the fragment itself, so the bundle writer and
                                // reader use the same name.
                                putParcelable(fragment.argumentKey, item)
                            }
                            tabs.add(TabItem(2, item.name, fragment))
                        }
                        setupTabs(tabs)
                    }
                } else {
                    val studentId = student?.id
                    val periodId = period?.id
                    val token = vm.preferences.getToken()
                    val callback = SdFullReportCallback(vm)
                    callback.setLoading(true)
                    try {
                        CoroutineScope(SdFullReportErrorHandler(callback)).launch(
                            block = SdFullReportRequest(token, studentId, periodId, callback, null)
                        )
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        callback.setLoading(false)
                        callback.onError(e.message)
                    }
                    vm.sdFullReport.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        // The full report always opens on Penilaian and ends on Catatan, and the
                        // sections between appear only when present. For example, with attendance
                        // and development but no extracurriculars or attitudes, the pages are
                        // Penilaian, Absensi, Aspek Perkembangan, Catatan.
                        tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                        if (data.attendance != null) {
                            tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.attendance)))
                        }
                        if (data.development != null) {
                            tabs.add(TabItem(2, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.development)))
                        }
                        if (data.extracurriculars != null) {
                            tabs.add(TabItem(3, "Ekstrakurikuler", ExtracurricularFragment.newInstance(data)))
                        }
                        if (data.spiritualAttitude != null) {
                            tabs.add(TabItem(4, "Sikap Spiritual", SpiritualAttitudeFragment.newInstance(data)))
                        }
                        if (data.socialAttitude != null) {
                            tabs.add(TabItem(5, "Sikap Sosial", SocialAttitudeFragment.newInstance(data)))
                        }
                        tabs.add(TabItem(6, "Catatan", NoteFragment.newInstance(data.noteItems(), data.note)))
                        setupTabs(tabs)
                    }
                }
                "mp" -> if (semester?.id != 4) {
                    // Routing for mp follows sd: a semester other than 4 needs course 5, and
                    // semester 4 splits on course 5.
                    if (course?.id != 5) {
                        vm.message.setValue("Under Development")
                    } else {
                        val studentId = student?.id
                        val periodId = period?.id
                        val token = vm.preferences.getToken()
                        val callback = MpScoreCallback(vm)
                        callback.setLoading(true)
                        try {
                            CoroutineScope(MpScoreErrorHandler(callback)).launch(
                                block = MpScoreRequest(token, studentId, periodId, callback, null)
                            )
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.setLoading(false)
                            callback.onError(e.message)
                        }
                        vm.mpScore.observe(this@ScoringActivity) { data ->
                            if (tabs.isNotEmpty()) {
                                tabs.clear()
                            }
                            tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                            if (data?.attendance != null) {
                                tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.attendance)))
                            }
                            setupTabs(tabs)
                        }
                    }
                } else if (course?.id != 5) {
                    val studentId = student?.id
                    val periodId = period?.id
                    ScoreRepository.getSubjectReport(vm.preferences.getToken(), studentId, periodId, MpSubjectReportCallback(vm))
                    vm.mpSubjectReport.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        if (data?.attendance != null) {
                            tabs.add(TabItem(0, "Absensi", AttendanceFragment.newInstance(data.attendance)))
                        }
                        if (data?.development != null) {
                            tabs.add(TabItem(1, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.development)))
                        }
                        if (data?.subjectScores != null) {
                            data.subjectScores?.forEach { item ->
                                val fragment = ScoreItemFragment()
                                fragment.arguments = Bundle().apply {
                                    putParcelable(fragment.argumentKey, item)
                                }
                                tabs.add(TabItem(2, item.name, fragment))
                            }
                        }
                        setupTabs(tabs)
                    }
                } else {
                    val studentId = student?.id
                    val periodId = period?.id
                    val token = vm.preferences.getToken()
                    val callback = MpFullReportCallback(vm)
                    callback.setLoading(true)
                    try {
                        CoroutineScope(MpFullReportErrorHandler(callback)).launch(
                            block = MpFullReportRequest(token, studentId, periodId, callback, null)
                        )
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        callback.setLoading(false)
                        callback.onError(e.message)
                    }
                    vm.mpFullReport.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        // Unlike the sd full report, Penilaian here needs scores to be present, so
                        // the first page can be Absensi or a later tab. Catatan is always last.
                        if (data.scores != null) {
                            tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                        }
                        if (data.attendance != null) {
                            tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.attendance)))
                        }
                        if (data.development != null) {
                            tabs.add(TabItem(2, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.development)))
                        }
                        if (data.extracurriculars != null) {
                            tabs.add(TabItem(3, "Ekstrakurikuler", ExtracurricularFragment.newInstance(data)))
                        }
                        if (data.spiritualAttitude != null) {
                            tabs.add(TabItem(4, "Sikap Spiritual", SpiritualAttitudeFragment.newInstance(data)))
                        }
                        if (data.socialAttitude != null) {
                            tabs.add(TabItem(5, "Sikap Sosial", SocialAttitudeFragment.newInstance(data)))
                        }
                        tabs.add(TabItem(6, "Catatan", NoteFragment.newInstance(data.noteItems(), data.note)))
                        setupTabs(tabs)
                    }
                }
                "ma" -> if (semester?.id != 4) {
                    // For ma, any semester other than 4 loads the score report whatever the
                    // course. With semester 4, course 8 loads the attitude report and course 6
                    // loads the term report. Every other course, null included, loads the general
                    // report.
                    val studentId = student?.id
                    val periodId = period?.id
                    val token = vm.preferences.getToken()
                    val callback = MaScoreCallback(vm)
                    callback.setLoading(true)
                    try {
                        CoroutineScope(MaScoreErrorHandler(callback)).launch(
                            block = MaScoreRequest(token, studentId, periodId, callback, null)
                        )
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        callback.setLoading(false)
                        callback.onError(e.message)
                    }
                    vm.maScore.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        // With null data, Penilaian and Catatan are still added, and each is given
                        // nulls. Catatan here uses the semester note rather than note.
                        tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                        if (data?.attendance != null) {
                            tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.attendance)))
                        }
                        tabs.add(TabItem(3, "Catatan", NoteFragment.newInstance(data?.noteItems(), data?.semesterNote)))
                        setupTabs(tabs)
                    }
                } else if (course?.id != 8) {
                    if (course?.id != 6) {
                        val studentId = student?.id
                        val periodId = period?.id
                        val token = vm.preferences.getToken()
                        val callback = MaReportCallback(vm)
                        callback.setLoading(true)
                        try {
                            CoroutineScope(MaReportErrorHandler(callback)).launch(
                                block = MaReportRequest(token, studentId, periodId, callback, null)
                            )
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.setLoading(false)
                            callback.onError(e.message)
                        }
                        vm.maReport.observe(this@ScoringActivity) { data ->
                            if (tabs.isNotEmpty()) {
                                tabs.clear()
                            }
                            // In the ma reports Absensi, when present, comes before Penilaian, and
                            // Catatan is always added last.
                            if (data.attendance != null) {
                                tabs.add(TabItem(1, "Detail Absensi", AttendanceFragment.newInstance(data.attendance)))
                            }
                            if (data.scores != null) {
                                tabs.add(TabItem(2, "Penilaian", ScoreFragment.newInstance(data)))
                            }
                            tabs.add(TabItem(3, "Catatan", NoteFragment.newInstance(data.noteItems(), data.note)))
                            setupTabs(tabs)
                        }
                    } else {
                        val studentId = student?.id
                        val periodId = period?.id
                        val token = vm.preferences.getToken()
                        val callback = MaTermReportCallback(vm)
                        callback.setLoading(true)
                        try {
                            CoroutineScope(MaTermReportErrorHandler(callback)).launch(
                                block = MaTermReportRequest(token, studentId, periodId, callback, null)
                            )
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.setLoading(false)
                            callback.onError(e.message)
                        }
                        vm.maTermReport.observe(this@ScoringActivity) { data ->
                            if (tabs.isNotEmpty()) {
                                tabs.clear()
                            }
                            if (data.attendance != null) {
                                tabs.add(TabItem(1, "Detail Absensi", AttendanceFragment.newInstance(data.attendance)))
                            }
                            if (data.scores != null) {
                                tabs.add(TabItem(2, "Penilaian", ScoreFragment.newInstance(data)))
                            }
                            tabs.add(TabItem(3, "Catatan", NoteFragment.newInstance(data.noteItems(), data.note)))
                            setupTabs(tabs)
                        }
                    }
                } else {
                    val studentId = student?.id
                    val periodId = period?.id
                    val token = vm.preferences.getToken()
                    val callback = MaAttitudeReportCallback(vm)
                    callback.setLoading(true)
                    try {
                        CoroutineScope(MaAttitudeReportErrorHandler(callback)).launch(
                            block = MaAttitudeReportRequest(token, studentId, periodId, callback, null)
                        )
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        callback.setLoading(false)
                        callback.onError(e.message)
                    }
                    vm.maAttitudeReport.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        // The attitude report has no score or note tab. If none of these sections
                        // is present, setupTabs gets an empty list and the pager shows no pages.
                        if (data.attendance != null) {
                            tabs.add(TabItem(1, "Detail Absensi", AttendanceFragment.newInstance(data.attendance)))
                        }
                        if (data.extracurriculars != null) {
                            tabs.add(TabItem(3, "Ekstrakurikuler", ExtracurricularFragment.newInstance(data)))
                        }
                        if (data.spiritualAttitudeDetail != null) {
                            tabs.add(TabItem(4, "Sikap Spiritual", SpiritualAttitudeFragment.newInstance(data)))
                        }
                        if (data.socialAttitudeDetail != null) {
                            tabs.add(TabItem(5, "Sikap Sosial", SocialAttitudeFragment.newInstance(data)))
                        }
                        if (data.achievements != null) {
                            val fragment = AchievementFragment()
                            fragment.arguments = Bundle().apply {
                                // The achievement fragment receives the whole attitude report, not
                                // only the achievements.
                                putParcelable("key_data", data)
                            }
                            tabs.add(TabItem(6, "Prestasi", fragment))
                        }
                        setupTabs(tabs)
                    }
                }
                else -> {
                    vm.message.setValue("Under Development")
                }
            }
        }

        override fun onDismiss() {
            // Dismissing the filter sheet also leaves this screen.
            onBackPressed()
        }

    }

    fun setupTabs(values: ArrayList<TabItem>) {
        // Titles are taken from the same list the adapter pages through, so each tab title matches
        // its page. A new adapter and mediator replace the old ones on every call.
        binding.vp2.adapter = ScoringPagerAdapter(this, values)

        TabLayoutMediator(binding.tabLayout, binding.vp2, TabTitleStrategy(0, values)).attach()
    }

    fun showDetailSheet(shool: Student?) {
        // The TK check reads the student field, not the argument, so the field must be set before
        // this runs. onCreate assigns it just before calling, and the filter menu passes the same
        // field.
        if (student?.level?.lowercase(Locale.getDefault()) == "tk") {
            TkFilterDialog(listener).also { dialog ->
                dialog.arguments = Bundle().apply {
                    putParcelable("key_data", shool)
                }
            }.show(supportFragmentManager, TkFilterDialog::class.java.simpleName)
        } else {
            FilterDialog(listener).also { dialog ->
                dialog.arguments = Bundle().apply {
                    putParcelable("key_data", shool)
                }
            }.show(supportFragmentManager, FilterDialog::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.scoring_activity)
        vm = MainViewModel(PreferencesHolder(this))
        // Set before the view model is bound, so observable values in the layout refresh with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = vm
        // This must come before the supportActionBar calls below; until it runs, supportActionBar
        // is null and those calls are skipped.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.q(resources.getString(R.string.scoring))
        supportActionBar?.m(true)

        var extras = intent?.extras
        // The launching intent must carry an extras bundle, because with none the !! throws. When
        // the bundle lacks the student key, extras is cleared, so the null path below shows a
        // message instead of opening the sheet.
        if (!extras?.containsKey("key_data_student")!!) {
            extras = null
        }
        val parcelable = extras?.getParcelable<Student>("key_data_student")
        // Stored before showDetailSheet, because its TK check reads this field rather than its
        // argument.
        student = parcelable
        if (parcelable != null) {
            showDetailSheet(parcelable)
        } else {
            SnackbarUtils.showMessage(binding.root, "Student is Null")
        }

        // Every message posted to vm.message, including the notices for unsupported choices, is
        // shown as a snackbar on the coordinator.
        vm.message.observe(this) { message ->
            SnackbarUtils.showActionMessage(
                message,
                binding.coordinator,
                SnackbarAction(this, 4)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_top_scoring, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.nav_filter -> {
                // Reopens the sheet for the stored student. If the intent had none, null is passed
                // and the TK check fails, so the general filter dialog opens.
                this.showDetailSheet(student)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
