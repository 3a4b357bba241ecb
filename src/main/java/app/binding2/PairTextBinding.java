/*
 * Abstract binding base pairing two TextViews with an OvertimeItemViewModel; a concrete subclass
 * implements setPair().
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import overtime.OvertimeItemViewModel;

public abstract class PairTextBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX;
    static {
        LAYOUT_INDEX = 0;
    }

    public final TextView firstView;
    public final TextView secondView;
    public OvertimeItemViewModel mData;

    public abstract void setPair(OvertimeItemViewModel Data);

    public PairTextBinding(Object bindingComponent, View root, TextView firstView, TextView secondView) {
        // Six observable listener slots are reserved for the subclass's updateRegistration()
        // calls.
        super(bindingComponent, root, 6);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static PairTextBinding bind(View view) {
        // Gets or creates the view's binding via DataBindingUtil and casts it to this type.
        return (PairTextBinding) DataBindingUtil.bind(view);
    }
}
