package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import splash.flow.SplashViewModel;

/**
 * Base for billing-info bindings, holding an icon, a container and a title. The SplashViewModel is
 * supplied through setViewModel.
 */
public abstract class BillingInfoBaseBinding extends ViewDataBinding {
//region Binding

    @Bindable
    public SplashViewModel viewModel;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final TextView textViewTitle;

    //endregion
   
    /**
     * Binds the given views of the layout.
     *
     * @param bindingComponent The databinding component.
     * @param root             The root view of the layout.
     * @param imgIcon             Image view field.
     * @param lytContainer             Layout field.
     * @param textViewTitle             Text view field.
     */
    public BillingInfoBaseBinding(Object bindingComponent, View root, ImageView imgIcon, RelativeLayout lytContainer,
                                   TextView textViewTitle) {

        // Reserves 2 observable slots, 0 and 1, for subclasses.
        super(bindingComponent, root, 2);
        this.imageViewIcon = imgIcon;
        this.layoutContainer = lytContainer;
        this.textViewTitle = textViewTitle;
    }
    /** Methods */

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
