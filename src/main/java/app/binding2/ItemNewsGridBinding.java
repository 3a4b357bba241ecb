package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_news_grid, which binds no variable. */
public final class ItemNewsGridBinding extends PlainItemBinding {

    public ItemNewsGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
