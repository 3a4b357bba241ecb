package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_schedule_student (a student row of the class schedule). Its layout has no bound views or variables.
 */
public class ItemScheduleStudentBinding extends PlainItemBinding {

    public ItemScheduleStudentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
