package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_salary. Its layout binds no variable.
 */
public class ItemSalaryBinding extends PlainItemBinding {

    public ItemSalaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
