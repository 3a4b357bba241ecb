/*
 * Abstract base for bindings that show a TitleObservable in one text view. Subclasses implement
 * setContent, and the 2 passed to the superclass reserves two observable slots.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.schedule.TitleObservable;

public abstract class ContentBaseBinding extends ViewDataBinding {

	public ContentBaseBinding(Object _bindingComponent, View _root, android.widget.TextView textView) {
		super(_bindingComponent, _root, 2);
		this.textView = textView;
	}

	public static final int NO_ID = 0;
	public abstract void setContent(app.adapter.schedule.TitleObservable content);
	public final android.widget.TextView textView;
	public TitleObservable data;
}
