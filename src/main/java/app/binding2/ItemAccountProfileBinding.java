package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_account_profile, which binds no variable. */
public final class ItemAccountProfileBinding extends PlainItemBinding {

    public ItemAccountProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
