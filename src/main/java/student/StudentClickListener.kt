/*
 * Handles clicks on AddStudentActivity, chosen by the index given at construction. Index 0 checks
 * codeInput with the "Required" message. If that passes, it looks up the student by the typed code
 * through SearchStudentByNisContinuation, with a RegisterCallback that writes the outcome to the
 * activity's view model, and then hides the keyboard. Any other index re-enables the form by
 * setting isEnabled to true.
 */
package student

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.api.request.SearchStudentByNisContinuation
import app.api.request.StudentErrorHandler
import app.api.request.StudentRequests
import app.ui.util.AppUtils
import coroutine.CoroutineLauncher
import id.co.welretec.students.add.AddStudentActivity
import retrofit2.HttpException

class StudentClickListener(val activity: AddStudentActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                AddStudentActivity.initialValue
                val correcting = AppUtils.itemDiffCallback
                val text = activity.binding.codeInput
                val layout = activity.binding.codeInputLayout
                // validateInput returns whether the field passed, and it uses the layout to show
                // the "Required" message.
                val passed = AppUtils.validateInput(text, layout, "Required")

                if (passed) {
                    val viewModel = activity.viewModel
                    // The code is passed on as text, unlike register, which takes an Int.
                    val code = activity.binding.codeInput.text.toString()
                    viewModel.isLoading.set(true)
                    StudentRequests.defaultCode
                    val token = viewModel.repository.getUsersId()
                    val school = 416
                    // RegisterCallback writes into the activity's own view model, so the activity
                    // sees results through result, message and isLoading.
                    val callback = RegisterCallback(viewModel)
                    callback.setLoading(true)
                    try {
                        CoroutineLauncher.launch(
                            CoroutineLauncher.createScope(StudentErrorHandler(callback)),
                            null,
                            0,
                            SearchStudentByNisContinuation(token, school, code, callback),
                            3
                        )
                    } catch (e: HttpException) {
                        // This runs only if launching throws HttpException synchronously. It
                        // clears loading and shows the exception message.
                        e.printStackTrace()
                        callback.setLoading(false)
                        callback.showError(e.message)
                    }
                    AppUtils.itemDiffCallback
                    val view = activity.binding.coordinator
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden straight after the launch, whatever the lookup's
                    // outcome. The ?. passes a null token if coordinator is null.
                    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                }
            }
            else -> {
                AddStudentActivity.initialValue
                // setValue needs the main thread, and onClick runs on it.
                activity.viewModel.isEnabled.setValue(true)
            }
        }
    }
}
