/*
 * Shows one page of an employee's absences in a RecyclerView and opens a detail dialog when a row
 * is tapped. onCreateView builds an AbsenceEmployeeViewModel from AppPreferences, reads the
 * employee id and page number that AbsencePagerAdapter puts in the arguments, and launches
 * AbsencesContinuation, which reports through EmployeeListCallback into the view model.
 * onViewCreated observes employeeList and rebinds the list on each result. Confirming the detail
 * dialog hands the tapped row's fields to the hosting AbsenceEmployeeActivity.
 */
package absence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import absence2.ResponseEmployeeAbsences.DataAbsence
import app.absence.AbsenceDetailFragment
import app.absence.EmployeeAbsenceAdapter
import app.api.request.AbsencesContinuation
import app.api.request.EmployeeErrorHandler
import app.databinding.RecyclerViewBinding
import app.util.AppPreferences
import id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AbsenceEmployeeFragment : Fragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: RecyclerViewBinding
    private lateinit var viewModel: AbsenceEmployeeViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.absence_employee_fragment, container, false)
        val context = this.context!!
        val preferences = AppPreferences(context)
        viewModel = AbsenceEmployeeViewModel(preferences)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Yields null when the key is absent, because takeIf drops the bundle first, so the
        // DEFAULT_POSITION fallback never takes effect. Coming from AbsencePagerAdapter, the first
        // tab gives pos 1.
        val pos = arguments?.takeIf { it.containsKey("pos") }
            ?.getInt("pos", DEFAULT_POSITION)

        // Same pattern as pos: a missing employee_id gives null, not 0.
        val id = arguments?.takeIf { it.containsKey("employee_id") }
            ?.getInt("employee_id", DEFAULT_POSITION)
        val courseCallback = EmployeeListCallback(viewModel)
        // Sets viewModel.loading to true before the request is launched, so the binding already
        // shows loading when the request begins.
        courseCallback.onFinished(true)
        try {
            val scope = CoroutineScope(EmployeeErrorHandler(courseCallback))
            scope.launch(
                block = AbsencesContinuation(
                    viewModel.repository.usersId,
                    id,
                    pos,
                    courseCallback
                )
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            courseCallback.onError(e.message())
            courseCallback.onFinished(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Each non-null emission builds a fresh adapter and layout manager, so the whole list
            // is replaced rather than diffed against the previous adapter.
            employeeList.observe(viewLifecycleOwner, state@{
                if (it == null) return@state
                val adapter = EmployeeAbsenceAdapter(ShowDialogListener(this@AbsenceEmployeeFragment))
                adapter.submitList(it)
                binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = adapter
            })
        }

    }

    class ShowDialogListener(private val fragment: AbsenceEmployeeFragment) :
        EmployeeAbsenceAdapter.OnItemClickListener {
        override fun onItemClick(item: DataAbsence) {
            // The tapped row goes to the dialog as a Parcelable under key_data, and the same row
            // is kept in the result listener for onConfirm.
            AbsenceDetailFragment(DialogResultListener(item, fragment)).apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "key_data",
                        item
                    )
                }
            }.show(fragment.childFragmentManager, AbsenceDetailFragment::class.java.simpleName)
        }

        class DialogResultListener(
            private val item: DataAbsence?,
            private val fragment: AbsenceEmployeeFragment
        ) : AbsenceDetailFragment.DetailListener {
            override fun onConfirm() {
                // Nothing happens when the row or its isWfh is null. Otherwise the cast requires
                // this fragment to be hosted by AbsenceEmployeeActivity, or it throws
                // ClassCastException.
                item?.run {
                    this.isWfh?.let {
                        (fragment.activity as AbsenceEmployeeActivity).showAddDialog(
                            it,
                            false,
                            costCenter,
                            scheduleParticipant
                        )
                    }
                }
            }
        }
    }
}
