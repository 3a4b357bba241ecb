/*
 * Validates a phone-number field as the user types. It shows or clears an error on the surrounding
 * TextInputLayout and writes the verdict into a BooleanRef that the caller shares.
 */
package app.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import id.co.welretec.altenex.R
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Revalidates on every edit, so state.element always matches whether an error is shown.
 */
class PhoneNumberTextWatcher(
    private val state: BooleanRef,
    private val layout: TextInputLayout,
    private val context: Context
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
        //NO-OP
    }

    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        //NO-OP
    }

    /**
     * Empty or null text counts as invalid. Otherwise the whole text must match Patterns.PHONE,
     * because matches() requires a full match; a valid number followed by a stray character fails.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable == null || editable.isEmpty()) {
            state.element = false
            layout.isErrorEnabled = true
            layout.error = context.getString(R.string.error_msg_invalid_phone_number)
        } else if (Patterns.PHONE.matcher(editable.toString()).matches()) {
            state.element = true
            layout.isErrorEnabled = false
            layout.error = null
        } else {
            state.element = false
            layout.isErrorEnabled = true
            layout.error = context.getString(R.string.error_msg_invalid_phone_number)
        }
    }

}
