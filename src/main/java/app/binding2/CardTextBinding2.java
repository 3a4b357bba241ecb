/*
 * Binds a card's three text views to the description, time and location observable strings of a
 * schedule item, using the same dirty-bit scheme. setNoteItem stores the item and sets 0x2,
 * onFieldChange turns change reports into bits, and executeBindings reads the item's fields and
 * writes the matching views. The item is registered as local field 1 and each string field under
 * its own local id, so a change to either the item or one field reaches the right view.
 * setVariable routes variable id 251 to setNoteItem.
 */
package app.binding2;

import android.view.View;

import id.co.welretec.altenex.R;

public final class CardTextBinding2 extends NoteTextBinding  {

	/**
	 * This puts the view with id line into slot 4 of the mapBindings array. The constructor never
	 * reads that slot.
	 */
	public static final android.util.SparseIntArray sViewIdsArray = new android.util.SparseIntArray();
	static {
		sViewIdsArray.put(R.id.line, 4);
	}
	// views
	public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

	public CardTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// There are five slots: 0 the card, 1 the note text (handed to the base constructor), 2
		// the title, 3 the subtitle and 4 the id-mapped view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdsArray));
	}
	private CardTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (android.widget.TextView) bindings[1]
);
		// noteText is assigned by the base constructor, so its tag can only be cleared after super
		// returns.
		this.noteText.setTag(null);
		this.subtitleText = (android.widget.TextView) bindings[3];
		this.subtitleText.setTag(null);
		this.titleText = (android.widget.TextView) bindings[2];
		this.titleText.setTag(null);
		com.google.android.material.card.MaterialCardView container = (com.google.android.material.card.MaterialCardView) bindings[0];
		container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Only 0x10 is set. Every mask in executeBindings includes it, so all three texts
				// are rewritten on the next pass.
				mDirtyFlags = 0x10L;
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
	public final void setNoteItem(app.schedule2.ScheduleItemViewModel NoteItem) {
		// Registering under local id 1 moves the listener to the new item, or drops it when the
		// item is null. The description, time and location registrations are redone in
		// executeBindings.
		updateRegistration(1, NoteItem);
		this.mNoteItem = NoteItem;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Tells listeners on this binding that property 251 changed; setVariable accepts the same
		// id.
		notifyPropertyChanged(251);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeNoteItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 1 :
			return onChangeNoteItem((app.schedule2.ScheduleItemViewModel) object, fieldId);
		case 2 :
			return onChangeNoteItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 3 :
			return onChangeNoteItemLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeNoteItemDescription(androidx.databinding.ObservableField<java.lang.String> NoteItemDescription, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Id 0 marks the whole item (0x2). Id 444 marks description (0x1), 111 location (0x8) and 488
	 * time (0x4). Other ids return false and cause no rebind.
	 */
	private boolean onChangeNoteItem(app.schedule2.ScheduleItemViewModel NoteItem, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 444) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 111) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 488) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNoteItemTime(androidx.databinding.ObservableField<java.lang.String> NoteItemTime, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNoteItemLocation(androidx.databinding.ObservableField<java.lang.String> NoteItemLocation, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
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
		androidx.databinding.ObservableField<java.lang.String> noteItemTime = null;
		app.schedule2.ScheduleItemViewModel noteItem = this.mNoteItem;
		java.lang.String noteItemTimeGet = null;
		androidx.databinding.ObservableField<java.lang.String> noteItemLocation = null;
		java.lang.String noteItemLocationGet = null;
		androidx.databinding.ObservableField<java.lang.String> noteItemDescription = null;
		java.lang.String noteItemDescriptionGet = null;

		// Each mask pairs one field bit with 0x2 and 0x10: 0x13 for description, 0x16 for time and
		// 0x1a for location. Replacing the item sets 0x2 and so refreshes all three, while a time
		// change alone sets 0x4 and refreshes only the title.
		if ((dirtyFlags & 0x1fL) != 0) {


			if ((dirtyFlags & 0x13L) != 0) {
					// With a null item the field stays null, so updateRegistration drops the old
					// listener and the text view receives null.
					if (noteItem != null) {
						// read noteItem.description
						noteItemDescription = noteItem.description;
					}
					updateRegistration(0, noteItemDescription);


					if (noteItemDescription != null) {
						// read noteItem.description.get()
						noteItemDescriptionGet = noteItemDescription.get();
					}
			}
			if ((dirtyFlags & 0x16L) != 0) {


					if (noteItem != null) {
						// read noteItem.time
						noteItemTime = noteItem.time;
					}
					updateRegistration(2, noteItemTime);


					if (noteItemTime != null) {
						// read noteItem.time.get()
						noteItemTimeGet = noteItemTime.get();
					}
			}
			if ((dirtyFlags & 0x1aL) != 0) {


					if (noteItem != null) {
						// read noteItem.location
						noteItemLocation = noteItem.location;
					}
					updateRegistration(3, noteItemLocation);


					if (noteItemLocation != null) {
						// read noteItem.location.get()
						noteItemLocationGet = noteItemLocation.get();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x16L) != 0) {

			adapters.BindingAdapters.setText(this.titleText, noteItemTimeGet);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			adapters.BindingAdapters.setText(this.subtitleText, noteItemLocationGet);
		}
		if ((dirtyFlags & 0x13L) != 0) {

			adapters.BindingAdapters.setText(this.noteText, noteItemDescriptionGet);
		}
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (251 == variableId) {
			setNoteItem((app.schedule2.ScheduleItemViewModel) variable);
			return true;
		}
		return false;
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): noteItem.description
		flag 1 (0x2L): noteItem
		flag 2 (0x4L): noteItem.time
		flag 3 (0x8L): noteItem.location
		flag 4 (0x10L): invalidate all
	flag mapping end*/
}
