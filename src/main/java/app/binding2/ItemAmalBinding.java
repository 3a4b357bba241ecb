/*
 * Binds a list row that shows nothing from data. Both setEmpty and invalidateAll set a dirty bit
 * and ask for a rebind, and executeBindings only zeroes the bits, so hasPendingBindings turns
 * false after the next pass. All access to the flags happens under the instance lock.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import id.co.welretec.altenex.R;

/**
 * Binding of item_amal: one row of the daily amaliyah list. It binds no value, so a pass only
 * clears the pending bit.
 */
public final class ItemAmalBinding extends EmptyBaseBinding {

    /**
     * Starts at -1 so that every bit is set until invalidateAll in the constructor replaces the
     * value with 1.
     */
    public long mDirtyFlags = -1L;

    public ItemAmalBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        // Storing this binding on the root lets DataBindingUtil find it from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setEmpty() {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
