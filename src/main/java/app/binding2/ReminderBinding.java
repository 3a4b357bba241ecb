/*
 * Connects a NoteViewModel's fullName and note observables to a two-line row. setValues or
 * setVariable(262) registers the model in slot 0. executeBindings registers the two fields in
 * slots 1 and 2 while reading them, and onFieldChange maps any later change back to a bit of
 * dirtyFlags. Each pass copies and clears the bits under synchronized(this), then writes the
 * changed strings through BindingAdapters.setText.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;
import scoring3.NoteViewModel;

/**
 * Binds a NoteViewModel to two text views: fullName goes to firstView and note to secondView.
 * Each view updates only when its own field, the whole model or the invalidate-all bit is dirty.
 */
public final class ReminderBinding extends DualTextBinding {

    public long dirtyFlags = -1L;

    public ReminderBinding(DataBindingComponent _bindingComponent, View root) {
        // Passing null for the id map means every bound view is located by its layout tag; the
        // array holds 3 entries, with the RelativeLayout at index 0.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, null));
    }

    private ReminderBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root
                , (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]);
        this.secondView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x8 in place of the -1 start value and requests the first pass, which
        // writes null to both views when no model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoteViewModel dataNote = this.mData;
        androidx.databinding.ObservableField<java.lang.String> dataNoteFullName = null;
        java.lang.String stringFullName1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataNoteNote = null;
        java.lang.String stringNote1 = null;

        // 0xf is all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is fullName (0x2) plus model (0x1) plus invalidate (0x8), and 0xd below is note
            // (0x4) plus model plus invalidate. Example: a note change sets only 0x4, which misses
            // 0xb, so firstView is left as it is.
            if ((dirtyFlags & 0xbL) != 0) {

                if (dataNote != null) {
                    // read values.fullName
                    dataNoteFullName = dataNote.getFullName();
                }
                // Moves the slot-1 listener to the current fullName field; a null model leaves the
                // field null, which drops the listener, and firstView then receives null.
                updateRegistration(1, dataNoteFullName);

                if (dataNoteFullName != null) {
                    // read values.fullName.get()
                    stringFullName1 = dataNoteFullName.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (dataNote != null) {
                    // read values.note
                    dataNoteNote = dataNote.getNote();
                }
                updateRegistration(2, dataNoteNote);

                if (dataNoteNote != null) {
                    // read values.note.get()
                    stringNote1 = dataNoteNote.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            adapters.BindingAdapters.setText(this.secondView, stringNote1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            adapters.BindingAdapters.setText(this.firstView, stringFullName1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, because 0x8 alone meets both masks.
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
        switch (localFieldId) {
            case 0:
                return onChangeValues((NoteViewModel) object, fieldId);
            case 1:
                return onChangeValuesFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeValuesNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field ids are the generated BR values; 0 stands for all properties
    private boolean onChangeValues(NoteViewModel Values, int fieldId) {
        // Id 0 on the model marks the whole model (0x1); 488 marks only fullName and 410 only
        // note.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 488) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 410) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeValuesFullName(androidx.databinding.ObservableField<java.lang.String> ValuesFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeValuesNote(androidx.databinding.ObservableField<java.lang.String> ValuesNote, int fieldId) {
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
    public void setValues(NoteViewModel Values) {
        // Moves the slot-0 listener to the new model before storing it, so the old model's
        // property changes stop reaching onChangeValues.
        updateRegistration(0, Values);
        this.mData = Values;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 262 is the same id that setVariable handles.
        notifyPropertyChanged(262);
        requestRebind();
    }

/* flag mapping
    flag 0 (0x1L): values
    flag 1 (0x2L): values.fullName
    flag 2 (0x4L): values.note
    flag 3 (0x8L): invalidate all
*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 262 return false and change nothing; a value that is not a NoteViewModel
        // fails in the cast.
        if (262 == variableId) {
            setValues((NoteViewModel) variable);
            return true;
        }
        return false;
    }
}
