/*
 * Binds an icon and a count label inside a relative layout to two observable integers, using the
 * dirty-bit scheme. onFieldChange ORs change bits into mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits and redraws only the matching views. setVariable
 * accepts no variable id.
 */
package app.binding2;

import android.view.View;

import id.co.welretec.altenex.R;

public final class ImageTextBinding extends ImageTextBaseBinding  {

	// views
	public final android.widget.TextView countView;
    public final android.widget.ImageView iconView;

	public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// There are three slots: 0 the layout, 1 the image and 2 the count text. The casts below
		// rely on that order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}
	private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, bindingComponent);
		android.widget.RelativeLayout container = (android.widget.RelativeLayout) bindings[0];
		container.setTag(null);
		this.countView = (android.widget.TextView) bindings[2];
		this.countView.setTag(null);
		this.iconView = (android.widget.ImageView) bindings[1];
		this.iconView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// This leaves only 0x8 in place of the all-ones initializer value. Both masks contain 0x8,
		// so the first pass sets the icon and considers the label.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeMenuItem((menu.ui.MenuViewModel) object, fieldId);
		case 1 :
			return onChangeMenuItemBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
		case 2 :
			return onChangeMenuItemLabel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	/**
	 * Field id 0 sets 0x1, 194 sets 0x2 and 364 sets 0x4. Other ids return false, so no rebind is
	 * requested.
	 */
	private boolean onChangeMenuItem(menu.ui.MenuViewModel MenuItem, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 194) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 364) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMenuItemBackground(androidx.databinding.ObservableField<java.lang.Integer> MenuItemBackground, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMenuItemLabel(androidx.databinding.ObservableField<java.lang.Integer> MenuItemLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int menuItemBackgroundGet = 0;
		int menuItemLabelGet = 0;

		// Example: a background change sets 0x2, so only the 0xb branch (0x8|0x2|0x1) runs and the
		// label is untouched.
		if ((dirtyFlags & 0xfL) != 0) {

			// no menu item is bound to this layout, so its fields read as null


			if ((dirtyFlags & 0xbL) != 0) {
					updateRegistration(1, (androidx.databinding.Observable) null);


					// safeUnbox yields 0 for the null Integer instead of throwing.
					menuItemBackgroundGet = safeUnbox((java.lang.Integer) null);
			}
			if ((dirtyFlags & 0xdL) != 0) {
					updateRegistration(2, (androidx.databinding.Observable) null);


					menuItemLabelGet = safeUnbox((java.lang.Integer) null);
			}
		}
		// batch finished
		if ((dirtyFlags & 0xbL) != 0) {

			util.ViewAdapters.setImageResource(this.iconView, menuItemBackgroundGet);
		}
		// A zero label skips setText, so whatever text was shown stays. A nonzero value goes to
		// TextView.setText(int) as a string resource id.
		if ((dirtyFlags & 0xdL) != 0 && menuItemLabelGet != 0) {

			this.countView.setText(menuItemLabelGet);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): menuItem
		flag 1 (0x2L): menuItem.background
		flag 2 (0x4L): menuItem.label
		flag 3 (0x8L): invalidate all
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
