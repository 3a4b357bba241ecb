/*
 * Shows one student's scoring report as swipeable tabs. onCreate reads the student from the intent
 * and opens a filter dialog; that dialog reports the user's choices back through `listener`. Each
 * listener method sets the toolbar text, starts a request whose callback wraps the view model, and
 * registers a one-time observer on the matching view-model observable. When data arrives, the
 * observer refills the shared `tabs` list and hands it to setupTabs, which swaps the pager adapter
 * and re-links the tab strip through `mediator`. `vm` and `binding` are set in onCreate, so every
 * listener call and every setupTabs call depends on onCreate having run first.
 */
package id.co.valderex.score

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.ui.util.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Locale
import achievement.AchievementFragment
import app.absence2.AbsenceDetailFragment.AbsenceDetailFragmentFactory as AttendanceFragment
import app.api.request.ErrorHandlerScoring
import app.api.request.ReportFinalScoreContinuation
import app.api.request.ReportMonthlyTkCall
import app.api.request.ScoringErrorHandler
import app.api.request.ScoringErrorHandler5
import app.api.request.ScoringRequest as ScoreRepository
import app.api.request.ScoringSemesterReportJob
import app.api.request.reportFinalMaDescPengetahuan
import app.api.request.reportFinalMaSikapContinuation
import app.api.request.reportFinalMpCoroutine
import app.api.request.reportFinalSd
import app.api.request.reportMid
import app.api.request.reportMidMp
import app.api.request.reportMidSd
import app.locale.LocaleActivity
import ui.binding.AbstractTabbedBinding as ScoringActivityBinding
import app.growth.PhysicalDevelopmentFragment as DevelopmentFragment
import app.scoring.ui.ExtracurricularScoringFragment.Factory as ExtracurricularFragment
import app.feature.picker.ScoringOptionDialog as FilterDialog
import app.feature.picker.ReportPagerAdapter as ScoringPagerAdapter
import app.feature.picker.SelectionListener
import app.feature.picker.ScoreOptionSheet as TkFilterDialog
import app.model.OptionModel as FilterOption
import app.model.ModelReporting as TabItem
import norterio.NorteRioFragment as NoteFragment
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.util.AppPreferences as PreferencesHolder
import assessment2.DevelopmentAspect as Subject
import app.scoringdetail.ScoringDetailFragment as ScoreFragment
import app.scoring.ScoringSocialFragment.ScoringSocialFragmentFactory as SocialAttitudeFragment
import scoring2.ScoringFragment.Factory as SpiritualAttitudeFragment
import app.model.item.Student
import app.competency.CompetencyTabFragment as ScoreItemFragment
import ui.score.ScoreFragment as ReportSemesterTkFragment
import app.tabs.EighthItemListener as GradingDetailCallback
import app.tabs.ExamItemListener as MaAttitudeReportCallback
import app.tabs.DetailItemListener as MaReportCallback
import app.tabs.SeventhItemListener as MaScoreCallback
import app.tabs.ScheduleItemListener as MaTermReportCallback
import app.tabs.MainViewModel
import app.tabs.FifthItemListener as MpFullReportCallback
import app.tabs.FirstItemListener as MpScoreCallback
import app.tabs.SecondItemListener as MpSubjectReportCallback
import app.tabs.NinthItemListener as ReportSemesterTkCallback
import app.tabs.SixthItemListener as SdFullReportCallback
import app.tabs.ThirdItemListener as SdScoreCallback
import app.tabs.FourthItemListener as SdSubjectReportCallback
import app.tabs.TabTitleStrategy

/**
 * A single activity serves every school level. The student's level and the filter ids chosen in
 * the dialog decide which report is requested and which tabs are built.
 */
class ScoringActivity : LocaleActivity() {

