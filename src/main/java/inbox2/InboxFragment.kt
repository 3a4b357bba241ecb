/*
 * Hosts the inbox list. In onCreateView it makes its own preferences and InboxViewModel, binds the
 * view model to the layout, and starts a coroutine that loads the list through an
 * InboxLoadCallback. Once the view exists it observes the view model, rebuilding the RecyclerView
 * adapter whenever a list arrives and refreshing it when an item's detail is loaded. onCreateView
 * must run before onViewCreated so the lateinit fields are set.
 */
package inbox2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.request.InboxContinuation
import app.api.request.InboxErrorHandler
import app.databinding2.InboxBaseBinding
import app.util.AppPreferences
import ce.InboxAdapter
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InboxFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: InboxBaseBinding
    lateinit var viewModel: InboxViewModel
    lateinit var prefs: AppPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.inbox_child_fragment, container, false)

        prefs = AppPreferences(requireContext())
        // fresh ViewModel instance per fragment
        viewModel = InboxViewModel(prefs)

        // Needed so LiveData-backed binding expressions update with the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setItem(viewModel)

        val studentId = prefs.studentIdSelected
        // load the inbox list
        viewModel.loading.set(true)
        val token = viewModel.prefs.usersId
        val callback = InboxLoadCallback(viewModel)
        // Sets the same loading flag a second time, this time through the callback.
        callback.setLoading(true)
        try {
            // The request runs asynchronously, so the view is returned before the list arrives.
            CoroutineScope(InboxErrorHandler(callback)).launch(block = InboxContinuation(token, studentId, callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe inbox list
        viewModel.inboxList.observe(viewLifecycleOwner) { inboxes ->
            // Update adapter
            val recyclerView = binding.recyclerInbox
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // Each emission builds a new layout manager and adapter, passing a fresh click handler
            // bound to this fragment.
            val adapter = InboxAdapter(inboxes, DetailDialogHandler(this))
            recyclerView.adapter = adapter
        }

        // Observe selectedItem - refresh the list once an item's detail is loaded
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            binding.recyclerInbox.adapter?.notifyDataSetChanged()
        }
    }
}
