/*
 * Binds a three-text list row to a StudentViewModel: the model's title, subtitle and info
 * observables each fill one TextView. The model uses slot 3 and bit 8, the three observables slots
 * 0 to 2 with bits 1, 2 and 4, and bit 16 marks a full invalidation. Callbacks in onFieldChange
 * only set bits; executeBindings takes and clears them and re-reads each field whose mask they
 * hit.
 */
package app.binding2;

import adapters.BindingAdapters;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;
import school.list.StudentViewModel;

public final class RowTextBinding extends RowTextBindingBase {

    /**
     * All bits start set until the constructor's invalidateAll replaces them with bit 16.
     */
    public long mDirtyFlags = -1L;

    public RowTextBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so the four slots hold only the root at 0 and the three bound
        // TextViews at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private RowTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Each tag is cleared once mapBindings has used it to place its view.
        this.text.setTag(null);
        this.text2.setTag(null);
        this.textTitle.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 16 only; that bit is in all three read masks (0x19, 0x1a, 0x1c), so the next pass
     * re-reads every field.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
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

    /**
     * Slot 0 watches model.title, slot 1 model.subtitle, slot 2 model.info and slot 3 the model
     * itself, matching the updateRegistration calls in executeBindings; returning true asks the
     * library for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for a change of the whole observable
        switch (localFieldId) {
            case 0 : {
                ObservableField cardSubtitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField cardTitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ObservableField cardText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                StudentViewModel viewModel = (StudentViewModel) object;
                if (fieldId == 0) {
                    // fieldId 0 from the model sets bit 8, which every read mask holds, so all
                    // three fields are re-read.
                    synchronized(this) {
                        mDirtyFlags |= 8L;
                    }
                }
                else if (fieldId == 364) {
                    // Model property 364 dirties the subtitle bit 2, 177 the info bit 4 and 367
                    // the title bit 1, so one changed field re-reads only that field; other ids
                    // return false.
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                }
                else if (fieldId == 177) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                }
                else if (fieldId == 367) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                }
                else {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(StudentViewModel model) {
        // Slot 3 matches case 3 in onFieldChange and bit 8. Bit 8 is in all three read masks, so a new model
        // re-reads every field.
        updateRegistration(3, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        // Notifies observers of the binding itself that variable 257 changed, then schedules a
        // pass.
        notifyPropertyChanged(257);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a callback during this pass from being lost;
        // it sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toString2 = null;
        java.lang.String toString1 = null;
        StudentViewModel model = this.model;
        java.lang.String toString = null;
        androidx.databinding.ObservableField cardText = null;
        androidx.databinding.ObservableField cardSubtitle = null;
        androidx.databinding.ObservableField cardTitle = null;

        // Example: model property 367 fires, leaving dirty 1; 1 & 0x19 is 1 while 1 & 0x1a and 1 &
        // 0x1c are 0, so only model.title is read and only textTitle is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // read model.cardSubtitle
                cardSubtitle = model != null ? model.title : null;
                // Re-points slot 0 at the current title observable, or clears it for a null model,
                // so later value changes in it reach case 0.
                updateRegistration(0, cardSubtitle);


                if (cardSubtitle != null) {
                    toString2 = (String) cardSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read model.cardTitle
                cardTitle = model != null ? model.subtitle : null;
                // Same re-pointing for slot 1 and model.subtitle; a field swapped for a new
                // observable loses its old listener here.
                updateRegistration(1, cardTitle);


                if (cardTitle != null) {
                    toString1 = (String) cardTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read model.cardText
                cardText = model != null ? model.info : null;
                updateRegistration(2, cardText);


                if (cardText != null) {
                    toString = (String) cardText.get();
                }
            }
        }
        // Each view write uses the same mask as its read, so a view is set only when its string
        // was read in this pass; otherwise the null default would be passed to it.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setText(this.text, toString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setText(this.text2, toString1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setText(this.textTitle, toString2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 257 is accepted; other ids return false.
        if (257 == variableId) {
            setModel((StudentViewModel) variable);
            return true;
        }
        return false;
    }
}
