/*
 * Reacts to focus changes on the overtime form, chosen by a fixed kind number. Kinds 0 to 2 treat
 * the stored target as the create/edit activity and open the date picker or a time picker when
 * their field gains focus; losing focus does nothing there. Any other kind treats the target as an
 * array of edit texts and hides the soft keyboard once none of them holds focus.
 */
package app.overtime.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.OvertimeFormBaseBinding;

import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OvertimeCreateEditFocusListener implements View.OnFocusChangeListener {
    public final int $kind;
    /**
     * Untyped because its meaning depends on $kind: an OvertimeCreateEditActivity for kinds 0 to
     * 2, an EditText array otherwise. A mismatched pair fails with ClassCastException on the first
     * focus change.
     */
    public final Object listeners;

    public OvertimeCreateEditFocusListener(Object target, int i) {
        this.$kind = i;
        this.listeners = target;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.$kind) {
            case 0:
                OvertimeCreateEditActivity overtimeCreateEditActivity = (OvertimeCreateEditActivity) this.listeners;
                Intrinsics.checkNotNullParameter(overtimeCreateEditActivity, "this$0");
                // Only gaining focus opens the picker. OvertimeCreateEditClickListener kinds 1 to
                // 3 open the same pickers on click with the same fields and titles.
                if (z) {
                    OvertimeFormBaseBinding overtimeFormBaseBinding = overtimeCreateEditActivity.binding;
                    if (overtimeFormBaseBinding != null) {
                        TextInputEditText textInputEditText = overtimeFormBaseBinding.overtimeDateInput;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.etOvertimeDate");
                        overtimeCreateEditActivity.showDatePicker(textInputEditText, "Tanggal Lembur");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                OvertimeCreateEditActivity overtimeCreateEditActivity2 = (OvertimeCreateEditActivity) this.listeners;
                Intrinsics.checkNotNullParameter(overtimeCreateEditActivity2, "this$0");
                // Same pattern as kind 0, for the start time field with showTimePicker.
                if (z) {
                    OvertimeFormBaseBinding overtimeFormBaseBinding2 = overtimeCreateEditActivity2.binding;
                    if (overtimeFormBaseBinding2 != null) {
                        TextInputEditText textInputEditText2 = overtimeFormBaseBinding2.startTimeInput;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.etOvertimeStartTime");
                        overtimeCreateEditActivity2.showTimePicker(textInputEditText2, "Jam Mulai");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 2:
                OvertimeCreateEditActivity overtimeCreateEditActivity3 = (OvertimeCreateEditActivity) this.listeners;
                Intrinsics.checkNotNullParameter(overtimeCreateEditActivity3, "this$0");
                // Same pattern, for the end time field.
                if (z) {
                    OvertimeFormBaseBinding overtimeFormBaseBinding3 = overtimeCreateEditActivity3.binding;
                    if (overtimeFormBaseBinding3 != null) {
                        TextInputEditText textInputEditText3 = overtimeFormBaseBinding3.endTimeInput;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.etOvertimeEndTime");
                        overtimeCreateEditActivity3.showTimePicker(textInputEditText3, "Jam Selesai");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                // Hide the keyboard once none of the given fields has focus
                EditText[] editTextArr = (EditText[]) this.listeners;
                // A linear search that breaks at the first focused field, so only reaching the end
                // without a hit hides the keyboard. Example: with three fields where the second
                // has focus, the loop stops at index 1 and the keyboard stays; an empty array
                // hides it at once.
                int length = editTextArr.length;
                int i4 = 0;
                while (true) {
                    if (i4 < length) {
                        if (editTextArr[i4].hasFocus()) {
                            break;
                        } else {
                            i4++;
                        }
                    } else {
                        // The view whose focus changed supplies both the context and the window
                        // token. A null service is simply skipped.
                        InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                        if (inputMethodManager != null) {
                            // Flag 0 puts no restriction on hiding, so the keyboard is hidden
                            // however it was shown.
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            return;
                        }
                        return;
                    }
                }
        }
    }
}
