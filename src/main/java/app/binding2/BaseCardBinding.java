package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.detail.LoanRecordViewModel;

/**
 * The catalogue book card (item_book): cover image and texts bound from a LoanRecordViewModel.
 */
public abstract class BaseCardBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected LoanRecordViewModel viewModel;

    protected BaseCardBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 5);
        this.imageView = imageView;
    }

    public abstract void setItem(LoanRecordViewModel item);
}
