/*
 * Abstract base for the payment detail binding. It holds the item and the two text views shared
 * with DetailBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import payment.history.ui.PaymentItemViewModel;

public abstract class DetailBindingBase extends ViewDataBinding {

    public static final int NONE;

    public PaymentItemViewModel item;
    public final TextView titleView;
    public final TextView valueView;

    static {
        NONE = 0;
    }

    public DetailBindingBase(Object dataBindingComponent, View root, TextView titleView, TextView valueView) {
        // 5 is the number of local observer slots, matching slots 0 to 4 in DetailBinding.
        super(dataBindingComponent, root, 5);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setItem(PaymentItemViewModel item);

}
