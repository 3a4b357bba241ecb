/*
 * Builds a home screen for a selected student from a StudentViewModel fed by AppPreferences, and
 * opens other screens from its tiles and menus. onCreateView inflates the binding, creates the
 * preferences and view model, and starts the loading coroutines. onViewCreated then observes the
 * view model's LiveData to fill a banner, text fields, three RecyclerViews and a pager. Several
 * click handlers first require a non-empty stored user id, then build intents through
 * ActivityIntents. handleMenuAction maps a menu item's code to a destination, and it needs
 * onCreateView to have run first because it reads the lateinit vm.
 */
package mainmenu

import id.co.valderex.attendance.AttendanceActivity
import id.co.valderex.homework.HomeworkActivity
import id.co.valderex.task.TaskInfoActivity
import id.co.valderex.chat.ChatsActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import helper.ToStringHelper
import app.dialogs.OnFragmentListener
import app.menu.ResponseMasterMenus.DataMasterMenu
import id.co.valderex.calender.CalenderAcademicActivity
import id.co.valderex.eca.EcaInfoActivity
import id.co.valderex.event_schedule.EventScheduleActivity
import id.co.valderex.schedule_study.SelroNiaActivity
import id.co.welretec.altenex.R
import id.co.valderex.pmb.PmbWebActivity
import id.co.valderex.score.ScoringActivity
import id.co.welretec.ui.event.EventNewsActivity
import id.co.welretec.ui.main.MainActivity
import id.co.welretec.ui.visit.VisitPlanActivity
import id.co.welretec.opac.PerpustakaanActivity
import id.co.fennovo.history.PaymentHistoryActivity
import app.action.ActionHandler
import billing.ui.BillingPagerAdapter
import menu.ui.MenuBottomSheetFragment
import kotlinx.coroutines.launch
import bill.BillAdapter
import master.MasterMenuAdapter
import ui.student.StudentViewModel
import app.feature.dialog.HighlightBuilder
import intents.ActivityIntents
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.databinding2.PromoBinding
import vacation.VacationAdapter

/**
 * The optional listener is stored as an OnFragmentListener and is used only by the news header
 * click, so a fragment built without one ignores that click.
 */
class BmsParentFragment(listener: MainActivity.FragmentListener? = null) : Fragment() {

    val listener: OnFragmentListener? = listener

    /**
     * The binding, vm and pref fields are all assigned in onCreateView, and reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PromoBinding
    lateinit var vm: StudentViewModel
    private lateinit var pref: AppPreferences

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the fragment reaches the created state. The callback is empty, so
     * results of the payment screens launched through it are ignored.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * The cast means the host must be a MainActivity, or a ClassCastException is thrown. The
     * snackbar is anchored to that activity's bottom navigation, and its action calls logout on
     * the activity.
     */
    fun showLoginPrompt() {
        val mainActivity = activity as MainActivity
        AppUtils.showErrorActionSnackbar(
            message = "Anda belum login silahkan login terlebih dahulu untuk bisa menggunakah fitur ini.",
            layout = mainActivity.binding.bottomNav,
            listener = {
                mainActivity.logout()
            }
        )
    }

