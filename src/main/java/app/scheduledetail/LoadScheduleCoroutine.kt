/*
 * Loads the score items for one schedule entry. Invoking it reads the task, schedule and
 * counseling ids from the filter and launches ScheduleStudentDetailContinuation with the user id.
 * SpeckCallback then writes the result to speckList and to the shared loading flag.
 */
package app.scheduledetail

import api.response2.ScheduleResponse.ScheduleData
import app.api.request.LoaderErrorHandler
import app.api.request.ScheduleStudentDetailContinuation
import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoadScheduleCoroutine {

    private val activity: DetailScheduleClassActivity
    private val filter: ScheduleData?
    constructor(activity: DetailScheduleClassActivity, filter:ScheduleData?){
        this.activity = activity
        this.filter = filter
    }

    operator fun invoke(){
        val vm = activity.vm
        // With a null filter all three ids are null and are passed on as such.
        val id = filter?.courseTaskId
        val classId = filter?.courseScheduleId
        val counselingId = filter?.counselingId
        val token = vm.repo.getUsersId()

        val callback = SpeckCallback(vm)
        // Loading shows before the launch so the screen reflects the pending request.
        callback.onFinished(true)
        try {
            CoroutineScope(LoaderErrorHandler(callback)).launch(
                    block = ScheduleStudentDetailContinuation(
                            token,
                            id,
                            classId,
                            counselingId,
                            callback
                    )
            )
        }catch (e: HttpException){
            // The error goes through the same callback, which also clears loading.
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }
}
