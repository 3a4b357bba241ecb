/*
 * Binds a card with an icon and a count label to two observable integer values, and redraws only
 * what a dirty-flag bitmask marks as changed. Change reports from registered observables arrive in
 * onFieldChange, which ORs bits into mDirtyFlags under the instance lock. executeBindings later
 * takes and clears those bits, then writes only the views whose masks match. setVariable accepts
 * no variable id.
 */
package app.binding2;

import android.view.View;

import id.co.welretec.altenex.R;

public final class CardImageTextBinding extends ImageTextBaseBinding  {

	// views
	public final android.widget.TextView countView;
    public final android.widget.ImageView iconView;

	public CardImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings returns three slots: index 0 the card, 1 the image and 2 the count text. The
		// casts in the private constructor depend on that order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}
	private CardImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, bindingComponent);
		com.google.android.material.card.MaterialCardView container = (com.google.android.material.card.MaterialCardView) bindings[0];
		container.setTag(null);
		this.countView = (android.widget.TextView) bindings[2];
		this.countView.setTag(null);
		this.iconView = (android.widget.ImageView) bindings[1];
		this.iconView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// This sets mDirtyFlags to exactly 0x8, replacing the all-ones value from its initializer,
		// which ran when super returned. Both masks in executeBindings contain 0x8, so the first
		// pass writes both views.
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
	 * Field id 0 sets 0x1, 194 sets 0x2 and 364 sets 0x4. Any other id returns false, which tells
	 * the caller no rebind is needed.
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

		// Example: a label change alone sets 0x4, so the 0xd branch (0x8|0x4|0x1) runs while the
		// 0xb branch (0x8|0x2|0x1) is skipped, and the icon is left as it is.
		if ((dirtyFlags & 0xfL) != 0) {

			// no menu item is bound to this layout, so its fields read as null


			if ((dirtyFlags & 0xbL) != 0) {
					updateRegistration(1, (androidx.databinding.Observable) null);


					// safeUnbox turns the null Integer into 0 rather than throwing.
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
		if ((dirtyFlags & 0xdL) != 0) {

			// A zero label clears the text with null. Any other value is read as a string resource
			// id.
			this.countView.setText(menuItemLabelGet != 0 ? this.countView.getResources().getText(menuItemLabelGet) : null);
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
