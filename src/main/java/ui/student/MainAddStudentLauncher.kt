/*
 * Handles ChangeStudentDialog events for MainActivity. Picking a student launches an
 * ActivityIntents intent through homeResultLauncher, while dismissing the dialog opens
 * AddStudentActivity for a result.
 */
package ui.student

import id.co.welretec.students.add.AddStudentActivity
import android.content.Intent
import app.model.item.Student
import app.feature.sheet.ChangeStudentDialog
import app.util.AppPreferences
import id.co.welretec.ui.main.MainActivity
import intents.ActivityIntents

class MainAddStudentLauncher(private val activity: MainActivity) : ChangeStudentDialog.ChangeStudentListener
{
    // The action argument is ignored, and a new AppPreferences is built on each call.
    override fun onStudentChanged(option: Student?, action: Int?) {
        val intent = ActivityIntents.createPaymentIntent(
            activity,
            AppPreferences(activity),
            option,
            1
        )
        activity.homeResultLauncher.launch(intent)
    }

    override fun onDismiss() {
        // This result returns through MainActivity's onActivityResult under request code 1123, not
        // through homeResultLauncher.
        activity.startActivityForResult(
            Intent(activity, AddStudentActivity::class.java),
            1123
        )
    }
}
