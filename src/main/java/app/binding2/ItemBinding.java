/*
 * Abstract binding base with four listener slots that holds an ItemModel item; its constructor
 * takes the root before the component.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import summary.ItemModel;

public abstract class ItemBinding extends ViewDataBinding {

    public ItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 4);
    }

    public static final int DEFAULT_ID = 0;
    public abstract void setItem(ItemModel item);

    public ItemModel item;

}
