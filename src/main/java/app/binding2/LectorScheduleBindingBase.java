/*
 * Abstract binding for a schedule row that keeps the lector RecyclerView, the title TextView and
 * the row's model; a concrete subclass implements setModel and fills the views.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.schedule.ScheduleItemViewModel;

/**
 * Base of the schedule row binding (item_schedules): the lector list, the title and the row model.
 */
public abstract class LectorScheduleBindingBase extends ViewDataBinding {

    public ScheduleItemViewModel model;
    public final RecyclerView scheduleList;
    public final TextView title;

    public LectorScheduleBindingBase(Object bindingComponent, View root, RecyclerView scheduleList, TextView title) {
        super(bindingComponent, root, 3);
        this.scheduleList = scheduleList;
        this.title = title;
    }

    /**
     * Returns the binding DataBindingUtil finds or creates for view; the cast fails if the view's
     * layout belongs to another binding class.
     */
    public static LectorScheduleBindingBase bind(View view) {
        return (LectorScheduleBindingBase) DataBindingUtil.bind(view);
    }

    public abstract void setModel(ScheduleItemViewModel model);
}
