package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.attendance.viewmodel.ScheduleParticipantViewModel;

/**
 * Base of the shift spinner row: a text view showing the shift. The 2 passed to super covers the
 * model and its name.
 */
public abstract class SpinnerShiftBinding extends ViewDataBinding {

    public final TextView textView;

    public ScheduleParticipantViewModel model;

    public SpinnerShiftBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 2);
        this.textView = textView;
    }

    public abstract void setModel(ScheduleParticipantViewModel model);
}
