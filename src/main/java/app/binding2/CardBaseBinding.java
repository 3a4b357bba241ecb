/*
 * Holds the card's BookItemViewModel for a concrete binding, which reserves its slots here and
 * implements setItem.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.detail.BookItemViewModel;

/**
 * The library comment card (item_library_comment), bound from a BookItemViewModel.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    protected BookItemViewModel item;

    protected CardBaseBinding(View root, Object bindingComponent) {
        // Takes root before the binding component, the reverse of ViewDataBinding's own order.
        super(bindingComponent, root, 4);
    }

    public abstract void setItem(BookItemViewModel item);
}
