/*
 * Holds final references to a root CoordinatorLayout and a WebView, plus the WebPageModel mWebData
 * set through a subclass's setWebData; the constructor reserves two local observable slots.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import webview.WebPageModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final WebView webView;
    public WebPageModel mWebData;

    public WebViewBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, WebView webView2) {
        super(obj, view, 2);
        this.rootLayout = coordinatorLayout;
        this.webView = webView2;
    }

    public abstract void setWebData(WebPageModel webPageModel);
}
