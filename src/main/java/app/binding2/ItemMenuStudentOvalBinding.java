package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_menu_student_oval, which binds no variable. */
public final class ItemMenuStudentOvalBinding extends PlainItemBinding {

    public ItemMenuStudentOvalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
