/*
 * Base type for a web view layout binding, exposing the CoordinatorLayout and WebView plus a
 * PaymentViewModel, with setViewModel left to the subclass. super receives 2, the number of
 * observable slots the subclass uses.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import payment.PaymentViewModel;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final WebView webView;
    public PaymentViewModel viewModel;

    public WebViewBaseBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, WebView webView) {
        super(bindingComponent, root, 2);
        this.coordinatorLayout = coordinatorLayout;
        this.webView = webView;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);
}
