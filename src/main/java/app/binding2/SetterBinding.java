/*
 * Abstract base binding for a layout bound to a DualTextModel; it reserves three listener slots
 * through the ViewDataBinding constructor and leaves setModel to subclasses.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dualtext.DualTextModel;

public abstract class SetterBinding extends ViewDataBinding {
    public static final int index;
    public DualTextModel model;

    static {
        index = 0;
    }

    public SetterBinding(final View root, Object bindingComponent) {
        super(bindingComponent, root, 3);
    }
    public abstract void setModel(DualTextModel Model);
}
