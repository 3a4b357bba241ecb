/*
 * Holds the three text views and row model shared by the extracurricular row binding, and leaves
 * setItem to the concrete class. Its superclass gets four observable slots, which caps the slot
 * indexes a subclass can register.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.adapter.extracurricular.ExtracurricularObservable;

/**
 * Base of the extracurricular row binding (item_ekstrakurikuler): three texts and the row model.
 */
public abstract class ItemRowBindingBase extends ViewDataBinding {

    public ExtracurricularObservable mObservable;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    public ItemRowBindingBase(Object bindingComponent, View root, TextView firstView, TextView secondView, TextView thirdView) {
        super(bindingComponent, root, 4);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public static ItemRowBindingBase bind(View view) {
        // The cast fails if the view was inflated from a layout whose binding is not a subclass of
        // this one.
        return (ItemRowBindingBase) DataBindingUtil.bind(view);
    }

    public abstract void setItem(ExtracurricularObservable mObservable);
}
