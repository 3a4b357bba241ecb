/*
 * Abstract binding base for a layout with one TextView: it holds that view and a public model
 * field, and leaves setModel and all rebinding to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.absence.AbsenceItemViewModel;

public abstract class BaseRelativeBinding extends ViewDataBinding {
    public static final int ZERO;

    // variables
    public AbsenceItemViewModel model;

    // views
    public final TextView textView;

    static  {
        ZERO = 0;
    }

    public BaseRelativeBinding(Object bindingComponent, View root, TextView textView) {
        // Reserves four observable slots for a subclass to register.
        super(bindingComponent, root, 4);
        this.textView = textView;

    }

    public abstract void setModel(AbsenceItemViewModel Model);


}
