/*
 * Declares the base for a binding that shows a SubjectItemViewModel in one label view. setItem is
 * left to a subclass, and bind fetches the binding for a view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import academic.subject.ui.SubjectItemViewModel;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public static final int emptyId = 0;
    public SubjectItemViewModel item;
    public final TextView label;

    public SingleTextBinding3(Object navigate, View view, TextView label) {
        // 2 is the number of observable slots a subclass may register.
        super(navigate, view, 2);
        this.label = label;
    }

    public abstract void setItem(SubjectItemViewModel item);

    public static SingleTextBinding3 bind(View view) {
        // The cast throws ClassCastException if the view's layout binds to another class.
        return (SingleTextBinding3) DataBindingUtil.bind(view);
    }
}