    /**
     * This is built in onCreate from the app preferences. It supplies the user id sent with every
     * request, and it holds the observables that each listener branch watches. Touching it before
     * onCreate throws, because it is lateinit.
     */
    lateinit var vm: MainViewModel
    /**
     * Every report observer in onLayoutChanged and onSubmitSelection shares this list. Each one
     * clears it, refills it, then passes this same instance to setupTabs, so the tabs always show
     * only the latest report.
     */
    var tabs: ArrayList<TabItem> = arrayListOf()
    /**
     * This is set once in onCreate from the intent extras. Its level picks the dialog in
     * showDetailSheet and the branch in onLayoutChanged. The filter menu item and the error
     * snackbar action also reuse it.
     */
    var student: Student? = null
    lateinit var binding: ScoringActivityBinding
    /**
     * This stays null until the first tabs are built. After that it holds the current mediator so
     * the old one can be detached before a new one is attached.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Both filter dialogs in showDetailSheet receive this same object. Each of its three methods
     * handles a different selection shape, and onDismiss lets the dialog close the activity.
     */
    val listener: SelectionListener = object : SelectionListener {
        // Handles a selection that carries the subject as a bare Int id. That id goes to the
        // request unchanged, and the course name becomes the toolbar title.
        override fun onScoreChanged(
            school: Student?,
            period: DataCalenderAcademic?,
            course: FilterOption?,
            subject: Int?
        ) {
            this@ScoringActivity.supportActionBar?.setTitle(course?.name)
            val studentId = school?.id
            val periodId = period?.id
            // The first argument of every request in this listener is the stored user id from
            // preferences.
            val token = vm.appPreferences.getUsersId()
            val callback = GradingDetailCallback(vm)
            // Loading is switched on before the coroutine starts. The error handler given to the
            // scope receives the same callback, so it can report failures from inside the
            // coroutine.
            callback.setLoading(true)
            try {
                // A new scope is created for this one request. Exceptions thrown inside the
                // launched block go to ScoringErrorHandler5, not to the catch below.
                CoroutineScope(ScoringErrorHandler5(callback)).launch {
                    // Builds the request object and then invokes it with the launching coroutine
                    // scope as its argument.
                    ReportMonthlyTkCall(token, studentId, periodId, subject, callback)(this)
                }
            } catch (e: HttpException) {
                // Handles an HttpException thrown while the launch itself is being set up: it
                // turns loading off and passes the exception message to the callback.
                e.printStackTrace()
                callback.setLoading(false)
                callback.showError(e.message)
            }
            // Observed once, with this activity as owner, so delivery stops once it is destroyed. The
            // pager is rebuilt each time new grading detail arrives.
            if (!vm.selectedItem.hasObservers()) vm.selectedItem.observe(this@ScoringActivity) { data ->
                val list = arrayListOf(data.firstTab, data.secondTab)
                binding.viewPager.adapter = ScoringPagerAdapter(this@ScoringActivity, list)
                mediator?.detach()
                // Tab titles here come from position rather than TabTitleStrategy. Position 0
                // becomes "Image 1" and position 1 becomes "Image 2". The old mediator is detached
                // first, the same way setupTabs does it.
                mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = "Image " + (position + 1) }.also { it.attach() }
            }
        }

