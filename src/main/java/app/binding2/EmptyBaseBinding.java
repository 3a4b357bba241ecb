/*
 * Abstract base for a binding with one observable slot and an abstract setEmpty. bind casts what
 * DataBindingUtil.bind returns for the view, so the view's binding must be a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

	public EmptyBaseBinding(View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, 1);
	}

	public static final int NO_ID = 0;
	public abstract void setEmpty();

	public static EmptyBaseBinding bind(View view) {
		return (EmptyBaseBinding) DataBindingUtil.bind(view);
	}
}
