/*
 * Abstract binding base for a layout with two TextViews bound to a NoteViewModel; a concrete
 * subclass implements setValues().
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import scoring3.NoteViewModel;

public abstract class DualTextBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX;
    static {
        LAYOUT_INDEX = 0;
    }

    public final TextView firstView;
    public final TextView secondView;
    public NoteViewModel mData;

    public abstract void setValues(NoteViewModel Data);

    public static DualTextBinding bind(View view) {
        // Returns the binding DataBindingUtil associates with the view, cast to this type.
        return (DualTextBinding) DataBindingUtil.bind(view);
    }

    public DualTextBinding(Object bindingComponent, View root, TextView firstView, TextView secondView) {
        // 3 is the number of observable slots reserved for the subclass.
        super(bindingComponent, root, 3);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
