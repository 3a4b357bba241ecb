/*
 * Base type for the payment preview binding, exposing its button, progress bar and web view, with
 * refresh declared for the subclass. super reserves one observable slot, the slot 0 that the
 * subclass handles.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentPreviewBaseBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final ProgressBar progressBar;
    public final WebView webView;

    public PaymentPreviewBaseBinding(Object bindingComponent, View root, MaterialButton button, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, 1);
        this.button = button;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void refresh();
}
