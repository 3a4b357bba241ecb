/*
 * Shows one student's summary card above a grid of feature menus, and opens the screen that
 * matches a chosen menu. onCreateView inflates the binding, creates a fresh StudentListViewModel
 * and fills the header from student. onViewCreated then requests the menu list, rebuilds the grid
 * from studentList and shows errors from errorMessage. Each hasData emission either raises a
 * billing reminder dialog or passes the current selectedMenu to handleMenu. selectedMenu must
 * therefore hold the wanted menu before hasData emits false, or handleMenu gets null and does
 * nothing.
 */
package app.student.list

import id.co.valderex.attendance.AttendanceActivity
import id.co.valderex.homework.HomeworkActivity
import id.co.valderex.task.TaskInfoActivity
import id.co.welretec.opac.PerpustakaanActivity
import id.co.welretec.opac.perpus.PerpusActivity
import id.co.fennovo.history.PaymentHistoryActivity
import id.co.valderex.chat.ChatsActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.api.request.CommonRequest
import app.dialogs.AppDialogs
import app.databinding2.DetailBaseBinding
import app.menu.ResponseMasterMenus
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.model.item.Student
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.util.DateUtils
import id.co.valderex.amaliyah.AmaliyahHarianActivity
import id.co.valderex.counseling.CounselingActivity
import id.co.valderex.calender.CalenderAcademicActivity
import id.co.valderex.eca.EcaInfoActivity
import id.co.valderex.event_schedule.EventScheduleActivity
import id.co.valderex.pmb.PmbWebActivity
import id.co.valderex.master_file.MasterFileActivity
import id.co.valderex.report.ReportActivity
import id.co.valderex.score.ScoringActivity
import id.co.valderex.schedule_study.SelroNiaActivity
import id.co.valderex.schedule_study.SelroNiaPreSchoolActivity
import id.co.valderex.study_material.StudyMaterialActivity
import id.co.welretec.altenex.R
import id.co.welretec.ui.event.EventNewsActivity
import master.MasterMenuAdapter
import intents.ActivityIntents
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.text.SimpleDateFormat

/**
 * student drives the header card and is passed to every launched screen. A null student, or one
 * with a null id, puts the card in its progress state. readOnly makes a title tap call listener,
 * so listener must be non-null whenever readOnly is true.
 */
