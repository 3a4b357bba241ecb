/*
 * Abstract base that holds the coordinator, toolbar, title text and WebView of a
 * toolbar-over-web-page layout and reserves one observable slot with ViewDataBinding; subclasses
 * supply setupToolbar.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebBinding extends ViewDataBinding {
   public final CoordinatorLayout coordinatorLayout;
   public final Toolbar toolbar;
   public final TextView tvTitle;
   public final WebView webView;

   public ToolbarWebBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, Toolbar toolbar, TextView tvTitle, WebView webView) {
      // The single slot is slot 0, which WebViewBinding2 handles in onFieldChange.
      super(_bindingComponent, _root, 1);
      this.coordinatorLayout = coordinatorLayout;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
      this.webView = webView;
   }

   public abstract void setupToolbar();
}
