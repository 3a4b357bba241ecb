/*
 * Forwards the positive-button selection of a Material date picker, unchanged, to a DateTextBinder
 * function.
 */
package app.overtime.listeners;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OvertimeDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Held as a Kotlin Function1, and invoke receives the picker's selection object as it is, with
     * no cast or null check.
     */
    public final Function1 callback;

    public OvertimeDatePickerListener(DateTextBinder function1) {
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
