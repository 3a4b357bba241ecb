package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import school.list.StudentViewModel;

/**
 * Base of the extracurricular student row (item_ex_school_student): three texts for a
 * StudentViewModel.
 */
public abstract class RowTextBindingBase extends ViewDataBinding {
    public final TextView text;
    public final TextView text2;
    public final TextView textTitle;
    public StudentViewModel model;

    public RowTextBindingBase(Object bindingComponent, View root, TextView text, TextView text2, TextView textTitle) {
        // Four listener slots: the three fields and the model.
        super(bindingComponent, root, 4);
        this.text = text;
        this.text2 = text2;
        this.textTitle = textTitle;
    }

    public abstract void setModel(StudentViewModel model);

    public static RowTextBindingBase bind(View view) {
        return (RowTextBindingBase) androidx.databinding.DataBindingUtil.bind(view);
    }
}
