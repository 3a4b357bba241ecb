/*
 * Shows a chat message row by feeding a ChatMessageItemViewModel's observable sender and text to
 * two TextViews. setInfo or setVariable(231) registers the model in slot 0. executeBindings
 * registers text in slot 1 and sender in slot 2 as it reads them, and onFieldChange turns later
 * notifications into bits of dirtyFlags. Each pass copies and clears the bits under
 * synchronized(this) and rewrites only the views whose masks match.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

/**
 * Binds a ChatMessageItemViewModel to two text views: sender goes to firstView and text to
 * secondView. The root LinearLayout doubles as the layout view.
 */
public final class SummaryItemBinding extends LinearInfoBinding {

    public long dirtyFlags = -1L;

    public SummaryItemBinding(DataBindingComponent _bindingComponent, View root) {
        // No id map is passed, so each of the 3 views is located by its layout tag: 0 is the root,
        // and 1 and 2 are the text views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, null));
    }

    private SummaryItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root
                , (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.layout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the bits to 0x8 in place of -1 and requests the first pass; without a model both
        // views are given null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringSender1 = null;
        app.header.ChatMessageItemViewModel info = this.mData;
        androidx.databinding.ObservableField<java.lang.String> infoText = null;
        java.lang.String stringText1 = null;
        androidx.databinding.ObservableField<java.lang.String> infoSender = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is text (0x2) plus model (0x1) plus invalidate (0x8), and 0xd is sender (0x4)
            // plus model plus invalidate. A new model therefore refreshes both views, while a text
            // change alone rewrites only secondView.
            if ((dirtyFlags & 0xbL) != 0) {

                if (info != null) {
                    // read info.text
                    infoText = info.getText();
                }
                // With a null model infoText stays null, which drops the slot-1 listener and
                // leaves secondView with null text.
                updateRegistration(1, infoText);

                if (infoText != null) {
                    // read info.text.get()
                    stringText1 = infoText.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (info != null) {
                    // read info.sender
                    infoSender = info.getSender();
                }
                updateRegistration(2, infoSender);

                if (infoSender != null) {
                    // read info.sender.get()
                    stringSender1 = infoSender.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            adapters.BindingAdapters.setText(this.firstView, stringSender1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            adapters.BindingAdapters.setText(this.secondView, stringText1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x8 alone satisfies both masks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones passed to updateRegistration. A true return from a handler makes
        // the library schedule a rebind, and an unknown slot gives false.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((app.header.ChatMessageItemViewModel) object, fieldId);
            case 1:
                return onChangeInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeInfoSender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field ids are the generated BR values; 0 stands for all properties
    private boolean onChangeInfo(app.header.ChatMessageItemViewModel Info, int fieldId) {
        // Id 0 marks the whole model, while 97 marks text only and 362 sender only, so a property
        // change narrows the refresh to one view.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 362) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInfoText(androidx.databinding.ObservableField<java.lang.String> InfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInfoSender(androidx.databinding.ObservableField<java.lang.String> InfoSender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setInfo(app.header.ChatMessageItemViewModel Info) {
        // Moves the slot-0 listener to the new model before assigning mData, so the previous
        // model's changes no longer reach onChangeInfo.
        updateRegistration(0, Info);
        this.mData = Info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 231 is the id that setVariable accepts.
        notifyPropertyChanged(231);
        requestRebind();
    }

/* flag mapping
    flag 0 (0x1L): info
    flag 1 (0x2L): info.text
    flag 2 (0x4L): info.sender
    flag 3 (0x8L): invalidate all
*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false with no effect; a value of another type fails in the
        // cast.
        if (231 == variableId) {
            setInfo((app.header.ChatMessageItemViewModel) variable);
            return true;
        }
        return false;
    }
}
