/*
 * Reacts to a save result: a null record leaves the screen open, while any record sets RESULT_OK
 * and closes the activity so its caller sees success.
 */
package app.overtime.listeners

import absence2.ResponseOvertimes
import android.app.Activity
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity

internal class OvertimeSavedHandler(private val activity: OvertimeCreateEditActivity) : (ResponseOvertimes.DataOvertime?) -> Unit {
    override fun invoke(it: ResponseOvertimes.DataOvertime?) {
        when {
            it == null -> return
            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
