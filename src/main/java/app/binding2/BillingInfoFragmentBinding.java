package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import billing.ui.BillingInfoViewModel;

/**
 * Base of the billing page (billing_info_fragment): its title, the detail button and the
 * BillingInfoViewModel.
 */
public abstract class BillingInfoFragmentBinding extends ViewDataBinding {
    public final MaterialButton detailButton;
    public final TextView title;
    protected BillingInfoViewModel mViewModel;

    public BillingInfoFragmentBinding(Object bindingComponent, View root, MaterialButton detailButton, TextView title) {
        // Four listener slots: the view model, loading, summary and hasInvoices.
        super(bindingComponent, root, 4);
        this.detailButton = detailButton;
        this.title = title;
    }

    public BillingInfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BillingInfoViewModel viewModel);
}
