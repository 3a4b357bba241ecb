package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_student (a student row). Its layout has no bound views or variables.
 */
public class ItemStudentBinding extends PlainItemBinding {

    public ItemStudentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
