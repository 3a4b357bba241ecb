/*
 * Attaches a binding to a salary list layout without binding any values. executeBindings only
 * clears the dirty bits, and prepareFields and setVariable do nothing. Observed slot 0 is cast to
 * a news search view model. A whole-object change sets bit 0 and requests a rebind, which then
 * just resets the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import id.co.welretec.altenex.R;
import news.search.NewsSearchViewModel;

public final class SalaryBinding extends SalaryBaseBinding  {

    /**
     * These ids fill indices 1 to 3 of the four-entry array. Index 0 is the root coordinator.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar, 2);
        sViewsWithIds.put(R.id.rcv_salary, 3);
    }

    public SalaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SalaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's binding tag so that its plain tag is free for other use.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((NewsSearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(NewsSearchViewModel Search, int fieldId) {
        // Only field id 0 marks bit 0. Any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void executeBindings() {
        synchronized(this) {
            // No view reads a bound value, so a pass only resets the bits.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void prepareFields() {
    }

    // bit 0: search changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
