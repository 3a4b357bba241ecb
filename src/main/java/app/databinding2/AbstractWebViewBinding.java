/*
 * Base binding that holds a WebView and a ProgressBar resolved by a subclass, and declares no
 * bound model.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;

    public AbstractWebViewBinding(final Object _bindingComponent, final View _root, final ProgressBar progressBar, final WebView webView) {
        // Zero local observable ids, since nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
