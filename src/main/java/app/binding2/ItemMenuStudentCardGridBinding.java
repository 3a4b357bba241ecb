/*
 * Types the item_menu_student_card_grid binding; it adds only a constructor, so all behaviour
 * comes from PlainItemBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_menu_student_card_grid, which binds no variable. */
public final class ItemMenuStudentCardGridBinding extends PlainItemBinding {

    public ItemMenuStudentCardGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
