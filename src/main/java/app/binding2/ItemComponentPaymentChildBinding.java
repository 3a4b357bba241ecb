/*
 * Abstract base for the payment child row. It holds the PaymentChildViewModel and reserves three
 * observable slots, while subclasses implement setItem and the binding passes. bind(view) casts
 * whatever DataBindingUtil returns for the view.
 */
package app.binding2;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.adapter.PaymentChildViewModel;

/**
 * Base of the payment child row binding (item_component_payment_child).
 */
public abstract class ItemComponentPaymentChildBinding extends ViewDataBinding {

    public PaymentChildViewModel item;

    public ItemComponentPaymentChildBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 3);
    }

    public static ItemComponentPaymentChildBinding bind(View view) {
        return (ItemComponentPaymentChildBinding) DataBindingUtil.bind(view);
    }

    public abstract void setItem(PaymentChildViewModel item);
}
