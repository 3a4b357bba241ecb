/*
 * Click handler for a time picker dialog's controls, with the constructor index choosing the
 * action. Index 0 calls i with 1 and then n. Index 1 confirms: it calls c(false) or n, passes the
 * layout's hours and minutes to the time-set listener, and dismisses the dialog. Any other index
 * flips the AM/PM selection unless V.d() or V.c() returns true.
 */
package app.picker.time;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.absence.fragment.CallbackDispatcher;

public final class PickerActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                final TimePickerDialog dialog = this.picker;
                final int classInit = TimePickerDialog.l0;
                dialog.i(1, true, false, true);
                dialog.n();
                return;
            }
            case 1: {
                final TimePickerDialog dialog2 = this.picker;
                if (dialog2.a0 && dialog2.g()) {
                    dialog2.c(false);
                }
                else {
                    dialog2.n();
                }
                final TimePickerDialog.OnTimeSetListener listener = dialog2.a;
                if (listener != null) {
                    final int hours = dialog2.y.getHours();
                    final int minutes = dialog2.y.getMinutes();
                    dialog2.y.getSeconds();
                    ((CallbackDispatcher)listener).onTimeSet(dialog2, hours, minutes);
                }
                dialog2.dismiss();
                return;
            }

            default: {
                final TimePickerDialog dialog3 = this.picker;
                final int classInit2 = TimePickerDialog.l0;
                if (!dialog3.V.d() && !dialog3.V.c()) {
                    dialog3.n();
                    final int isCurrentlyAmOrPm = dialog3.y.getIsCurrentlyAmOrPm();
                    // Maps 0 to 1 and 1 to 0, and leaves any other value unchanged.
                    dialog3.y.setAmOrPm((isCurrentlyAmOrPm == 0) ? 1 : ((isCurrentlyAmOrPm == 1) ? 0 : isCurrentlyAmOrPm));
                }
            }
        }
    }

    public final int index;
    public final TimePickerDialog picker;
    
    public PickerActionClickListener(final TimePickerDialog picker, final int index) {
        this.index = index;
        this.picker = picker;
    }
}
