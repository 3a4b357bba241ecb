package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.state.PopupViewModel;

/**
 * Base of one home popup page (home_popup_fragment): an image, a web view and a text, one of which
 * the page shows, and the page's PopupViewModel.
 */
public abstract class PopupContentBinding extends ViewDataBinding {
    public final ImageView imgContent;
    public final TextView textView;
    public final WebView webView;
    protected PopupViewModel mItem;

    public PopupContentBinding(Object bindingComponent, View root, ImageView imgContent, TextView textView, WebView webView) {
        // Two listener slots: the item and its loading field.
        super(bindingComponent, root, 2);
        this.imgContent = imgContent;
        this.textView = textView;
        this.webView = webView;
    }

    public PopupViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(PopupViewModel item);
}
