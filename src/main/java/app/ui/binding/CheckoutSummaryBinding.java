/*
 * Abstract base that stores the checkout summary views and its ComponentViewModel for the concrete
 * subclass, which casts each view out of its mapped bindings array and passes it up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.component.ComponentViewModel;

/**
 * Base holding the checkout summary views. The 4 passed to super counts the observed slots,
 * matching cases 0 to 3 in CheckoutSummaryBindingImpl.onFieldChange().
 */
public abstract class CheckoutSummaryBinding extends ViewDataBinding {

    /**
     * Parameters come in a fixed order that CheckoutSummaryBindingImpl follows; it hands views
     * over in an order unlike their array slots, so adding or moving a view means changing both
     * classes.
     */
    public CheckoutSummaryBinding(Object bindingComponent, View root,
                                     MaterialButton button, LinearLayout rowOne, LinearLayout rowTwo,
                                     RelativeLayout rowThree, LinearLayout rowFour,
                                     RecyclerView rcvComponent, RelativeLayout rootLayout,
                                     SwitchCompat toggle, TextView discountTotalText,
                                     TextView subTotalText, TextView totalText) {

        super(bindingComponent, root, 4);
        this.button = button;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rcvComponent = rcvComponent;
        this.rootLayout = rootLayout;
        this.toggle = toggle;
        this.discountTotalText = discountTotalText;
        this.subTotalText = subTotalText;
        this.totalText = totalText;
    }

    /**
     * Implemented by the subclass, which registers the model, stores it in checkoutSummary and
     * schedules a rebind.
     */
    public abstract void setCheckoutSummary(ComponentViewModel checkoutSummary);

    /**
     * Not final, unlike the views: it starts null and is replaced each time setCheckoutSummary
     * runs.
     */
    public ComponentViewModel checkoutSummary;
    public final MaterialButton button;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final RelativeLayout rowThree;
    public final LinearLayout rowFour;
    public final RecyclerView rcvComponent;
    public final RelativeLayout rootLayout;
    public final SwitchCompat toggle;
    public final TextView discountTotalText;
    public final TextView subTotalText;
    public final TextView totalText;
}
