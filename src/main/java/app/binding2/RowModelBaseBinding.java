/*
 * Abstract base for bindings of an ExSchoolViewModel row with three observable slots. getRow
 * returns the data field as is. bind casts the binding that DataBindingUtil.bind yields for a
 * view, so that binding must be a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import school.list.ExSchoolViewModel;

public abstract class RowModelBaseBinding extends ViewDataBinding {

	public RowModelBaseBinding(View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, 3);
	}

	public static final int NO_ID = 0;
	public abstract void setRow(school.list.ExSchoolViewModel row);
	public ExSchoolViewModel data;

	public ExSchoolViewModel getRow() {
		return data;
	}

	public static RowModelBaseBinding bind(View view) {
		return (RowModelBaseBinding) DataBindingUtil.bind(view);
	}
}
