/*
 * A dialog that loads the student's lectures for a room and lets the user pick one. onCreateView
 * builds the binding and the LectureListViewModel, turns loading on, and launches
 * LectureByStudentCoroutine, which reports through a LectureListCallback into the view model.
 * onViewCreated then observes lectures and rebuilds the list adapter on each emission. A tap goes
 * through LectureDialogCallback, which closes the dialog and hands the lecture to listener.
 */
package app.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import academic.lecture.ui.LectureAdapter
import id.co.valderex.chat.ChatsActivity.SendListener
import id.co.welretec.altenex.R
import app.binding2.HeaderListBinding
import app.api.request.ReporterExceptionHandler
import app.api.request.LectureByStudentCoroutine
import app.util.AppPreferences
import data.lecture.LectureResponse.LectureData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LectureListDialog constructor(
    var roomId: Int? = null,
    listener: SendListener? = null
) : DialogFragment() {

    var listener: LectureSelectListener? = listener
    lateinit var binding: HeaderListBinding
    private lateinit var vm: LectureListViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Drops the title bar and makes the window background transparent, so only the inflated
        // layout draws.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_list_lecture, container, false)
        
        val appPreferences = AppPreferences(requireContext())
        // vm must be assigned here, because onViewCreated observes vm.lectures right after this
        // method returns.
        vm = LectureListViewModel(appPreferences)
        
        // Setting the fragment as lifecycle owner lets the binding observe the view model's
        // LiveData fields.
        binding.lifecycleOwner = this
        binding.setHeader(vm)
        
        val userId = vm.repository.getUsersId()
        val callback = LectureListCallback(vm)
        callback.setLoading(true)
        try {
            // launch returns without waiting for the request, so this catch only covers an
            // HttpException thrown while the coroutine is being started.
            CoroutineScope(ReporterExceptionHandler(callback)).launch(
                block = LectureByStudentCoroutine(userId, roomId, callback)
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelView.setBackgroundColor(ContextCompat.getColor(
            requireContext(), 
            R.color.primaryAltenex
        ))
        binding.headerView.setBackgroundColor(ContextCompat.getColor(
            requireContext(),
            R.color.primaryAltenex
        ))
        // Observed with the view lifecycle as owner; each emission replaces the whole adapter.
        vm.lectures.observe(viewLifecycleOwner) { lectures ->
            binding.recyclerView.adapter = LectureAdapter(lectures, LectureDialogCallback(this))
        }
    }
    
    companion object {
        
        const val INITIAL_STATE = 0
    }

    /**
     * This is a single-method interface, so callers can pass a lambda.
     */
    fun interface LectureSelectListener {
        
        fun onLectureSelected(data: LectureData)
    }
}
