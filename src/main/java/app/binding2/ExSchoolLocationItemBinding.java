/*
 * Holds the row's two text views and its ScheduleViewModel for a subclass that implements setRow;
 * bind recovers the binding from an inflated row view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import school.list.ScheduleViewModel;

/**
 * Base of the ex-school location row binding (item_ex_school_location): the place and its schedule.
 */
public abstract class ExSchoolLocationItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView scheduleText;
    protected ScheduleViewModel mRow;

    public ExSchoolLocationItemBinding(Object bindingComponent, View root, TextView titleText, TextView scheduleText) {
        // Reserves one observable listener slot for the subclass.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.scheduleText = scheduleText;
    }

    public static ExSchoolLocationItemBinding bind(View view) {
        // The cast assumes the view is the root of this row's layout; DataBindingUtil.bind returns
        // that view's existing binding or creates one.
        return (ExSchoolLocationItemBinding) DataBindingUtil.bind(view);
    }

    public ScheduleViewModel getRow() {
        return mRow;
    }

    public abstract void setRow(ScheduleViewModel row);
}
