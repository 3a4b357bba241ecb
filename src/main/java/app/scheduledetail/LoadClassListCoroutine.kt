/*
 * Starts the request for the option list shown in the status spinner. Invoking it takes the user
 * id from the activity's view model, marks loadingSpeck busy through SpeckListCallback and
 * launches SpeckKiContinuation. Its results land in speckOptions.
 */
package app.scheduledetail

import app.api.request.EmployeeSpeckErrorHandler
import app.api.request.SpeckKiContinuation
import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoadClassListCoroutine {

    private val activity: DetailScheduleClassActivity
    constructor(activity: DetailScheduleClassActivity){
        this.activity = activity
    }

    operator fun invoke(){
        val vm = activity.vm
        val token = vm.repo.getUsersId()

        val callback = SpeckListCallback(vm)
        // The flag is set before the launch so progress shows while the request runs.
        callback.onFinished(true)
        try {
            CoroutineScope(EmployeeSpeckErrorHandler(callback)).launch(
                    block = SpeckKiContinuation(
                            token,
                            callback
                    )
            )
        }catch (e: HttpException){
            // Only an HttpException raised by the launch call itself ends here; it is reported and
            // the busy flag is cleared.
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }
}
