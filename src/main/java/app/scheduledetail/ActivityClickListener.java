/*
 * Handles clicks in one of two ways, chosen by the integer kind fixed at construction. Kinds 0 and
 * 1 both call the activity's onBackPressed. Every other kind opens a date picker preset to today's
 * date. The picked date goes to a CallbackWrapper built with kind 8, an Indonesian locale and a
 * ScheduleDateHandler bound to the same activity. No state is kept between clicks; each picker
 * click builds a fresh dialog and handler.
 */
package app.scheduledetail;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.callback.CallbackWrapper;
import datepicker.DatePickerFragment;
import pickerutils.CalendarUtils;

import id.co.welretec.employee.academic.schedule_class.DetailScheduleClassActivity;
import id.co.welretec.altenex.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 act the same, and any other value, including
     * negatives, opens the picker.
     */
    public final int kind;
    public final DetailScheduleClassActivity activity;

    public ActivityClickListener(DetailScheduleClassActivity detailScheduleClassActivity, int i) {
        kind = i;
        activity = detailScheduleClassActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.onBackPressed();
                return;
            default: {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                ScheduleDateHandler dateHandler = new ScheduleDateHandler(activity);
                // The id/ID locale decides how today's date is read, and it is also passed to the
                // callback that receives the picked date.
                Locale locale = new Locale("id", "ID");
                Calendar today = Calendar.getInstance(locale);
                CallbackWrapper dateSetCallback = new CallbackWrapper(8, locale, dateHandler);
                int year = today.get(Calendar.YEAR);
                int month = today.get(Calendar.MONTH);
                int day = today.get(Calendar.DAY_OF_MONTH);
                DatePickerFragment dialog = new DatePickerFragment();
                // Today's year, month and day are copied field by field into a Calendar in the
                // dialog's time zone. The preset day stays the same even when the two zones
                // differ.
                Calendar selected = Calendar.getInstance(dialog.getTimeZone());
                selected.set(Calendar.YEAR, year);
                selected.set(Calendar.MONTH, month);
                selected.set(Calendar.DAY_OF_MONTH, day);
                dialog.onDateSetListener = dateSetCallback;
                // Only the trimmed copy becomes the dialog's calendar. Its zone is then applied to
                // the dialog and to the three formatters.
                Calendar calendar = (Calendar) selected.clone();
                CalendarUtils.trimToMidnight(calendar);
                dialog.calendar = calendar;
                dialog.scrollOrientation = null;
                TimeZone timeZone = calendar.getTimeZone();
                dialog.timeZone = timeZone;
                dialog.calendar.setTimeZone(timeZone);
                // These formatters are static, so changing their zone affects every
                // DatePickerFragment, not just this dialog.
                DatePickerFragment.YEAR_FORMAT.setTimeZone(timeZone);
                DatePickerFragment.MONTH_FORMAT.setTimeZone(timeZone);
                DatePickerFragment.DAY_FORMAT.setTimeZone(timeZone);
                dialog.version = DatePickerFragment.Version.VERSION_2;
                // Tint the picker with the app's primary color
                int primaryColor = ContextCompat.getColor(activity, R.color.primaryAltenex);
                // The alpha is forced to 255, so a primary color such as 0x80FF0000 is used here
                // as opaque 0xFFFF0000. The OK button gets the same opaque color.
                dialog.accentColor = Color.argb(255, Color.red(primaryColor), Color.green(primaryColor),
                        Color.blue(primaryColor));
                dialog.okColor = Color.argb(255, Color.red(primaryColor), Color.green(primaryColor),
                        Color.blue(primaryColor));
                // Shown under the tag "DATE". A fragment lookup by that tag finds the newest
                // picker.
                dialog.show(supportFragmentManager, "DATE");
                return;
            }
        }
    }
}
