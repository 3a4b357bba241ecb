/*
 * Binds one text view to a TextModel's observable text string. setItem stores the model in item,
 * registers it as local field 1 and sets 0x2. onFieldChange turns reports on the model or its text
 * field into bits. executeBindings rereads the text and writes it whenever any bit is set.
 * Variable id 233 reaches setItem.
 */
package app.binding2;

import android.view.View;

import id.co.welretec.altenex.R;

public final class SingleTextBinding5 extends ItemBaseBinding  {

	// views
	public final android.widget.TextView textView;

	public SingleTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings returns a single slot, index 0, which is the text view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}
	private SingleTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, bindingComponent);
		this.textView = (android.widget.TextView) bindings[0];
		this.textView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x4 lies inside the 0x7 mask, so the first pass writes the text.
				mDirtyFlags = 0x4L;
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
	public final void setItem(app.text.TextModel Item) {
		updateRegistration(1, Item);
		this.item = Item;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(233);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeItemText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 1 :
			return onChangeItem((app.text.TextModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItemText(androidx.databinding.ObservableField<java.lang.String> ItemText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 0 marks the model (0x2) and 488 marks its text (0x1). Either bit leads to the one branch
	 * of executeBindings.
	 */
	private boolean onChangeItem(app.text.TextModel Item, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 488) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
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
		androidx.databinding.ObservableField<java.lang.String> itemText = null;
		app.text.TextModel item = this.item;
		java.lang.String itemTextGet = null;

		// With only three flags, every one falls inside the 0x7 mask. Any change therefore rereads
		// item.text and re-registers it under local id 0, and a null item or text field writes
		// null to the view.
		if ((dirtyFlags & 0x7L) != 0) {


					if (item != null) {
						// read item.text
						itemText = item.text;
					}
					updateRegistration(0, itemText);


					if (itemText != null) {
						// read item.text.get()
						itemTextGet = itemText.get();
					}
		}
		// batch finished
		if ((dirtyFlags & 0x7L) != 0) {

			adapters.BindingAdapters.setText(this.textView, itemTextGet);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item.text
		flag 1 (0x2L): item
		flag 2 (0x4L): invalidate all
	flag mapping end*/

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (233 == variableId) {
			setItem((app.text.TextModel) variable);
			return true;
		}
		return false;
	}
}
