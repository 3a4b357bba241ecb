/*
 * Abstract base holding an ItemSummaryViewModel for StatusTextBinding. Its constructor takes the
 * root before the component and registers three local observer slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.component.ItemSummaryViewModel;

public abstract class ItemDataBindingBase extends ViewDataBinding {

    public static final int NONE;

    public ItemSummaryViewModel item;

    static {
        NONE = 0;
    }

    public ItemDataBindingBase(View root, Object dataBindingComponent) {
        super(dataBindingComponent, root, 3);
    }

    public abstract void setItem(ItemSummaryViewModel item);

}
