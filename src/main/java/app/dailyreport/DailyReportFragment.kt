/*
 * Shows the daily reports of one student. onCreateView builds a DailyReportViewModel over
 * AppPreferences, takes the student from the fragment arguments and launches a coroutine that
 * requests the reports with the stored users id and that student's id. Results flow through
 * DailyReportCallback into the view model, and onViewCreated turns each emitted list into a new
 * adapter. The request Job is kept so that onDestroyView can cancel it.
 */
package app.dailyreport

import adapter.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.api.request.AcademicRequest
import app.api.request.DailyReportCoroutine
import app.api.request.RequestErrorHandler
import app.model.item.Student
import app.model3.ResponseDailyReport
import app.util.AppPreferences
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ui.binding.DailyReportBaseBinding

class DailyReportFragment : Fragment()
{
    lateinit var binding:DailyReportBaseBinding
    lateinit var viewModel: DailyReportViewModel
    private var requestJob: Job? = null

    companion object
    {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View
    {
        binding  = DataBindingUtil.inflate(inflater,R.layout.daily_report_fragment,container,false)

        viewModel = DailyReportViewModel(AppPreferences(requireContext()))
        // This is required for LiveData used in the layout to push updates to the bound views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        // With no arguments or no "key_data_student" entry, data is null and the request is built
        // with a null student id.
        val data = arguments?.run {
            if (containsKey("key_data_student")) getParcelable("key_data_student") as Student?
            else null
        }

        val studentId = data?.id

        val limit = AcademicRequest.COUNT
        val usersId = viewModel.repository.getUsersId()

        // create callback
        val requestCallback = DailyReportCallback(viewModel)
        // The loading flag is raised before the request is launched.
        requestCallback.setLoading(true)

        try {

            val academicRequest = DailyReportCoroutine(
                usersIdParam = usersId,
                studentIdParam = studentId,
                callback = requestCallback
            )

            // This scope is not tied to the fragment's lifecycle, so the returned Job is stored
            // for onDestroyView to cancel.
            requestJob = CoroutineScope(RequestErrorHandler(requestCallback)).launch {
                academicRequest()
            }

        } catch (e: HttpException) {
            // This is only reached if building the request or starting the coroutine throws.
            // launch returns at once, so exceptions raised inside the coroutine do not reach this
            // catch.
            e.printStackTrace()
            requestCallback.showError(e.message)
            requestCallback.setLoading(false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)


        // viewLifecycleOwner ends the observation along with the view. Each emitted list, which
        // may be null, replaces the adapter with a new ItemAdapter.
        viewModel.students.observe(viewLifecycleOwner) { list ->
            binding.adapter = ItemAdapter(requireContext(), list, EmptyCallback())
        }

    }

    override fun onDestroyView()
    {
        // Cancels any request still running when the view goes away, then drops the reference
        // before the superclass tears the view down.
        requestJob?.cancel()
        requestJob = null
        super.onDestroyView()
    }

    /**
     * A listener whose item action does nothing.
     */
    class EmptyCallback: ItemAdapter.Listener<ResponseDailyReport.DataDailyReport>
    {
        override fun onItemAction()
        {

        }
    }
}
