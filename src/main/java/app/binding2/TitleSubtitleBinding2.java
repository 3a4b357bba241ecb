/*
 * Binds two labels to a TitleModel's observable subtitle and title strings. setTwoLabelItem
 * registers the model as local field 0 and sets 0x1. onFieldChange maps reports on the model, its
 * subtitle (local 1) and its title (local 2) to bits. executeBindings reads only the dirty fields
 * and writes labelOne from the subtitle and labelTwo from the title. Variable id 298 reaches
 * setTwoLabelItem.
 */
package app.binding2;

import android.view.View;

import id.co.welretec.altenex.R;

public final class TitleSubtitleBinding2 extends TwoLabelBinding2  {

	public TitleSubtitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// There are three slots: 0 the container, 1 and 2 the labels. Slots 2 and 1 are passed to
		// the base constructor in that order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}
	private TitleSubtitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[1]
);
		android.widget.RelativeLayout container = (android.widget.RelativeLayout) bindings[0];
		container.setTag(null);
		// Both labels are assigned by the base constructor, so their tags can only be cleared
		// after super returns.
		this.labelOne.setTag(null);
		this.labelTwo.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Only 0x8 is set. It lies in both masks, so the first pass writes both labels.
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
	public final void setTwoLabelItem(app.title.TitleModel TwoLabelItem) {
		// Local field 0 now follows the new model, or nothing if it is null. Its subtitle and
		// title registrations are renewed in executeBindings.
		updateRegistration(0, TwoLabelItem);
		this.mTwoLabelItem = TwoLabelItem;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(298);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeTwoLabelItem((app.title.TitleModel) object, fieldId);
		case 1 :
			return onChangeTwoLabelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 2 :
			return onChangeTwoLabelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Id 0 marks the model (0x1), 177 the subtitle (0x2) and 111 the title (0x4). Other ids return
	 * false.
	 */
	private boolean onChangeTwoLabelItem(app.title.TitleModel TwoLabelItem, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 177) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 111) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTwoLabelItemSubtitle(androidx.databinding.ObservableField<java.lang.String> TwoLabelItemSubtitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTwoLabelItemTitle(androidx.databinding.ObservableField<java.lang.String> TwoLabelItemTitle, int fieldId) {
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
		java.lang.String twoLabelItemTitleGet = null;
		androidx.databinding.ObservableField<java.lang.String> twoLabelItemSubtitle = null;
		androidx.databinding.ObservableField<java.lang.String> twoLabelItemTitle = null;
		java.lang.String twoLabelItemSubtitleGet = null;
		app.title.TitleModel twoLabelItem = this.mTwoLabelItem;

		// The masks are 0xb for the subtitle and 0xd for the title, each including the model bit
		// 0x1 and 0x8. Example: a title change sets 0x4, and 0x4 & 0xb is 0, so only labelTwo is
		// rewritten.
		if ((dirtyFlags & 0xfL) != 0) {



			if ((dirtyFlags & 0xbL) != 0) {
					if (twoLabelItem != null) {
						// read twoLabelItem.subtitle
						twoLabelItemSubtitle = twoLabelItem.subtitle;
					}
					updateRegistration(1, twoLabelItemSubtitle);


					if (twoLabelItemSubtitle != null) {
						// read twoLabelItem.subtitle.get()
						twoLabelItemSubtitleGet = twoLabelItemSubtitle.get();
					}
			}
			if ((dirtyFlags & 0xdL) != 0) {


					if (twoLabelItem != null) {
						// read twoLabelItem.title
						twoLabelItemTitle = twoLabelItem.title;
					}
					updateRegistration(2, twoLabelItemTitle);


					if (twoLabelItemTitle != null) {
						// read twoLabelItem.title.get()
						twoLabelItemTitleGet = twoLabelItemTitle.get();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xbL) != 0) {

			// labelOne receives the subtitle, while labelTwo below receives the title.
			adapters.BindingAdapters.setText(this.labelOne, twoLabelItemSubtitleGet);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			adapters.BindingAdapters.setText(this.labelTwo, twoLabelItemTitleGet);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): twoLabelItem
		flag 1 (0x2L): twoLabelItem.subtitle
		flag 2 (0x4L): twoLabelItem.title
		flag 3 (0x8L): invalidate all
	flag mapping end*/

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (298 == variableId) {
			setTwoLabelItem((app.title.TitleModel) variable);
			return true;
		}
		return false;
	}
}
