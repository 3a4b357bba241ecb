/*
 * Binds a loan detail card: an icon loaded from the item's barcode string, plus text views for
 * status, period and renew limit. setIconItem stores the LoanItemViewModel under local field 1 and
 * sets 0x2. onFieldChange maps change reports on the item or on its four observable strings to
 * bits 0x1, 0x4, 0x8 and 0x10. executeBindings takes and clears the bits, re-registers each dirty
 * field and writes only the views that field feeds. Variable id 320 reaches setIconItem through
 * setVariable.
 */
package app.binding2;

import android.view.View;

import id.co.welretec.altenex.R;

public final class DetailCardBinding4 extends IconBinding2  {

	/**
	 * Slot 5 of the mapBindings array receives the view with id lyt_detail. The constructor never
	 * reads that slot.
	 */
	public static final android.util.SparseIntArray sViewIdsArray = new android.util.SparseIntArray();
	static {
		sViewIdsArray.put(R.id.lyt_detail, 5);
	}
	// views
	public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;

	public DetailCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// There are six slots: 0 the card, 1 the icon (handed to the base class), 2 the title, 3
		// the subtitle, 4 the value and 5 the id-mapped view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdsArray));
	}
	private DetailCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
);
		// iconView is set by the base constructor, so its tag is cleared only after super returns.
		this.iconView.setTag(null);
		com.google.android.material.card.MaterialCardView container = (com.google.android.material.card.MaterialCardView) bindings[0];
		container.setTag(null);
		this.subtitleText = (android.widget.TextView) bindings[3];
		this.subtitleText.setTag(null);
		this.titleText = (android.widget.TextView) bindings[2];
		this.titleText.setTag(null);
		this.valueText = (android.widget.TextView) bindings[4];
		this.valueText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Only 0x20 is set. All four masks in executeBindings contain it, so the first
				// pass loads the icon and all three texts.
				mDirtyFlags = 0x20L;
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
	public final void setIconItem(app.detail.LoanItemViewModel IconItem) {
		// This moves the local field 1 listener to the new item, or removes it for null. The four
		// field registrations are refreshed in executeBindings.
		updateRegistration(1, IconItem);
		this.mIconItem = IconItem;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(320);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeIconItemBarcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 1 :
			return onChangeIconItem((app.detail.LoanItemViewModel) object, fieldId);
		case 2 :
			return onChangeIconItemRenewLimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 3 :
			return onChangeIconItemStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 4 :
			return onChangeIconItemPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeIconItemBarcode(androidx.databinding.ObservableField<java.lang.String> IconItemBarcode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 0 marks the item (0x2). Id 85 marks barcode (0x1), 312 period (0x10), 488 status (0x8)
	 * and 483 renew limit (0x4). Any other id returns false and causes no rebind.
	 */
	private boolean onChangeIconItem(app.detail.LoanItemViewModel IconItem, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 85) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 312) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 488) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 483) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIconItemRenewLimit(androidx.databinding.ObservableField<java.lang.String> IconItemRenewLimit, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIconItemStatus(androidx.databinding.ObservableField<java.lang.String> IconItemStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIconItemPeriod(androidx.databinding.ObservableField<java.lang.String> IconItemPeriod, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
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
		java.lang.String iconItemRenewLimitGet = null;
		androidx.databinding.ObservableField<java.lang.String> iconItemRenewLimit = null;
		java.lang.String iconItemPeriodGet = null;
		androidx.databinding.ObservableField<java.lang.String> iconItemStatus = null;
		java.lang.String iconItemStatusGet = null;
		androidx.databinding.ObservableField<java.lang.String> iconItemPeriod = null;
		androidx.databinding.ObservableField<java.lang.String> iconItemBarcode = null;
		app.detail.LoanItemViewModel iconItem = this.mIconItem;
		java.lang.String iconItemBarcodeGet = null;

		// Each mask is one field bit plus 0x2 and 0x20: 0x23 barcode, 0x26 renew limit, 0x2a
		// status, 0x32 period. Example: a status change sets 0x8, and 0x8 ANDed with 0x23, 0x26 or
		// 0x32 is 0, so only the title is rewritten.
		if ((dirtyFlags & 0x3fL) != 0) {


			if ((dirtyFlags & 0x23L) != 0) {
					// With a null item every field stays null, so each registration is dropped and
					// each view receives null.
					if (iconItem != null) {
						// read iconItem.barcode
						iconItemBarcode = iconItem.barcode;
					}
					// Registering the field under local id 0 means later set calls on it arrive in
					// onFieldChange as case 0.
					updateRegistration(0, iconItemBarcode);


					if (iconItemBarcode != null) {
						// read iconItem.barcode.get()
						iconItemBarcodeGet = iconItemBarcode.get();
					}
			}
			if ((dirtyFlags & 0x26L) != 0) {


					if (iconItem != null) {
						// read iconItem.renewLimit
						iconItemRenewLimit = iconItem.renewLimit;
					}
					updateRegistration(2, iconItemRenewLimit);


					if (iconItemRenewLimit != null) {
						// read iconItem.renewLimit.get()
						iconItemRenewLimitGet = iconItemRenewLimit.get();
					}
			}
			if ((dirtyFlags & 0x2aL) != 0) {


					if (iconItem != null) {
						// read iconItem.status
						iconItemStatus = iconItem.status;
					}
					updateRegistration(3, iconItemStatus);


					if (iconItemStatus != null) {
						// read iconItem.status.get()
						iconItemStatusGet = iconItemStatus.get();
					}
			}
			if ((dirtyFlags & 0x32L) != 0) {


					if (iconItem != null) {
						// read iconItem.period
						iconItemPeriod = iconItem.period;
					}
					updateRegistration(4, iconItemPeriod);


					if (iconItemPeriod != null) {
						// read iconItem.period.get()
						iconItemPeriodGet = iconItemPeriod.get();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x23L) != 0) {

			// The icon comes from the barcode string handed to setImageUrl. A null string reaches
			// the adapter when the item or its field is null.
			util.ViewAdapters.setImageUrl(this.iconView, iconItemBarcodeGet);
		}
		if ((dirtyFlags & 0x2aL) != 0) {

			adapters.BindingAdapters.setText(this.titleText, iconItemStatusGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			adapters.BindingAdapters.setText(this.subtitleText, iconItemPeriodGet);
		}
		if ((dirtyFlags & 0x26L) != 0) {

			adapters.BindingAdapters.setText(this.valueText, iconItemRenewLimitGet);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): iconItem.barcode
		flag 1 (0x2L): iconItem
		flag 2 (0x4L): iconItem.renewLimit
		flag 3 (0x8L): iconItem.status
		flag 4 (0x10L): iconItem.period
		flag 5 (0x20L): invalidate all
	flag mapping end*/

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (320 == variableId) {
			setIconItem((app.detail.LoanItemViewModel) variable);
			return true;
		}
		return false;
	}
}
