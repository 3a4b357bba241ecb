/*
 * Binding for a single TextView in which executeBindings, whenever any bit is pending, writes null
 * text and releases slot 0. Listener callbacks from slot 0 (an ObservableField) and slot 1 (an
 * ObservableStateTwo) set bits 0x1 and 0x2, invalidateAll sets 0x4, and setVariable accepts no
 * variable.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

import common.BaseTextItemBinding;
import academic.lecture.binding.ObservableStateTwo;
import adapters.BindingAdapters;

public final class ItemTextBinding3 extends BaseTextItemBinding {

    public long dirtyFlags;

    public ItemTextBinding3(DataBindingComponent component, View view) {
        // The layout maps to one bound view, at index 0, used as textView.
        super(component, view, 2, ((TextView) (ViewDataBinding.mapBindings(component, view, 1, null, null)[0])));

        dirtyFlags = -1L;

        ((TextView) textView).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 7 covers all three bits; passing null to updateRegistration drops any listener on
        // slot 0, so later changes to a field held there no longer reach onFieldChange.
        if ((7L & l) != 0L) {

            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        if ((7L & l) != 0L) {

            BindingAdapters.setText((TextView) textView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {


            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 means all properties changed; property 364 on the slot 1 object sets 0x1, the same
     * bit as the slot 0 field. Returning true requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:

                object = (ObservableField) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }

                    return true;
                }
                break;
            case 1:

                object = (ObservableStateTwo) object;
                if (fieldId == 0) {
                    synchronized (this) {

                        dirtyFlags |= 0x2L;

                    }
                    return true;
                }
                if (fieldId == 364) {

                    synchronized (this) {

                        dirtyFlags |= 0x1L;

                    }

                    return true;
                }

                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
