/*
 * Base binding for a timetable row that exposes the row layout and holds its
 * TimetableItemViewModel. Subclasses bind that model through setModel.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.schedule.TimetableItemViewModel;

/**
 * Base of the timetable row binding (item_timetable): the row layout and the row model.
 */
public abstract class BaseStatisticsBinding extends ViewDataBinding {

    public TimetableItemViewModel model;
    public final RelativeLayout layout;

    public BaseStatisticsBinding(Object bindingComponent, View root, RelativeLayout layout) {
        // Reserves six local observable slots for the subclass's model observers.
        super(bindingComponent, root, 6);
        this.layout = layout;
    }

    /**
     * The cast fails unless the binding created for this view's layout extends this class.
     */
    public static BaseStatisticsBinding bind(View view) {
        return (BaseStatisticsBinding) DataBindingUtil.bind(view);
    }

    public abstract void setModel(TimetableItemViewModel model);
}
