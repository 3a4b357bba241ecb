/*
 * Attaches a binding to a tabbed screen with a coordinator, toolbar, title, TabLayout and
 * ViewPager2, but binds no values. executeBindings only clears the dirty bits, and setupViews and
 * setVariable do nothing. Observed slot 0 is cast to an assessment view model when it reports a
 * change. A whole-object change sets bit 0, which requests a rebind that simply clears the bits
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import assessment.AssessmentViewModel;
import id.co.welretec.altenex.R;

public final class AssessmentTabsBinding extends TabsBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill indices 1 to 4 of the five-entry array. Index 0 is the root coordinator.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.vp_assessment, 4);
    }

    public AssessmentTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AssessmentTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the root's binding tag so that its plain tag is free for other use.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and hasPendingBindings reports true until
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
                return onChangeAssessment((AssessmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssessment(AssessmentViewModel Assessment, int fieldId) {
        // Only field id 0 marks the bit. Every other id returns false and triggers nothing.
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
    public final void setupViews() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so no variable can be set on this binding by id.
        return false;
    }

    // bit 0: assessment changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