class StudentListFragment constructor(
    var student: Student?,
    var studentId: Int?,
    var readOnly: Boolean,
    var listener: OnActionListener?
) : Fragment() {

    /**
     * Android needs a no-argument constructor to recreate a fragment. A recreated instance has a
     * null student and listener and readOnly false, so it shows an empty card and launches screens
     * without student data.
     */
    constructor() : this(null, null, false, null)

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailBaseBinding
    /**
     * Replaced on every onCreateView. The observers in onViewCreated always attach to the instance
     * made for the current view.
     */
    lateinit var vm: StudentListViewModel
    /**
     * Read only inside the hasData observer, which passes it to handleMenu when there is no
     * outstanding bill.
     */
    var selectedMenu: DataMasterMenu? = null

    /**
     * Registered as a field initializer so it exists before the fragment reaches CREATED, which
     * registerForActivityResult requires. The empty lambda discards the result, and only the "PAY"
     * branch uses this launcher.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.student_list_fragment,
            container,
            false
        )
        vm = StudentListViewModel(AppPreferences(requireContext()))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.detail = vm
        // Progress shows while there is no student id, for example when the default constructor
        // was used.
        vm.progress.set(student?.id == null)
        // readOnly forces this flag on. Otherwise it is on only without a student id: readOnly
        // false with an id of 5 gives false.
        vm.selectedStudent.set(if (readOnly) true else student?.id == null)
        binding.tvDescription.text = student?.description
        binding.tvTotal.text = student?.price
        // Yields "level - className", or null when there is no student, which leaves the view
        // empty.
        binding.tvSubtitle.text = student?.let { "${it.level} - ${it.className}" }

        // Three cases: no student clears the text, a null or empty date shows "-", and any other
        // date is rewritten from year-month-day order to day-month-year order.
        binding.tvStatus.text = if (student == null) {
            null
        } else if (student?.date.isNullOrEmpty()) {
            "-"
        } else {
            // SimpleDateFormat.parse throws ParseException when the text does not begin with the
            // yyyy-MM-dd pattern.
            val dateBefore = SimpleDateFormat("yyyy-MM-dd", DateUtils.DEFAULT_LOCALE)
                .parse(student?.date!!)

            val targetFormat = SimpleDateFormat("dd-MM-yyyy", DateUtils.DEFAULT_LOCALE)
            targetFormat.format(dateBefore.time)
        }
        val photo = student?.photoUrl
        val img = binding.imgCover
        // A missing or empty photo URL falls back to the oval placeholder drawable. Both loaders
        // get the same trailing argument, 2.
        if (photo.isNullOrEmpty())
            AppUtils.loadImageResource(
                img,
                R.drawable.ic_image_oval_placeholder,
                2
            )
        else AppUtils.loadImageUrl(img, photo, 2)

        // With a null listener, the safe call makes a date tap do nothing.
        binding.tvDate.setOnClickListener { listener?.onAction() }

        // Title and date share the same rounded background drawable, fetched separately for each
        // view.
        binding.tvTitle.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rounded_fill_iglobal
        )

        binding.tvDate.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rounded_fill_iglobal
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on the fragment's lifecycleScope once it is at least CREATED, so the request
        // belongs to the fragment rather than to the view.
        lifecycleScope.launchWhenCreated {
            // Asks for menu set 416 and hands the view model to the callback.
            CommonRequest.menus(416, ListLoadCallback(vm))
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // requireContext and binding are valid inside.
        vm.hasData.observe(viewLifecycleOwner, {
            if (it)
                AppDialogs.showConfirmDialog(
                    requireContext(),
                    "Harap Selesaikan Tagihan Anda Untuk Menggunakan Fitur Ini. \nTerima Kasih",
                    "INFO",
                    // Only opens the payment screen when a student is set. Dismissing the
                    // dialog does nothing further.
                    student?.let { LaunchCallback(this, it) }
                )
            else
                handleMenu(selectedMenu)
        })

        // Outside readOnly mode, title taps are ignored. In readOnly mode, the !! throws
        // NullPointerException if listener is null.
        binding.tvTitle.setOnClickListener {
            if (readOnly)
                listener!!.onAction()
        }

        // Each emission rebuilds the grid with a new animator, a 3-column layout and a new
        // adapter. Inside apply, this is the RecyclerView, which goes to StudentListCallback
        // together with the fragment.
        vm.studentList.observe(viewLifecycleOwner, {
            binding.rvList.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = MasterMenuAdapter(it, true, StudentListCallback(this@StudentListFragment, this))
            }
        })

        // Errors are observed for the lifetime of the fragment's view
        vm.errorMessage.observe(viewLifecycleOwner, {
            // Shows each error message as a snackbar tied to the scroll container and the menu
            // list.
            AppUtils.showErrorSnackbar(binding.scrollContent, binding.rvList, it)
        })
    }

    /**
     * Maps a menu code to the screen it opens. A null menu, a null code or an unknown code falls
     * through every branch and does nothing. Most branches call activity?.startActivityForResult,
     * so results go to the host activity's onActivityResult rather than to this fragment, and the
     * call is skipped when the fragment is detached. Request codes repeat: 123 for CML, CMABSL and
     * CMABS, and 12 for CMOPAC and CMMASFILE. Extra keys also differ between screens, such as
     * "key_dat", "key_student" and "key_data_id".
     */
    fun handleMenu(menu: DataMasterMenu?) {
        Log.d("StudentListFragment", "handleMenu -> ${menu?.code}")
        when (menu?.code) {
            "PAY" -> {
                // The payment screen takes stored preferences, the student, possibly null, and the
                // value 1. Its result is routed through resultLauncher and ignored.
                val intent = ActivityIntents.createPaymentIntent(
                    requireContext(),
                    AppPreferences(requireContext()),
                    student,
                    1
                )
                // Unlike the activity?-based branches, the launcher is owned by the fragment, so
                // this branch uses the fragment's own result registry.
                resultLauncher.launch(intent)
            }
            "CML" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    PerpusActivity::class.java
                ).putExtra("key_data_id", student?.id),
                123
            )
            "CMABSL" -> activity?.startActivityForResult(
                Intent(requireContext(), AttendanceActivity::class.java).putExtra("key_dat", student),
                123
            )
            "CMCH" -> activity?.startActivityForResult(
                Intent(requireContext(), CounselingActivity::class.java).putExtra("key_data_student", student),
                11
            )
            "CMMC" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    ChatsActivity::class.java
                ).putExtra("key_data_student", student),
                71
            )
            "CMT" -> {
                // Only a flag of exactly 1 picks the preschool schedule with code 881. A null
                // student yields null, which fails the test and opens the regular schedule with
                // code 42.
                if (student?.preSchoolFlag() == 1) {
                    activity?.startActivityForResult(
                        Intent(
                            requireContext(),
                            SelroNiaPreSchoolActivity::class.java
                        ).putExtra("key_data_student", student),
                        881
                    )
                } else {
                    activity?.startActivityForResult(
                        Intent(
                            requireContext(),
                            SelroNiaActivity::class.java
                        ).putExtra("key_data_student", student),
                        42
                    )
                }
            }
            "CMN" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    EventNewsActivity::class.java
                ).putExtra("key_data_student", student).putExtra("key_data", 1),
                31
            )
            "CMH" -> activity?.startActivityForResult(
                Intent(requireContext(), HomeworkActivity::class.java).putExtra("key_data_student", student),
                32
            )
            "CMLM" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    StudyMaterialActivity::class.java
                ).putExtra("key_data_student", student),
                14
            )
            "CMAA" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    CalenderAcademicActivity::class.java
                ).putExtra("key_data_student", student),
                61
            )
            "CMSA" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    EventScheduleActivity::class.java
                ).putExtra("key_data_student", student),
                43
            )
            "CMTI" -> activity?.startActivityForResult(
                Intent(requireContext(), TaskInfoActivity::class.java).putExtra(
                    "key_data_student",
                    student
                ), 44
            )
            "CMALH" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    AmaliyahHarianActivity::class.java
                ).putExtra("key_data_student", student),
                62
            )
            "CMEI" -> activity?.startActivityForResult(
                Intent(requireContext(), EcaInfoActivity::class.java).putExtra(
                    "key_data_student",
                    student
                ), 33
            )
            "CMAD" -> startActivity(
                Intent(requireContext(), PmbWebActivity::class.java).putExtra(
                    "key_type",
                    1
                ).putExtra("key_title", "Admission")
            )
            "CMADT" -> activity?.startActivity(
                Intent(requireContext(), PmbWebActivity::class.java).putExtra(
                    "key_type",
                    2
                ).putExtra("key_title", "Test Admission")
            )
            "CMOPAC" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    PerpustakaanActivity::class.java
                ).putExtra("key_data_student", student).putExtra("key_data_title", menu?.name),
                12
            )
            "CMMASFILE" -> activity?.startActivityForResult(
                Intent(requireContext(), MasterFileActivity::class.java).putExtra(
                    "key_student",
                    student
                ), 12
            )
            "CMABS" -> activity?.startActivityForResult(
                Intent(requireContext(), AttendanceActivity::class.java).putExtra("key_dat", student),
                123
            )
            "CMSCR" -> activity?.startActivityForResult(
                Intent(requireContext(), ScoringActivity::class.java).putExtra(
                    "key_data_student",
                    student
                ), 51
            )
            "CMMSR" -> {
                // requireActivity throws IllegalStateException if the fragment is detached. The
                // activity?.startActivity branches above simply do nothing in that case.
                val hostActivity = requireActivity()
                hostActivity.startActivity(
                    Intent(hostActivity, ReportActivity::class.java)
                        .putExtra("key_type", 4)
                        .putExtra("key_data_student", student)
                )
            }
            "CMMTR" -> {
                // Same report screen as CMMSR with key_type 3. CMMT uses 2 and CDMT uses 1, so the
                // code chooses which report variant opens.
                val hostActivity = requireActivity()
                hostActivity.startActivity(
                    Intent(hostActivity, ReportActivity::class.java)
                        .putExtra("key_type", 3)
                        .putExtra("key_data_student", student)
                )
            }
            "CMMT" -> {
                val hostActivity = requireActivity()
                hostActivity.startActivity(
                    Intent(hostActivity, ReportActivity::class.java)
                        .putExtra("key_type", 2)
                        .putExtra("key_data_student", student)
                )
            }
            "CMSCH" -> {
                // Same choice as "CMT": a flag of 1 opens the preschool schedule with 881, and
                // anything else, null included, opens the regular one with 42.
                if (student?.preSchoolFlag() == 1) {
                    activity?.startActivityForResult(
                        Intent(
                            requireContext(),
                            SelroNiaPreSchoolActivity::class.java
                        ).putExtra("key_data_student", student),
                        881
                    )
                } else {
                    activity?.startActivityForResult(
                        Intent(
                            requireContext(),
                            SelroNiaActivity::class.java
                        ).putExtra("key_data_student", student),
                        42
                    )
                }
            }
            "CDMT" -> {
                // Opens the report screen with key_type 1 and the current student, without waiting
                // for a result.
                val hostActivity = requireActivity()
                hostActivity.startActivity(
                    Intent(hostActivity, ReportActivity::class.java)
                        .putExtra("key_type", 1)
                        .putExtra("key_data_student", student)
                )
            }
            "PAY_HIS" -> activity?.startActivityForResult(
                Intent(
                    requireContext(),
                    PaymentHistoryActivity::class.java
                ).putExtra("key_data_student", student),
                81
            )
        }
    }

    /**
     * Implemented by the host. It is called on a date tap whenever a listener is set, and on a
     * title tap only in readOnly mode.
     */
    interface OnActionListener {
        fun onAction()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
