/*
 * Declares the base for bindings that show a ReimburseItemViewModel and hold the category label
 * view. DetailCardBinding2 extends it and implements setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reimburse.ReimburseItemViewModel;

public abstract class ItemTextBinding2 extends ViewDataBinding {

    public static final int emptyId = 0;
    public ReimburseItemViewModel item;
    public final TextView label;

    public ItemTextBinding2(Object navigate, View view, TextView label) {
        // 5 observable slots, matching slots 0 to 4 that DetailCardBinding2 registers.
        super(navigate, view, 5);
        this.label = label;
    }

    public abstract void setItem(ReimburseItemViewModel item);

    public static ItemTextBinding2 bind(View view) {
        // The cast throws ClassCastException if the view's layout binds to another class.
        return (ItemTextBinding2) DataBindingUtil.bind(view);
    }
}
