package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_assessment_employee. Its layout binds no variable.
 */
public class ItemAssessmentEmployeeBinding extends PlainItemBinding {

    public ItemAssessmentEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
