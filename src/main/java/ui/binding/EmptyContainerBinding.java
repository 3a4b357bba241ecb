/*
 * Wraps a layout whose only mapped view is the root RelativeLayout and binds no values to it.
 * dirtyFlags matters only to hasPendingBindings: invalidateAll sets 0x2 and requests a rebind, and
 * executeBindings simply clears the flags.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.report.ReportViewModel;
import id.co.welretec.altenex.R;

public final class EmptyContainerBinding extends TabsBaseBinding {

	public long dirtyFlags = -1L;
	
	public EmptyContainerBinding(DataBindingComponent bindingComponent, View root) {
		// the views are mapped once, before the superclass is built
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}
	
	private EmptyContainerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(root, bindingComponent);
		((RelativeLayout) views[0]).setTag(null);
		// Stores this binding on the root view under the dataBinding id.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((ReportViewModel) object, fieldId);
		}
		return false;
	}
	
	/**
	 * Sets 0x1 when the ReportViewModel in slot 0 reports a whole-object change; executeBindings
	 * does not look at which bits are set.
	 */
	private boolean onChangeViewModel(ReportViewModel object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }
}
