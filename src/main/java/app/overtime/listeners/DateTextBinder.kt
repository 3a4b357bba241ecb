/*
 * Callback that receives a date as a Long and writes it, formatted by DateUtils.formatDate, into
 * the given text field.
 */
package app.overtime.listeners

import android.widget.EditText
import app.util.DateUtils
import com.google.android.material.textfield.TextInputEditText

class DateTextBinder(text: TextInputEditText) : (Long) -> Unit {
    private val editText: EditText = text
    override fun invoke(dateLong: Long) {
        editText.setText(DateUtils.formatDate(dateLong))
    }
}
