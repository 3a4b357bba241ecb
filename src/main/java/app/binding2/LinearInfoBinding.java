/*
 * Abstract binding base for a LinearLayout holding two TextViews bound to a
 * ChatMessageItemViewModel; setInfo() is left to a concrete subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.header.ChatMessageItemViewModel;

public abstract class LinearInfoBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX;
    static {
        LAYOUT_INDEX = 0;
    }

    public final LinearLayout layout;
    public final TextView firstView;
    public final TextView secondView;
    public ChatMessageItemViewModel mData;

    public abstract void setInfo(ChatMessageItemViewModel Data);

    public LinearInfoBinding(Object bindingComponent, View root, LinearLayout layout, TextView firstView, TextView secondView) {
        // Reserves 3 observable slots for the subclass's updateRegistration() calls.
        super(bindingComponent, root, 3);
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static LinearInfoBinding bind(View view) {
        // Gets the existing binding for the view, or creates one, through DataBindingUtil and
        // casts it to this type.
        return (LinearInfoBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}
