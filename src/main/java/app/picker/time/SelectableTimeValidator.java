/*
 * Decides whether a value touched on the radial time picker may be selected. It builds a candidate
 * Timepoint from the layout's current point and asks the owning dialog's V limiter. Mode 0 puts
 * the value in the third Timepoint field. Any other mode puts it in the first field and adjusts it
 * to the AM/PM half when the layout's s flag is false. Both branches pick the resolution from the
 * dialog's M and N flags and return the negation of V.M for the candidate.
 */
package app.picker.time;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.wdullaer.materialdatetimepicker.time.d;
import com.wdullaer.materialdatetimepicker.time.h_2;

public final class SelectableTimeValidator implements d.b_2 {
    @Override
    public final boolean c(final int value) {
        switch (this.mode) {

            default: {
                final RadialPickerLayout layout = this.layout;
                final Timepoint current = layout.g;
                final Timepoint time = new Timepoint(value, current.b, current.c);
                // In 12-hour mode, move the hour into the half of the day that is currently selected
                if (!layout.s && layout.getIsCurrentlyAmOrPm() == 1 && time.a < 12) {
                    // Example: value 3 while the half reads 1 becomes (3 + 12) % 24 = 15; a value
                    // already 12 or more is left as it is.
                    time.a = (time.a + 12) % 24;
                }
                if (!layout.s && layout.getIsCurrentlyAmOrPm() == 0 && time.a >= 12) {
                    // Example: value 15 while the half reads 0 becomes 15 % 12 = 3, and 12 becomes
                    // 0.
                    time.a %= 12;
                }
                final TimePickerDialog simpleDatePickerDialog = (TimePickerDialog)layout.d_3;
                final h_2 limiter = simpleDatePickerDialog.V;
                // M takes precedence over N. If M is set, the resolution is SECOND; otherwise, if
                // N is unset, it is HOUR. MINUTE is kept only when M is unset and N is set.
                Timepoint.TYPE resolution = Timepoint.TYPE.MINUTE;
                if (simpleDatePickerDialog.M) {
                    resolution = Timepoint.TYPE.SECOND;
                }
                else if (!simpleDatePickerDialog.N) {
                    resolution = Timepoint.TYPE.HOUR;
                }
                return !limiter.M(time, 0, resolution);
            }

            case 0: {
                // Only the third field comes from value and the first two are copied unchanged, so
                // no AM/PM adjustment is applied in this branch.
                final RadialPickerLayout layout2 = layout;
                final Timepoint current2 = layout2.g;
                final Timepoint time2 = new Timepoint(current2.a, current2.b, value);
                final TimePickerDialog simpleDatePickerDialog2 = (TimePickerDialog)layout2.d_3;
                final h_2 limiter2 = simpleDatePickerDialog2.V;
                Timepoint.TYPE resolution2 = Timepoint.TYPE.MINUTE;
                if (simpleDatePickerDialog2.M) {
                    resolution2 = Timepoint.TYPE.SECOND;
                }
                else if (!simpleDatePickerDialog2.N) {
                    resolution2 = Timepoint.TYPE.HOUR;
                }
                return !limiter2.M(time2, 2, resolution2);
            }

        }
    }

    public final int mode;
    public final RadialPickerLayout layout;
    
    public SelectableTimeValidator(final RadialPickerLayout layout, final int mode) {
        this.mode = mode;
        this.layout = layout;
    }
}
