package app.dialogs

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import id.co.welretec.altenex.R

/**
 * Asks for a text under [title] and [message]; OK hands what was typed to [listener], cancel closes.
 */
fun Context.openDialog(title: String, message: String, listener: AppDialogs.InputListener) {
    val input = EditText(this).apply { setHint(R.string.hint_pass_code) }
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ -> listener.onInputEntered(input.text.toString()) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
