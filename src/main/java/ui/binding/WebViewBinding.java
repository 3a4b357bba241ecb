/*
 * Abstract binding for a web page screen. It holds the ProgressBar, root CoordinatorLayout,
 * Toolbar, title TextView and WebView found in the layout, together with the PmbViewModel bound to
 * them. WebViewBindingImpl fills these from its mapped views and implements setWebData.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import pmb.PmbViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final WebView webView;
    /**
     * Written by setWebData and read at the start of each bind pass.
     */
    public PmbViewModel mWebData;
    public WebViewBinding(
            final Object _bindingComponent,
            final View _root,
            final ProgressBar progressBar,
            final CoordinatorLayout coordinatorLayout,
            final Toolbar toolbar,
            final TextView titleView,
            final WebView webView) {
        // The 2 equals localFieldIds 0 and 1 handled by WebViewBindingImpl.onFieldChange().
        super(_bindingComponent, _root, 2);
        this.progressBar = progressBar;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.webView = webView;
    }
    public abstract void setWebData(PmbViewModel webData);

}
