/*
 * Declares the base for a binding that shows a QuadModel in three text views. setItem is left to a
 * subclass, and bind returns the binding for an inflated view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quad.QuadModel;

public abstract class TripleTextBinding extends ViewDataBinding {

    public static final int emptyId = 0;
    public QuadModel item;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public TripleTextBinding(Object navigate, View view, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        // 4 is the number of observable slots a subclass may register.
        super(navigate, view, 4);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setItem(QuadModel item);

    public static TripleTextBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout binds to another class.
        return (TripleTextBinding) DataBindingUtil.bind(view);
    }

}
