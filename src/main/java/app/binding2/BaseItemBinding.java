/*
 * Base for bindings that show a ClassItemViewModel in a title view. The super call reserves two
 * observable slots, local ids 0 and 1, for subclasses' updateRegistration calls.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import academic.subject.ui.ClassItemViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {

    public static final int NONE;

    public ClassItemViewModel model;

    public final TextView titleView;

    static {
        NONE = 0;
    }

    public BaseItemBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 2);
        this.titleView = titleView;
    }

    public abstract void setModel(ClassItemViewModel model);
}
