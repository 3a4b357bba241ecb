package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_event_full, which binds no variable. */
public final class ItemEventFullBinding extends PlainItemBinding {

    public ItemEventFullBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
