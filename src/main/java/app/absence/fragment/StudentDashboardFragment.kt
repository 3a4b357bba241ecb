/*
 * Shows a student dashboard: a banner, a grid of menu entries, a horizontal list, a vertical list
 * and a billing note. Each is filled by observing LiveData on a StudentViewModel that this
 * fragment builds itself. onCreateView creates the binding, preferences and view model and starts
 * the loads; onViewCreated then attaches observers that rebuild a RecyclerView's adapter on each
 * emission. The listener classes in this package reach back into the public vm, pref,
 * resultLauncher, listener and showBillingWarning, so these must be set before any tap arrives.
 */
package app.absence.fragment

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
import app.databinding2.HomeMenuBaseBinding
import app.dialogs.AppDialogs
import app.dialogs.StudentHomeListener
import app.model.item.Student
import app.ui.util.AppUtils
import app.util.AppPreferences
import bill.BillAdapter
import helper.ToStringHelper
import id.co.welretec.altenex.R
import id.co.welretec.main_student.MainStudentActivity.NewsEventListener
import kotlinx.coroutines.launch
import master.MasterMenuAdapter
import intents.ActivityIntents
import ui.student.StudentViewModel
import vacation.VacationAdapter

class StudentDashboardFragment(listener: NewsEventListener? = null) : Fragment() {

    /**
     * Null when the fragment is built with no argument; in that case every tap routed through it
     * is ignored.
     */
    val listener: StudentHomeListener? = listener

    /**
     * Registered as a property initializer, so it runs during construction, before the fragment is
     * created, as registerForActivityResult requires; the PAY menu and the billing dialog launch
     * through it.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

    }

    lateinit var binding: HomeMenuBaseBinding
    lateinit var vm: StudentViewModel
    lateinit var pref: AppPreferences

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.annisa_student_fragment,
                container,
                false
        )

        pref = AppPreferences(requireContext())
        // A new view model is made on each onCreateView rather than taken from a provider, so its
        // data lasts only as long as this view and is loaded again when the view is recreated.
        vm = StudentViewModel(pref)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm

        // Each load runs in its own coroutine on the fragment's lifecycleScope, so one that
        // suspends does not hold back the others.
        lifecycleScope.launch {
            vm.loadOptions()
        }

        lifecycleScope.launch {
            vm.loadStudentDetail(pref.token)
        }

        lifecycleScope.launch {
            vm.loadSchedule(pref.token)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.studentProfile.observe(viewLifecycleOwner) {
            // The !! requires a non-null profile with showBanner set; a null in either throws
            // here. The text fields fall back to empty text when bill or a field is missing.
            if (it?.showBanner!!) {
                binding.lyBannerPartner.cardBanner.visibility = View.VISIBLE
                binding.lyBannerPartner.tvBannerTitle.text = it?.bill?.title ?: ""
                binding.lyBannerPartner.tvBannerContent.text = it?.bill?.description ?: ""
                binding.lyBannerPartner.btnAction.text = it?.bill?.amount ?: ""

                binding.lyBannerPartner.btnAction.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.primaryAltenex
                        )
                )
                AppUtils.loadImageUrl(binding.lyBannerPartner.imgBanner, it?.bill?.imageUrl, 1)

                // The view argument is ignored; it refers to the profile observed in this
                // emission, so the click passes that profile to the listener.
                binding.lyBannerPartner.btnAction.setOnClickListener { _ ->
                    listener?.onBannerClicked(it)
                }
            } else {
                binding.lyBannerPartner.cardBanner.visibility = View.GONE
            }
        }

        // Every emission builds a new 4-column grid layout manager and a new MasterMenuAdapter,
        // whose taps go to MenuActionListener.
        vm.filteredItemsA.observe(viewLifecycleOwner) {

            binding.recyclerViewNews.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager =
                        GridLayoutManager(requireContext(), 4)
                adapter = MasterMenuAdapter(it, isCompact = true, listener = MenuActionListener(this@StudentDashboardFragment))
            }
        }

        binding.layoutHeaderNews.setOnClickListener {
            listener?.onNewsClicked()
        }

        binding.layoutHeaderEvents.setOnClickListener {
            listener?.onEventClicked()
        }
        vm.primaryItems.observe(viewLifecycleOwner) { items ->
            ToStringHelper.updateFlag(items, vm.isFetchingSchedule)
            binding.recyclerViewEvents.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager =
                        LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                        )
                adapter = BillAdapter(items, HorizontalItemListener(this@StudentDashboardFragment))
            }

        }

        vm.secondaryItems.observe(viewLifecycleOwner) { items ->
            ToStringHelper.updateFlag(items, vm.isFetchingDetail)
            binding.recyclerViewMenuTop.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = VacationAdapter(items, VerticalItemListener(this@StudentDashboardFragment))
            }
        }

        // Any change to selectedId reloads the filtered lists with the current preference values
        // and rewrites the note. The value is shown as is, so 2 puts 2 in the text; the same value
        // gates the payment-checked menu entries.
        vm.selectedId.observe(viewLifecycleOwner) {
            vm.loadFilteredLists(pref.loginType, pref.studentIdSelected, pref.token)
            binding.textViewBillingNote.text =
                    "Anda memiliki ${it} tagihan yang akan jatuh tempo"
            binding.buttonAction.setOnClickListener {
                listener?.onBillingClicked()
            }
        }
    }

    /**
     * Called by MenuActionListener when a payment-checked entry is blocked. Confirming opens the
     * same payment intent as the PAY menu for the given student, and cancelling does nothing.
     */
    fun showBillingWarning(model: Student?) {
        AppDialogs.showConfirmDialog(requireContext(),
                msg = "Harap Selesaikan Tagihan Anda Untuk Menggunakan Fitur Ini. \nTerima Kasih",
                title = "INFO",
                listener = object : AppDialogs.ConfirmListener {
                    override fun onConfirm() {
                        val intent = ActivityIntents.createPaymentIntent(requireContext(), pref, model, 3)
                        resultLauncher.launch(intent)
                    }

                    override fun onCancel() {
                    }

                })
    }

    companion object {
        /**
         * The selectedId value under which payment-checked menu entries open directly; any other
         * value, null included, leads to showBillingWarning.
         */
        const val INITIAL_STATE = 0
    }
}
