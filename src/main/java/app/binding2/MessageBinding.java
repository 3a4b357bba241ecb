/*
 * Binds a layout with a single TextView that accepts no variable, so each binding pass with a
 * pending bit clears the text and the slot 1 registration. Change callbacks from an
 * ObservableStateOne in slot 0 set 0x1 or 0x2, a field in slot 1 sets 0x2, and invalidateAll sets
 * 0x4. hasPendingBindings reports any nonzero flags.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import academic.lecture.binding.ObservableStateOne;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import common.BaseTextItemBinding;

public final class MessageBinding extends BaseTextItemBinding {

    public long mDirtyFlags = -1L;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        // There is one binding slot and no id map, so the single mapped view, bindings[0], is the
        // TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                null, null));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[0]);
        ((TextView) this.textView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableStateOne) object, fieldId);
            case 1 :
                return onChangeItemIcon((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, while property id 364 sets 0x2, the same bit the slot 1 field uses.
     */
    private boolean onChangeItem(ObservableStateOne Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIcon(ObservableField ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // no item is bound here, so the registration and the text are cleared
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing null drops any listener held in slot 1, so that field's changes no longer
            // arrive.
            updateRegistration(1, (androidx.databinding.Observable) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, invalidateAll leaves 0x4; 0x4 & 0x7 is 4, so the text is set to null.
            BindingAdapters.setText((TextView) this.textView, null);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, which is why executeBindings has no item to read.
        return false;
    }
}
