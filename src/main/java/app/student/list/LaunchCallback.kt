/*
 * When the dialog is confirmed, builds a payment intent for the given student from the fragment's
 * context and preferences. It then launches that intent through the fragment's result launcher.
 * Cancelling does nothing.
 */
package app.student.list

import app.dialogs.AppDialogs
import app.model.item.Student
import intents.ActivityIntents
import app.util.AppPreferences

class LaunchCallback(
    private val fragment: StudentListFragment,
    private val student: Student
) : AppDialogs.ConfirmListener {

    override fun onConfirm() {
        val intent = ActivityIntents.createPaymentIntent(
            fragment.requireContext(),
            AppPreferences(fragment.requireContext()),
            student,
            1
        )
        fragment.resultLauncher.launch(intent)
    }

    override fun onCancel() {
    }
}
