/*
 * Shows one of several library lists in a RecyclerView, chosen by an integer type in the fragment
 * arguments, and opens a detail dialog when a row is tapped. onCreateView must run first: it
 * builds the binding, the view model and all five adapters, and reads the type and id.
 * onViewCreated then picks one adapter, starts a coroutine that feeds it data, and adds a retry
 * footer. Load states from that adapter drive the view model's loading flag and error message.
 */
package app.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import id.co.welretec.altenex.R
import app.binding4.LibraryBindingBase
import app.dialogs.RetryLoadStateAdapter
import app.detail.LatenessAdapter
import app.detail.LibraryCommentAdapter
import app.detail.LibraryFinesAdapter
import app.detail.LibraryVisitorAdapter
import app.detail.LoanAdapter
import app.library.LibraryCommentsItem
import app.library.LibraryItem
import app.ui.util.AppUtils
import app.util.AppPreferences
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LibraryFragment : Fragment() {
	lateinit var binding: LibraryBindingBase
	lateinit var vm: LibraryListViewModel
	
	/**
	 * Picks the list in onViewCreated: 0 selects the visitor list, 1 to 3 the loan, lateness and
	 * fines lists, and any other value, null included, the comment list.
	 */
	private var dataType: Int? = null
	/**
	 * Passed unchanged to the data source or to fetchItems for whichever list is shown, and null
	 * when the key is absent.
	 */
	private var dataId: Int? = null
	
	/**
	 * All five adapters are built in onCreateView, but only the one matching dataType gets data
	 * and is attached to the RecyclerView.
	 */
	private var pagingAdapter: LibraryVisitorAdapter? = null
	private var adapterOne: LoanAdapter? = null
	private var adapterTwo: LatenessAdapter? = null
	private var adapterThree: LibraryFinesAdapter? = null
	private var adapterFour: LibraryCommentAdapter? = null
	
	companion object {
		const val TYPE_NONE = 0
	}
	
	/**
	 * Visitor rows open no dialog, so taps on them do nothing.
	 */
	class EmptyCallback: LibraryVisitorAdapter.OnVisitorClickListener {
		override fun onVisitorClick() {
			//ignore
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.library_fragment, container, false)
		val context = requireContext()
		// A new view model is built on each onCreateView, so its state does not outlive the view.
		vm = LibraryListViewModel(AppPreferences(context))
		binding.lifecycleOwner = this
		binding.setViewModel(vm)
		
		// the arguments are required; only a present key yields a value
		dataType = arguments.takeIf { it?.containsKey("key_data_type")!! }?.getInt("key_data_type")
		
		dataId = arguments.takeIf { it?.containsKey("key_data_id")!! }?.getInt("key_data_id")
		
		pagingAdapter = LibraryVisitorAdapter(EmptyCallback())
		
		// Each listener passes the tapped item and its own type number to the shared detail
		// dialog: 1 for loans, 2 for lateness, 3 for fines.
		adapterOne = LoanAdapter(object: LoanAdapter.LoanListener {
			override fun onLoanClick(item: LibraryItem) {
				DetailLibraryDialogFragment.DetailDialogLauncher.show(
					item,
					1,
					childFragmentManager
				)
			}
		})
		
		adapterThree = LibraryFinesAdapter(object : LibraryFinesAdapter.FinesListener {
			override fun onFineClick(item: LibraryItem) {
				DetailLibraryDialogFragment.DetailDialogLauncher.show(
					item,
					3,
					childFragmentManager
				)
			}
		})
		
		adapterTwo = LatenessAdapter(object : LatenessAdapter.LatenessListener {
			override fun onLatenessClick(item: LibraryItem) {
				DetailLibraryDialogFragment.DetailDialogLauncher.show(
					item,
					2,
					childFragmentManager
				)
			}
		})
		
		adapterFour = LibraryCommentAdapter(object : LibraryCommentAdapter.CommentListener {
			override fun onCommentClick(item: LibraryCommentsItem) {
				// Comment items reach the same dialog class through a Bundle holding key_data and
				// type 4.
				val dialog = DetailLibraryDialogFragment()
				val bundle = Bundle()
				bundle.putParcelable("key_data", item)
				bundle.putInt("type", 4)
				dialog.arguments = bundle
				dialog.show(childFragmentManager, DetailLibraryDialogFragment::class.java.simpleName)
			}
		})
		
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		AppUtils.loadImageResource(binding.imageView, R.drawable.ic_page_not_found_altenex, 1)
		
		binding.recyclerView.apply {
			itemAnimator = DefaultItemAnimator()
			layoutManager = LinearLayoutManager(requireContext())
		}
		
		// A null dataType matches none of the numbered branches and falls through to else.
		when(dataType) {
			TYPE_NONE -> {
				// collectLatest cancels a running submitData when the pager emits a newer
				// PagingData, so only the newest data fills the adapter.
				lifecycleScope.launch {
					Pager(config = PagingConfig(pageSize = App.PAGE_SIZE, maxSize = App.MAX_SIZE),
						pagingSourceFactory = RecordProvider(vm, dataId)).flow.collectLatest {
						pagingAdapter?.submitData(it)
					}
				}
				
				// The !! holds because onCreateView assigns every adapter before this runs.
				binding.recyclerView.adapter = footed(pagingAdapter!!)
			}
			
			1 -> {
				lifecycleScope.launch {
					// Types 1 to 3 all read vm.fetchItems with the same id, and each sends the
					// result to its own adapter.
					vm.fetchItems(dataId).collectLatest {
						adapterOne?.submitData(it)
					}
				}
				
				binding.recyclerView.adapter = footed(adapterOne!!)
			}
			
			2 -> {
				lifecycleScope.launch {
					vm.fetchItems(dataId).collectLatest {
						adapterTwo?.submitData(it)
					}
				}
				
				binding.recyclerView.adapter = footed(adapterTwo!!)
			}
			
			3 -> {
				lifecycleScope.launch {
					vm.fetchItems(dataId).collectLatest {
						adapterThree?.submitData(it)
					}
				}
				
				binding.recyclerView.adapter = footed(adapterThree!!)
			}
			
			else -> {
				lifecycleScope.launch {
					Pager(config = PagingConfig(pageSize = App.PAGE_SIZE, maxSize = App.MAX_SIZE),
						pagingSourceFactory = LoanListProvider(vm, dataId)).flow.collectLatest {
						adapterFour?.submitData(it)
					}
				}
				
				binding.recyclerView.adapter = footed(adapterFour!!)
			}
		}
	}
	
	/**
	 * The list followed by a footer row that shows the append state; its retry re-requests the failed
	 * load. Every list routes its load states to the footer and handleLoadState, so loading and message
	 * behave the same for all list types. They are taken from loadStateFlow, which keeps their order: a
	 * load state listener can be handed a state late, after a newer one, and then kept the footer's
	 * spinner showing once the last page had come.
	 */
	private fun footed(adapter: PagingDataAdapter<*, *>): ConcatAdapter {
		val footer = RetryLoadStateAdapter { adapter.retry() }
		// The collector runs in the fragment's lifecycleScope, so it lasts until the fragment is
		// destroyed, not only the view.
		lifecycleScope.launch {
			adapter.loadStateFlow.collect { loadState ->
				footer.loadState = loadState.append
				handleLoadState(loadState)
			}
		}
		return ConcatAdapter(adapter, footer)
	}
	
	private fun handleLoadState(loadState: CombinedLoadStates) {
		val isLoading = loadState.refresh is LoadState.Loading
		
		// The flag goes on while refresh or append is loading, so a prepend load alone leaves it
		// off.
		if(isLoading || loadState.append is LoadState.Loading) {
			vm.loading.set(isLoading || loadState.append is LoadState.Loading)
		} else {
			// With no load running, errors are checked in the order prepend, append, refresh, and
			// only the first one found becomes the message. For example, if both append and
			// refresh failed, the append error is shown. With no error, the previous message
			// stays.
			vm.loading.set(false)
			//show error
			listOf(
				loadState.prepend,
				loadState.append,
				loadState.refresh
			).filterIsInstance<LoadState.Error>()
				.firstOrNull()?.let { state ->
					vm.message.value = state.error.message
				}
		}
	}
}
