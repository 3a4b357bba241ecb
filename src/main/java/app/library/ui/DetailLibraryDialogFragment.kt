/*
 * Shows one library record in a bottom sheet. DetailDialogLauncher puts the record and an integer
 * type into the fragment's arguments. onCreateView reads them and creates a fresh
 * LibraryListViewModel. It posts the record to loanData when the type is 4, or to libraryData
 * otherwise. onViewCreated then observes that same LiveData and fills the views. Types 1 to 3
 * differ only in the label and value of the second date row. The type must be read in onCreateView
 * before the when in onViewCreated uses it.
 */
package app.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.binding4.OrderDetailBinding
import app.library.LibraryCommentsItem
import app.library.LibraryItem
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.welretec.altenex.R

class DetailLibraryDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: OrderDetailBinding
    private lateinit var vm: LibraryListViewModel
    /**
     * Null when the arguments have no "type" key; onCreateView then takes the non-4 branch, but no
     * case in onViewCreated matches, so no view is filled.
     */
    private var type: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_library_dialog_fragment, container, false)
        val context = requireContext()
        val preferences = AppPreferences(context)
        // Built with its constructor, so each onCreateView call gets a new instance that holds
        // only this dialog's record.
        vm = LibraryListViewModel(preferences)
        // Without a lifecycle owner, binding expressions that read LiveData from the view model
        // would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(vm)

        // takeIf keeps a missing key as null, where getInt alone would return 0.
        type = arguments?.takeIf{ it.containsKey("type")}?.getInt("type")

        // Type 4 carries a LibraryCommentsItem and shows the comment block; any other value, null
        // included, reads a LibraryItem and hides that block.
        if(type!=4){
            binding.lytComment.visibility = View.GONE
            val data = arguments?.takeIf{ it.containsKey("key_data")}?.getParcelable<LibraryItem>(
                "key_data"
            )
            // Set before any observer exists; LiveData hands its latest value to the observer
            // added in onViewCreated once it becomes active.
            vm.libraryData.value = data
        }else{
            binding.lytComment.visibility = View.VISIBLE
            val data = arguments?.takeIf{ it.containsKey("key_data")}?.getParcelable<LibraryCommentsItem>(
                "key_data"
            )
            vm.loanData.value = data
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each case observes only the LiveData that onCreateView filled for that type. The second
        // date row shows the return date for type 1, the returnLate count for type 2 and the
        // formatted fine for type 3. For example, type 2 with returnLate 3 shows "3 Hari".
        when(type){
            4 -> vm.loanData.observe(viewLifecycleOwner, Observer {
                AppUtils.loadImageUrl(binding.imgCatalog, it?.history?.catalogItem?.cover, 1)
                binding.tvTitle.text = it?.history?.catalogItem?.title
                binding.tvComment.text = it?.detail
                binding.tvOrderDate.text = DateUtils.formatDateTime(it.history?.orderDate)
                binding.tvReturnDate.text = DateUtils.formatDateTime(it.history?.returnDate)
                binding.tvOrderNote.text = it.history?.orderNote
                binding.tvReturnNote.text = it.history?.returnNote
            })
            1 -> vm.libraryData.observe(viewLifecycleOwner, Observer {
                AppUtils.loadImageUrl(binding.imgCatalog, it.catalogItem?.cover, 1)
                binding.tvTitle.text = it.catalogItem?.title
                binding.tvOrderDate.text = it.formatOrderDate()
                binding.tvTitleReturnDate.text = getString(R.string.pengembalian)
                // A null or empty returnDate shows the fixed text "Belum" instead of being passed
                // to DateUtils.
                binding.tvReturnDate.text = if (it.returnDate.isNullOrEmpty()) "Belum" else DateUtils.formatDateTime(it.returnDate)
                binding.tvOrderNote.text = it.orderNote
                binding.tvReturnNote.text = it.returnNote
            })
            2 -> vm.libraryData.observe(viewLifecycleOwner, Observer {
                AppUtils.loadImageUrl(binding.imgCatalog, it.catalogItem?.cover, 1)
                binding.tvTitle.text = it.catalogItem?.title
                binding.tvOrderDate.text = it.formatOrderDate()
                binding.tvTitleReturnDate.text =getString(R.string.terlambat)
                binding.tvReturnDate.text = it.returnLate.toString()+" Hari"
                binding.tvOrderNote.text = it.orderNote
                binding.tvReturnNote.text = it.returnNote
            })
            3 -> vm.libraryData.observe(viewLifecycleOwner, Observer {
                AppUtils.loadImageUrl(binding.imgCatalog, it.catalogItem?.cover, 1)
                binding.tvTitle.text = it.catalogItem?.title
                binding.tvOrderDate.text = it.formatOrderDate()
                binding.tvTitleReturnDate.text = getString(R.string.library_fines)
                binding.tvReturnDate.text = it.formatFine()
                binding.tvOrderNote.text = it.orderNote
                binding.tvReturnNote.text = it.returnNote
            })
        }
    }

    /**
     * Callers must pass a non-null type, because it is unwrapped with !!. The arguments are
     * attached before show, so onCreateView can read them. The dialog is tagged with the class's
     * simple name.
     */
    object DetailDialogLauncher {
        @JvmStatic
        fun show(data: LibraryItem?, type: Int?, fragmentManager: FragmentManager){
            val dialogFragment = DetailLibraryDialogFragment()

            val args = Bundle()
            // A null data is stored as-is, and onCreateView then posts null to the view model.
            args.putParcelable("key_data", data)
            args.putInt("type", type!!)

            dialogFragment.arguments = args
            dialogFragment.show(fragmentManager, DetailLibraryDialogFragment::class.java.simpleName)
        }
    }

    companion object {
        const val TYPE_ALL = 0
    }
}
