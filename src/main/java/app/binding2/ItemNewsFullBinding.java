package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_news_full, which binds no variable. */
public final class ItemNewsFullBinding extends PlainItemBinding {

    public ItemNewsFullBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
