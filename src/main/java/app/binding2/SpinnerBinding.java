/*
 * Abstract binding base that holds an AppCompatSpinner, a label TextView and a SubjectViewModel
 * item, with two listener slots; subclasses implement setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import academic.subject.ui.SubjectViewModel;

public abstract class SpinnerBinding extends ViewDataBinding {

    public SpinnerBinding(Object bindingComponent, View root, AppCompatSpinner spinner, TextView labelView) {
        super(bindingComponent, root, 2);
        this.spinner = spinner;
        this.labelView = labelView;
    }

    public abstract void setItem(SubjectViewModel item);

    public SubjectViewModel item;
    public final AppCompatSpinner spinner;
    public final TextView labelView;

}
