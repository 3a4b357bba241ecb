/*
 * Abstract base holding one text view. Of its two constructors, the one taking a WebView reserves
 * one observable slot and the other reserves two.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebTextBaseBinding extends ViewDataBinding {

	public WebTextBaseBinding(Object _bindingComponent, View _root, android.widget.TextView textView, android.webkit.WebView webView) {
		super(_bindingComponent, _root, 1);
		this.textView = textView;
	}

	public WebTextBaseBinding(Object _bindingComponent, View _root, android.widget.TextView textView) {
		super(_bindingComponent, _root, 2);
		this.textView = textView;
	}

	public final android.widget.TextView textView;
}
