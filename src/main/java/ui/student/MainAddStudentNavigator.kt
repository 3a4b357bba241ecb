/*
 * Listens to ChangeStudentDialog on behalf of MainActivity, mapping its two outcomes to two
 * different result paths: homeResultLauncher for a chosen student and startActivityForResult for a
 * dismissal.
 */
package ui.student

import id.co.welretec.students.add.AddStudentActivity
import android.content.Intent
import app.model.item.Student
import app.feature.sheet.ChangeStudentDialog
import app.util.AppPreferences
import id.co.welretec.ui.main.MainActivity
import intents.ActivityIntents

class MainAddStudentNavigator(
    private val activity: MainActivity
) : ChangeStudentDialog.ChangeStudentListener
{
    override fun onStudentChanged(
        option: Student?,
        action: Int?
    ) {
        // Option may be null and is passed on as is; action plays no part in the intent.
        val intent = ActivityIntents.createPaymentIntent(
            activity,
            AppPreferences(activity),
            option,
            1
        )

        activity.homeResultLauncher.launch(intent)
    }

    override fun onDismiss()
    {
        val intent = Intent(activity, AddStudentActivity::class.java)
        // The result arrives in MainActivity's onActivityResult with request code 1123.
        activity.startActivityForResult(intent, 1123)
    }
}
