package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.PlainItemBinding;
/**
 * Binding of home_employee_fragment. Its layout binds no variable.
 */
public class HomeEmployeeFragmentBinding extends PlainItemBinding {

    public HomeEmployeeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
