/*
 * Click handler for three more time picker controls, picked by the constructor index. Indexes 0
 * and 1 call i with 0 and 2 respectively, followed by n. Any other index calls n and then cancels
 * the underlying dialog when one exists.
 */
package app.picker.time;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class PickerCancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                final TimePickerDialog dialog = this.picker;
                final int classInit = TimePickerDialog.l0;
                dialog.i(0, true, false, true);
                dialog.n();
                return;
            }
            case 1: {
                final TimePickerDialog dialog2 = this.picker;
                final int classInit2 = TimePickerDialog.l0;
                dialog2.i(2, true, false, true);
                dialog2.n();
                return;
            }

            default: {
                final TimePickerDialog dialog3 = this.picker;
                final int classInit3 = TimePickerDialog.l0;
                dialog3.n();
                // getDialog() can be null for a DialogFragment that is not shown as a dialog; in
                // that case the cancel is skipped.
                if (dialog3.getDialog() != null) {
                    dialog3.getDialog().cancel();
                    return;
                }
            }
        }
    }

    public final int index;
    public final TimePickerDialog picker;
    
    public PickerCancelClickListener(final TimePickerDialog picker, final int index) {
        this.index = index;
        this.picker = picker;
    }
}
