/*
 * Runs on confirmation of a dialog for one student. It builds a payment intent from the fragment's
 * context, new preferences and the student with fromPage 1, then launches it for a result. Cancel
 * does nothing.
 */
package app.absence.fragment

import app.dialogs.AppDialogs
import app.model.item.Student
import intents.ActivityIntents
import app.util.AppPreferences

class StudentConfirmListener(
    val fragment: StudentDashboardFragment,
    val student: Student
) : AppDialogs.ConfirmListener {

    override fun onConfirm() {
        // requireContext throws if the fragment is detached, so the confirm must arrive while it
        // is attached.
        val context = fragment.requireContext()
        val appPreferences = AppPreferences(fragment.requireContext())
        val intent = ActivityIntents.createPaymentIntent(
            context,
            appPreferences,
            student = student,
            fromPage = 1
        )

        fragment.resultLauncher.launch(intent)
    }

    override fun onCancel() {

    }
}
