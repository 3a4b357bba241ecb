package base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.component.TransactionSummaryViewModel;

/**
 * Base of the title-and-price row (StatusTextLayoutBinding): its root LinearLayout and the
 * TransactionSummaryViewModel it shows.
 */
public abstract class BaseTextItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public TransactionSummaryViewModel viewModel;

    protected BaseTextItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
