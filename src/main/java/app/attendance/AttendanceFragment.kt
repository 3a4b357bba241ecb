/*
 * Shows one tab of a student's attendance detail as a list. The pager passes the detail and the
 * tab position as arguments. onCreateView builds a fresh view model, binds it and copies the
 * matching list into its items. onViewCreated then observes those items to set the empty flag and
 * hand the list to the RecyclerView.
 */
package app.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import app.absence.AttendanceAdapter
import app.util.AppPreferences
import attendance.model.ResponseStudentAttendance.StudentAttendance
import id.co.welretec.altenex.R
import ui.binding.RecyclerBinding2

class AttendanceFragment  : Fragment() {

    companion object {
        val defaultPosition = 0
    }

    lateinit var binding: RecyclerBinding2

    lateinit var viewModel: AttendanceViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.attendance_fragment,
            container,
            false
        )

        // Each fragment gets its own view model, so tabs share no list state; context!! throws if
        // the fragment is not attached.
        viewModel = AttendanceViewModel(AppPreferences(context!!))

        // The binding needs a lifecycle owner so the layout can follow LiveData values.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

            // A missing key leaves pos null, which falls to the else branch below and yields an
            // empty list.
            val pos = arguments?.takeIf {it.containsKey("key_pos")}?.getInt("key_pos")
           val data = arguments?.takeIf {it.containsKey("key_data")}
               ?.getParcelable<StudentAttendance>("key_data")

         // The tab position selects which list of the detail is shown.
         when (pos) {
             0 -> {
                 // If the detail argument is absent, items becomes null and the observer marks the
                 // tab empty.
                 viewModel.items.value =data?.attendance
             }
             1 -> {
                 viewModel.items.value =data?.permit
             }
             2 -> {
                 viewModel.items.value =data?.sick
             }
             3 -> {
                 viewModel.items.value =data?.alpha
             }
             else ->{
                 viewModel.items.value = emptyList()
             }
         }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each change of items once the view exists; a null list and an empty list both
        // set isEmpty to true, and a new AttendanceAdapter wraps the list.
        viewModel.items.observe(viewLifecycleOwner) {
            viewModel.isEmpty.set(it == null || it.isEmpty())
            val rv = binding.recyclerView
            rv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            rv.itemAnimator = DefaultItemAnimator()
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = AttendanceAdapter(it)
        }
    }
}
