/*
 * Abstract base for bindings of a TextModel with two observable slots. Subclasses implement
 * setItem and may keep the model in the public item field.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.TextModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

	public ItemBaseBinding(View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, 2);
	}

	public static final int NO_ID = 0;
	public abstract void setItem(app.text.TextModel item);
	public TextModel item;
}
