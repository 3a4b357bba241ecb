/*
 * Base type for the payment history layout binding, exposing the RecyclerView, CoordinatorLayout
 * and Toolbar plus the PaymentHistoryState, with setViewModel left to the subclass. The 3 passed
 * to super matches the observable slots 0 to 2 that the subclass registers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.history.ui.PaymentHistoryState;

public abstract class PaymentHistoryBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public PaymentHistoryState viewModel;

    public PaymentHistoryBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PaymentHistoryState viewModel);
}