    /**
     * Login status is derived only from the stored user id, so an empty id such as "" yields
     * false.
     */
    fun isLoggedIn(): Boolean {
        return pref.getUsersId().isNotEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with attachToRoot false because the fragment manager attaches
        // the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bms_parent_fragment, container, false)
        // pref must be created before vm because the view model takes the preferences in its
        // constructor.
        pref = AppPreferences(requireContext())
        vm = StudentViewModel(pref)
        // Binding to the view's lifecycle lets LiveData expressions in the layout update while the
        // view exists and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm
        // The options loading flag starts true only for a logged-in user, meaning a non-empty user
        // id.
        vm.isLoadingOptions.set(pref.getUsersId().isNotEmpty())

        binding.frameLayout.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rounded_half_irsadul
        )
        binding.tvPromoTitle.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rounded_fill_iglobal
        )

        // Each load runs in its own coroutine so that one suspending call does not hold up the
        // others. lifecycleScope belongs to the fragment, not its view, so these coroutines are
        // cancelled only when the fragment is destroyed.
        lifecycleScope.launch { vm.loadOptions() }
        lifecycleScope.launch { vm.loadStudentProfile() }
        lifecycleScope.launch {
            // The filtered lists are requested with the stored login type, the selected student id
            // and the token, all read at launch time.
            vm.loadFilteredLists(
                pref.getLoginType(),
                pref.getStudentIdSelected(),
                pref.getToken()
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When showBanner is true, the banner card is filled from the profile's bill. Each missing
        // bill field falls back to an empty string through orEmpty.
        vm.studentProfile.observe(viewLifecycleOwner) {
            if (it!!.showBanner!!) {
                binding.lyBannerPartner.cardBanner.visibility = View.VISIBLE
                binding.lyBannerPartner.tvBannerTitle.text = it.bill?.title.orEmpty()
                binding.lyBannerPartner.tvBannerContent.text = it.bill?.description.orEmpty()
                binding.lyBannerPartner.btnAction.text = it.bill?.amount.orEmpty()

                AppUtils.loadImageUrl(binding.lyBannerPartner.imgBanner, it.bill?.imageUrl, 1)

                // The listener is replaced on every emission, so it captures the latest profile
                // and opens its bill link with ACTION_VIEW.
                binding.lyBannerPartner.btnAction.setOnClickListener { _ ->
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(it.bill?.link.orEmpty()))
                    )
                }
            } else {
                binding.lyBannerPartner.cardBanner.visibility = View.GONE
            }
        }

        // The promo title requires login, and logged-out users get the snackbar prompt instead.
        binding.tvPromoTitle.setOnClickListener {
            if (!isLoggedIn()) {
                showLoginPrompt()
                return@setOnClickListener
            }

            // This passes the student detail value current at click time, which is null if the
            // detail has not loaded yet.
            val intent = ActivityIntents.createEventPromoIntent(
                requireContext(),
                pref,
                vm.studentDetail.value,
                "promo"
            )
            startActivity(intent)
        }

        // String templates print null values literally. A detail with level "7" and className "B"
        // shows "7 / B", while a null detail shows "null / null".
        vm.studentDetail.observe(viewLifecycleOwner) {
            binding.tvStudentName.text = it?.name

            binding.tvEventsTitle.text = "${it?.level} / ${it?.className}"

            AppUtils.loadImageUrl(binding.imgStudentSelected, it?.photo, 2)

            // The news title's background and click listener are set again on each detail
            // emission. Unlike the promo title, the news click is not gated by login.
            binding.tvNewsTitle.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_fill_iglobal
            )

            binding.tvNewsTitle.setOnClickListener {
                val intent = ActivityIntents.createEventNewsIntent(
                    requireContext(),
                    pref,
                    vm.studentDetail.value,
                    "berita"
                )
                startActivity(intent)
            }
        }

        // Every emission replaces both the layout manager and the adapter. With four columns, ten
        // items lay out as rows of 4, 4 and 2.
        vm.filteredItemsA.observe(viewLifecycleOwner) {
            binding.rcvBms.apply {
                itemAnimator = DefaultItemAnimator()

                layoutManager = GridLayoutManager(requireContext(), 4)

                adapter = MasterMenuAdapter(it, true, AdCallback(this@BmsParentFragment))
            }
        }

        vm.primaryItems.observe(viewLifecycleOwner) {
            ToStringHelper.updateFlag(it, vm.isFetchingSchedule)

            binding.rcvMenu.apply {
                itemAnimator = DefaultItemAnimator()

                // The primary items scroll horizontally in a single row.
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                // The item click ignores which item was tapped and always launches the payment
                // intent with the value 1 through resultLauncher.
                adapter = BillAdapter(
                    it
                ) { _ ->
                    resultLauncher.launch(
                        ActivityIntents.createPaymentIntent(
                            requireContext(),
                            pref,
                            vm.studentDetail.value,
                            1
                        )
                    )
                }
            }

            // Clears the stored highlight state and registers the billing button as target
            val highlightBuilder = HighlightBuilder(activity) { }
            val editor = highlightBuilder.prefs.edit()
            editor.clear()
            editor.apply()
            // A new HighlightBuilder is created on each primaryItems emission, so the billing
            // button target is registered again every time the list changes.
            val highlightItem = highlightBuilder.addTarget(R.id.btn_pay_billing)
            highlightItem.titleRes = R.string.app_name
            highlightItem.descriptionRes = R.string.please_enter_your_registered_email_id
        }

        vm.tertiaryItems.observe(viewLifecycleOwner) {
            // The pager adapter uses the parent fragment manager. Every tertiary item click opens
            // the "promo" screen regardless of the item.
            binding.vpPromo.adapter =
                BillingPagerAdapter(parentFragmentManager, it, ActionHandler.MenuDetailListener { _ ->
                    startActivity(
                        ActivityIntents.createEventPromoIntent(
                            requireContext(),
                            pref,
                            vm.studentDetail.value,
                            "promo"
                        )
                    )
                })
            // The tab indicator is linked after the adapter is set, so its tabs reflect the new
            // pages.
            binding.tabIndicator.setupWithViewPager(binding.vpPromo)
        }

        // The news header is not login-gated. It asks the host listener to replace index 1 with an
        // EventNewsFragment for "berita", and does nothing when the listener is null.
        binding.lytHeaderNews.setOnClickListener {
            listener?.replace(
                1, EventNewsFragment(
                    data = "berita"
                )
            )
        }

        // The events header follows the same login gate as the promo title but opens the "event"
        // category.
        binding.lytHeaderEvents.setOnClickListener {
            if (!isLoggedIn()) {
                showLoginPrompt()
                return@setOnClickListener
            }

            val intent = ActivityIntents.createEventPromoIntent(
                requireContext(),
                pref,
                vm.studentDetail.value,
                "event"
            )
            startActivity(intent)
        }

        // The secondary items scroll vertically. Any item click opens the "event" screen, and the
        // tapped item is ignored.
        vm.secondaryItems.observe(viewLifecycleOwner) {
            ToStringHelper.updateFlag(it, vm.isFetchingDetail)

            binding.rcvPromo.apply {
                itemAnimator = DefaultItemAnimator()

                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                adapter = VacationAdapter(
                    it
                ) { _ ->
                    startActivity(
                        ActivityIntents.createEventPromoIntent(
                            requireContext(),
                            pref,
                            vm.studentDetail.value,
                            "event"
                        )
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Request codes are this base plus a fixed offset per destination. For example, ECA info
         * uses 0 + 33 = 33. The codes are not unique, since CMEI and CEAE share 33 and the three
         * attendance codes share 123.
         */
        const val DEFAULT_REQUEST_CODE = 0

        // Opens the screen that belongs to the menu code of the selected item
        fun handleMenuAction(
            fragment: BmsParentFragment,
            item: DataMasterMenu?
        ) {
            // A null item makes item?.code null, which falls to the else branch like any unknown
            // code, so nothing opens. The CMCSEE branch also does nothing.
            when (item?.code) {
                "CMN" -> fragment.startActivity(
                    Intent(fragment.requireContext(), EventNewsActivity::class.java).apply {
                        // Unlike most branches, this passes only the integer 1 under key_data and
                        // no student detail.
                        putExtra("key_data", 1)
                    }
                )

                "CML" -> fragment.startActivity(
                    Intent(fragment.requireContext(), PerpustakaanActivity::class.java)
                )

                "CMEI" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), EcaInfoActivity::class.java).apply {
                        // The student detail is read when the menu is tapped, so the extra is null
                        // if the detail has not loaded.
                        putExtra("key_data_student", fragment.vm.studentDetail.value)
                    }, DEFAULT_REQUEST_CODE + 33
                )

                "CMMC" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), ChatsActivity::class.java).apply {
                        putExtra("key_data_student", fragment.vm.studentDetail.value)
                    }, DEFAULT_REQUEST_CODE + 71
                )

                "CMAD" -> fragment.startActivity(
                    Intent(fragment.requireContext(), PmbWebActivity::class.java).apply {
                        // PMB is opened with type 1 and title "PMB", while CMADT uses type 2 and
                        // "PMB-LOGIN" on the same activity.
                        putExtra("key_type", 1)
                        putExtra("key_title", "PMB")
                    }
                )

                "CMADT" -> fragment.startActivity(
                    Intent(fragment.requireContext(), PmbWebActivity::class.java).apply {
                        putExtra("key_type", 2)
                        putExtra("key_title", "PMB-LOGIN")
                    }
                )

                "CMTRV" -> fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        VisitPlanActivity::class.java
                    )
                )

                "CMMORE" -> {
                    // The child fragment manager ties the bottom sheet to this fragment rather
                    // than to the host activity.
                    val fm = fragment.childFragmentManager
                    // The cast requires filteredItemsB to hold an ArrayList of DataMasterMenu,
                    // because putParcelableArrayList accepts only an ArrayList.
                    val dialogFragment = MenuBottomSheetFragment(AdTypeListener(fragment))
                        .apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList(
                                    "key_data_menu",
                                    fragment.vm.filteredItemsB.value as ArrayList<DataMasterMenu>
                                )
                            }
                        }
                    // The sheet is shown under its class's simple name as the fragment tag.
                    dialogFragment.show(fm, MenuBottomSheetFragment::class.java.simpleName)
                }

                "CMSCH" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), SelroNiaActivity::class.java).apply {
                        putExtra(
                            "key_data_student",
                            fragment.vm.studentDetail.value
                        )
                    }, DEFAULT_REQUEST_CODE + 42
                )

                "CMSA" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), EventScheduleActivity::class.java).apply {
                        putExtra(
                            "key_data_student",
                            fragment.vm.studentDetail.value
                        )
                    }, DEFAULT_REQUEST_CODE + 43
                )

                "CMTI" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), TaskInfoActivity::class.java).apply {
                        putExtra(
                            "key_data_student",
                            fragment.vm.studentDetail.value
                        )
                    }, DEFAULT_REQUEST_CODE + 44
                )

                "CMABS" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), AttendanceActivity::class.java).apply {
                        // The attendance screen receives the student under "key_dat", not
                        // "key_data_student" as most other screens do.
                        putExtra(
                            "key_dat",
                            fragment.vm.studentDetail.value
                        )
                    }, DEFAULT_REQUEST_CODE + 123
                )

                "CMENAA" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), AttendanceActivity::class.java).apply {
                        // CMENAA opens the same attendance screen as CMABS, with the same key and
                        // request code 123.
                        putExtra(
                            "key_dat",
                            fragment.vm.studentDetail.value
                        )
                    }, DEFAULT_REQUEST_CODE + 123
                )

                "CMABSL" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), AttendanceActivity::class.java).apply {
                        // CMABSL opens the same attendance screen as well, again with request code
                        // 123.
                        putExtra(
                            "key_dat",
                            fragment.vm.studentDetail.value
                        )
                    }, DEFAULT_REQUEST_CODE + 123
                )

                "CMSCR" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), ScoringActivity::class.java).apply {
                        putExtra(
                            "key_data_student",
                            fragment.vm.studentDetail.value
                        )
                    }, DEFAULT_REQUEST_CODE + 51
                )

                "CEAE" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), EcaInfoActivity::class.java).apply {
                        putExtra("key_data_student", fragment.vm.studentDetail.value)
                    }, DEFAULT_REQUEST_CODE + 33
                )

                "CMAA" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), CalenderAcademicActivity::class.java).apply {
                        putExtra("key_data_student", fragment.vm.studentDetail.value)
                    }, DEFAULT_REQUEST_CODE + 61
                )

                "CMCSEE" -> {
                }

                "PAY" -> fragment.resultLauncher.launch(
                    ActivityIntents.createPaymentIntent(
                        fragment.requireContext(),
                        AppPreferences(fragment.requireContext()),
                        fragment.vm.studentDetail.value,
                        1
                    )
                )

                "PAY_HIS" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), PaymentHistoryActivity::class.java).apply {
                        // Payment history is started with request code 0 + 81, unlike PAY, which
                        // goes through resultLauncher.
                        putExtra(
                            "key_data_student",
                            fragment.vm.studentDetail.value
                        )
                    }, DEFAULT_REQUEST_CODE + 81
                )

                "CMH" -> fragment.startActivityForResult(
                    Intent(fragment.requireContext(), HomeworkActivity::class.java).apply {
                        // Homework opens with the current student detail and request code 0 + 32.
                        putExtra("key_data_student", fragment.vm.studentDetail.value)
                    }, DEFAULT_REQUEST_CODE + 32
                )

                else -> {}
            }
        }
    }
}