        // Handles a selection that carries a full Subject. Its name goes into the subtitle and its
        // id into the semester report request.
        override fun onSubmitSelection(
            school: Student?,
            period: DataCalenderAcademic?,
            course: FilterOption?,
            subject: Subject?
        ) {
            this@ScoringActivity.supportActionBar?.setTitle(course?.name)
            // A null subject gives a null subtitle.
            this@ScoringActivity.supportActionBar?.setSubtitle(subject?.subjectName)

            val studentId = school?.id
            val periodId = period?.id
            val subjectId = subject?.id
            val token = vm.appPreferences.getUsersId()
            // This callback wraps the view model. The observer below watches vm.progress for the
            // semester report.
            val callback = ReportSemesterTkCallback(vm)
            callback.setLoading(true)
            try {
                CoroutineScope(ErrorHandlerScoring(callback)).launch {
                    ScoringSemesterReportJob(token, studentId, periodId, subjectId, callback).run()
                }
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.setLoading(false)
                callback.showError(e.message)
            }
            // Registered only if nothing observes vm.progress yet, so repeated submissions reuse
            // the first observer instead of stacking duplicates.
            if (!vm.progress.hasObservers()) vm.progress.observe(this@ScoringActivity) { data ->
                if (tabs.isNotEmpty()) {
                    tabs.clear()
                }
                val bundle = Bundle()
                // The fragment reads its report from this argument key.
                bundle.putParcelable("key_data_report_semester_tk", data)
                val fragment = ReportSemesterTkFragment()
                fragment.arguments = bundle
                // The detail tab is always first, with id 1. Absence (id 2) and development (id 3)
                // are added only when present. Example: if attendance is null and development is
                // set, the pager shows two tabs, ids 1 and 3.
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

        // Handles level-based reports. The branch is chosen from the student's level, the semester
        // option id and the course option id. The semester name becomes the title and the course
        // name the subtitle.
        override fun onLayoutChanged(
            student: Student?,
            period: DataCalenderAcademic?,
            semester: FilterOption?,
            course: FilterOption?
        ) {
            this@ScoringActivity.supportActionBar?.setTitle(semester?.name)
            this@ScoringActivity.supportActionBar?.setSubtitle(course?.name)

            // The student's school level and the chosen filter ids pick the report to load
            when (student?.level?.lowercase(Locale.ROOT)) {
                "sd" -> if (semester?.id != 4) {
                    // Worked example: with level "sd" and semester id 2, a course id of 5 loads
                    // the mid report, and any other course id takes this branch.
                    if (course?.id != 5) {
                        // No request is made for this combination; the user only gets a notice
                        // through vm.errorMessage.
                        vm.errorMessage.setValue("Under Development")
                    } else {
                        val studentId = student?.id
                        val periodId = period?.id
                        val token = vm.appPreferences.getUsersId()
                        val callback = SdScoreCallback(vm)
                        // onFinished(true) is called before the request and onFinished(false) when
                        // the launch fails, the same way setLoading is used in other branches.
                        callback.onFinished(true)
                        try {
                            CoroutineScope(ScoringErrorHandler(callback)).launch {
                                reportMidSd(token, studentId, periodId, callback)
                            }
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.onFinished(false)
                            callback.onError(e.message)
                        }
                        // The data here is nullable. The score tab is still always added first,
                        // and absence and development are added only when their fields are set.
                        if (!vm.firstItems.hasObservers()) vm.firstItems.observe(this@ScoringActivity) { data ->
                            if (tabs.isNotEmpty()) {
                                tabs.clear()
                            }
                            tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                            if (data?.absenceDetail != null) {
                                tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                            }
                            if (data?.physicalDevelopment != null) {
                                tabs.add(TabItem(2, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.physicalDevelopment)))
                            }
                            setupTabs(tabs)
                        }
                    }
                } else if (course?.id != 5) {
                    val studentId = student?.id
                    val periodId = period?.id
                    ScoreRepository.reportFinalSdDevelopment(vm.appPreferences.getUsersId(), studentId, periodId, SdSubjectReportCallback(vm))
                    if (!vm.secondItems.hasObservers()) vm.secondItems.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        if (data.absenceDetail != null) {
                            tabs.add(TabItem(0, "Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                        }
                        if (data.physicalDevelopment != null) {
                            tabs.add(TabItem(1, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.physicalDevelopment)))
                        }
                        // Each subject report gets its own fragment, keyed by that fragment's
                        // dataKey and titled with the subject. Example: absence, development and
                        // three reports give five tabs with ids 0, 1, 2, 2, 2.
                        data.reports?.forEach { item ->
                            val fragment = ScoreItemFragment()
                            fragment.arguments = Bundle().apply {
                                putParcelable(fragment.dataKey, item)
                            }
                            tabs.add(TabItem(2, item.subject, fragment))
                        }
                        setupTabs(tabs)
                    }
                } else {
                    val studentId = student?.id
                    val periodId = period?.id
                    val token = vm.appPreferences.getUsersId()
                    val callback = SdFullReportCallback(vm)
                    callback.onFinished(true)
                    try {
                        CoroutineScope(ScoringErrorHandler(callback)).launch {
                            reportFinalSd(token, studentId, periodId, callback)
                        }
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        callback.onFinished(false)
                        callback.onError(e.message)
                    }
                    if (!vm.thirdItems.hasObservers()) vm.thirdItems.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                        if (data.absenceDetail != null) {
                            tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                        }
                        if (data.physicalDevelopment != null) {
                            tabs.add(TabItem(2, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.physicalDevelopment)))
                        }
                        if (data.extracurriculars != null) {
                            tabs.add(TabItem(3, "Ekstrakurikuler", ExtracurricularFragment.newInstance(data)))
                        }
                        if (data.spiritualAttitudes != null) {
                            tabs.add(TabItem(4, "Sikap Spiritual", SpiritualAttitudeFragment.newInstance(data)))
                        }
                        if (data.socialAttitudes != null) {
                            tabs.add(TabItem(5, "Sikap Sosial", SocialAttitudeFragment.newInstance(data)))
                        }
                        // The note tab is always added last. It gets the grade note text and
                        // catatanBk, whether or not the optional sections exist.
                        tabs.add(TabItem(6, "Catatan", NoteFragment.newInstance(data.getGradeNoteText(), data.catatanBk)))
                        setupTabs(tabs)
                    }
                }
                "mp" -> if (semester?.id != 4) {
                    if (course?.id != 5) {
                        vm.errorMessage.setValue("Under Development")
                    } else {
                        val studentId = student?.id
                        val periodId = period?.id
                        val token = vm.appPreferences.getUsersId()
                        val callback = MpScoreCallback(vm)
                        callback.onFinished(true)
                        try {
                            CoroutineScope(ScoringErrorHandler(callback)).launch {
                                reportMidMp(token, studentId, periodId, callback)
                            }
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.onFinished(false)
                            callback.onError(e.message)
                        }
                        if (!vm.fourthItems.hasObservers()) vm.fourthItems.observe(this@ScoringActivity) { data ->
                            if (tabs.isNotEmpty()) {
                                tabs.clear()
                            }
                            tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                            if (data?.absenceDetail != null) {
                                tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                            }
                            setupTabs(tabs)
                        }
                    }
                } else if (course?.id != 5) {
                    val studentId = student?.id
                    val periodId = period?.id
                    // This uses the same repository method as the "sd" per-subject branch but
                    // passes the MP subject callback. Its results are observed on vm.fifthItems.
                    ScoreRepository.reportFinalSdDevelopment(vm.appPreferences.getUsersId(), studentId, periodId, MpSubjectReportCallback(vm))
                    if (!vm.fifthItems.hasObservers()) vm.fifthItems.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        if (data?.absenceDetail != null) {
                            tabs.add(TabItem(0, "Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                        }
                        if (data?.physicalDevelopment != null) {
                            tabs.add(TabItem(1, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.physicalDevelopment)))
                        }
                        // The reports list may be null here, so it is checked before iterating.
                        // Each entry then becomes its own subject tab with id 2.
                        if (data?.reports != null) {
                            data.reports?.forEach { item ->
                                val fragment = ScoreItemFragment()
                                fragment.arguments = Bundle().apply {
                                    putParcelable(fragment.dataKey, item)
                                }
                                tabs.add(TabItem(2, item.subject, fragment))
                            }
                        }
                        setupTabs(tabs)
                    }
                } else {
                    val studentId = student?.id
                    val periodId = period?.id
                    val token = vm.appPreferences.getUsersId()
                    val callback = MpFullReportCallback(vm)
                    callback.onFinished(true)
                    try {
                        CoroutineScope(ScoringErrorHandler(callback)).launch {
                            reportFinalMpCoroutine(token, studentId, periodId, callback)
                        }
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        callback.onFinished(false)
                        callback.onError(e.message)
                    }
                    if (!vm.sixthItems.hasObservers()) vm.sixthItems.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        // Unlike the "sd" full report, the score tab is added only when
                        // assessments exist. Without them, the pager can start with absence.
                        if (data.assessments != null) {
                            tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                        }
                        if (data.absenceDetail != null) {
                            tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                        }
                        if (data.physicalDevelopment != null) {
                            tabs.add(TabItem(2, "Aspek Perkembangan", DevelopmentFragment.newInstance(data.physicalDevelopment)))
                        }
                        if (data.extracurriculars != null) {
                            tabs.add(TabItem(3, "Ekstrakurikuler", ExtracurricularFragment.newInstance(data)))
                        }
                        if (data.spiritualAttitudes != null) {
                            tabs.add(TabItem(4, "Sikap Spiritual", SpiritualAttitudeFragment.newInstance(data)))
                        }
                        if (data.socialAttitudes != null) {
                            tabs.add(TabItem(5, "Sikap Sosial", SocialAttitudeFragment.newInstance(data)))
                        }
                        tabs.add(TabItem(6, "Catatan", NoteFragment.newInstance(data.getGradeNoteText(), data.catatanBk)))
                        setupTabs(tabs)
                    }
                }
                "ma" -> if (semester?.id != 4) {
                    val studentId = student?.id
                    val periodId = period?.id
                    val token = vm.appPreferences.getUsersId()
                    val callback = MaScoreCallback(vm)
                    callback.onFinished(true)
                    try {
                        CoroutineScope(ScoringErrorHandler(callback)).launch {
                            reportMid(token, studentId, periodId, callback)
                        }
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        callback.onFinished(false)
                        callback.onError(e.message)
                    }
                    if (!vm.courseItem.hasObservers()) vm.courseItem.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        tabs.add(TabItem(0, "Penilaian", ScoreFragment.newInstance(data)))
                        if (data?.absenceDetail != null) {
                            tabs.add(TabItem(1, "Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                        }
                        // data is nullable in this observer, so the note arguments may be null.
                        // The note tab is still always added, with id 3.
                        tabs.add(TabItem(3, "Catatan", NoteFragment.newInstance(data?.getGradeNoteText(), data?.catatanBk)))
                        setupTabs(tabs)
                    }
                } else if (course?.id != 8) {
                    if (course?.id != 6) {
                        val studentId = student?.id
                        val periodId = period?.id
                        val token = vm.appPreferences.getUsersId()
                        val callback = MaReportCallback(vm)
                        callback.onFinished(true)
                        try {
                            CoroutineScope(ScoringErrorHandler(callback)).launch {
                                reportFinalMaDescPengetahuan(token, studentId, periodId, callback)
                            }
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.onFinished(false)
                            callback.onError(e.message)
                        }
                        if (!vm.ninthItems.hasObservers()) vm.ninthItems.observe(this@ScoringActivity) { data ->
                            if (tabs.isNotEmpty()) {
                                tabs.clear()
                            }
                            if (data.absenceDetail != null) {
                                // Tab ids in these branches start at 1. Absence comes first here,
                                // before the score tab.
                                tabs.add(TabItem(1, "Detail Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                            }
                            if (data.assessments != null) {
                                tabs.add(TabItem(2, "Penilaian", ScoreFragment.newInstance(data)))
                            }
                            tabs.add(TabItem(3, "Catatan", NoteFragment.newInstance(data.getGradeNoteText(), data.catatanBk)))
                            setupTabs(tabs)
                        }
                    } else {
                        val studentId = student?.id
                        val periodId = period?.id
                        val token = vm.appPreferences.getUsersId()
                        val callback = MaTermReportCallback(vm)
                        // This branch uses setLoading and showError instead of onFinished and
                        // onError.
                        callback.setLoading(true)
                        try {
                            // An inline handler plays the role of the named handler classes: on
                            // any exception from the coroutine, it turns loading off and shows the
                            // message.
                            CoroutineScope(CoroutineExceptionHandler { _, e -> callback.setLoading(false); callback.showError(e.message) }).launch {
                                // Constructs the request with its arguments, then invokes the
                                // object with no arguments inside the coroutine.
                                ReportFinalScoreContinuation(token, studentId, periodId, callback)()
                            }
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.setLoading(false)
                            callback.showError(e.message)
                        }
                        if (!vm.eighthItems.hasObservers()) vm.eighthItems.observe(this@ScoringActivity) { data ->
                            if (tabs.isNotEmpty()) {
                                tabs.clear()
                            }
                            if (data.absenceDetail != null) {
                                tabs.add(TabItem(1, "Detail Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                            }
                            if (data.assessments != null) {
                                tabs.add(TabItem(2, "Penilaian", ScoreFragment.newInstance(data)))
                            }
                            tabs.add(TabItem(3, "Catatan", NoteFragment.newInstance(data.getGradeNoteText(), data.catatanBk)))
                            setupTabs(tabs)
                        }
                    }
                } else {
                    val studentId = student?.id
                    val periodId = period?.id
                    val token = vm.appPreferences.getUsersId()
                    // Course id 8 with semester id 4 lands here. It is the only branch that can
                    // add an achievement tab.
                    val callback = MaAttitudeReportCallback(vm)
                    callback.setLoading(true)
                    try {
                        CoroutineScope(CoroutineExceptionHandler { _, e -> callback.setLoading(false); callback.showError(e.message) }).launch {
                            reportFinalMaSikapContinuation(token, studentId, periodId, callback)
                        }
                    } catch (e: HttpException) {
                        e.printStackTrace()
                        callback.setLoading(false)
                        callback.showError(e.message)
                    }
                    if (!vm.seventhItems.hasObservers()) vm.seventhItems.observe(this@ScoringActivity) { data ->
                        if (tabs.isNotEmpty()) {
                            tabs.clear()
                        }
                        if (data.absenceDetail != null) {
                            tabs.add(TabItem(1, "Detail Absensi", AttendanceFragment.newInstance(data.absenceDetail)))
                        }
                        if (data.extracurriculars != null) {
                            tabs.add(TabItem(3, "Ekstrakurikuler", ExtracurricularFragment.newInstance(data)))
                        }
                        // This model exposes `spiritual` and `social` rather than the attitude
                        // fields used by the "sd" and "mp" full reports.
                        if (data.spiritual != null) {
                            tabs.add(TabItem(4, "Sikap Spiritual", SpiritualAttitudeFragment.newInstance(data)))
                        }
                        if (data.social != null) {
                            tabs.add(TabItem(5, "Sikap Sosial", SocialAttitudeFragment.newInstance(data)))
                        }
                        if (data.achievements != null) {
                            val fragment = AchievementFragment()
                            fragment.arguments = Bundle().apply {
                                // The achievement fragment receives the whole report object under
                                // "key_data", not just the achievements list.
                                putParcelable("key_data", data)
                            }
                            tabs.add(TabItem(6, "Prestasi", fragment))
                        }
                        setupTabs(tabs)
                    }
                }
                else -> {
                    vm.errorMessage.setValue("Under Development")
                }
            }
        }

        // Dismissing the filter dialog also leaves the activity, through the back action.
        override fun onDismiss() {
            onBackPressed()
        }

    }

    /**
     * Rebuilds the pager from the given list each time. The previous mediator is detached before a
     * new one links the tab strip to the pager. Titles come from a TabTitleStrategy built with 0
     * and the same list.
     */
    fun setupTabs(values: ArrayList<TabItem>) {
        binding.viewPager.adapter = ScoringPagerAdapter(this, values)

        mediator?.detach()
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitleStrategy(0, values)).also { it.attach() }
    }

    /**
     * The dialog type depends on the `student` field's level. The argument is what gets passed to
     * the dialog under "key_data". A "tk" level gets the sheet that calls the two TK-specific
     * listener methods' dialog; every other level gets the general filter dialog.
     */
    fun showDetailSheet(shool: Student?) {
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
        // The binding must exist before setupTabs or any observer touches the toolbar, pager or
        // coordinator.
        binding = DataBindingUtil.setContentView(this, R.layout.scoring_activity)
        vm = MainViewModel(PreferencesHolder(this))
        // With this activity as lifecycle owner, the bound view-model values update the layout
        // only while the activity is active.
        binding.lifecycleOwner = this
        binding.setTabData(vm)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(resources.getString(R.string.scoring))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        var extras = intent?.extras
        // This expects a non-null extras bundle. If the "key_data_student" key is absent, extras
        // is dropped so the student ends up null.
        if (!extras?.containsKey("key_data_student")!!) {
            extras = null
        }
        val parcelable = extras?.getParcelable<Student>("key_data_student")
        student = parcelable
        if (parcelable != null) {
            // The filter dialog opens right away on start, so the first report comes from the
            // user's first selection.
            showDetailSheet(parcelable)
        } else {
            // Without a student, no dialog opens and no request is made until the filter menu item
            // is used.
            AppUtils.showErrorSnackbarNoAnchor(binding.root, "Student is Null")
        }

        // Each error message, including the "Under Development" notices, shows a snackbar whose
        // action reopens the filter dialog for the current student.
        vm.errorMessage.observe(this) { message ->
            AppUtils.showErrorActionSnackbar(
                message,
                binding.coordinator
            ) { showDetailSheet(student) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_top_scoring, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow goes back, and the filter item reopens the dialog. Every item still falls
        // through to the superclass result.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.nav_filter -> {
                this.showDetailSheet(student)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
