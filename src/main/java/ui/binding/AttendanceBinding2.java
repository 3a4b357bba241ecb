/*
 * Hands the attendance screen's views to a tab-and-pager base binding and keeps the data-binding
 * bookkeeping, but pushes no value to any view. invalidateAll and view-model callbacks set bits in
 * mDirtyFlags, and executeBindings only clears them. hasPendingBindings therefore stays true from
 * any such change until the next binding pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.attendance.AttendanceViewModel;
import id.co.welretec.altenex.R;
import id.co.fenbetor.commons.helper.CircleProgressBar;

public final class AttendanceBinding2 extends TabsPagerBaseBinding {

    /**
     * Maps each layout view id to its slot in the 19-slot array from mapBindings. The casts in the
     * private constructor depend on these slot numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.cv_top, 4);
        sViewsWithIds.put(R.id.tv_name_month, 5);
        sViewsWithIds.put(R.id.lyt_center, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.tv_percentage, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.lyt_sick, 11);
        sViewsWithIds.put(R.id.tv_sick, 12);
        sViewsWithIds.put(R.id.lyt_permit, 13);
        sViewsWithIds.put(R.id.tv_permit, 14);
        sViewsWithIds.put(R.id.lyt_alpha, 15);
        sViewsWithIds.put(R.id.tv_alpha, 16);
        sViewsWithIds.put(R.id.tabs, 17);
        sViewsWithIds.put(R.id.vp_attendance, 18);
    }

    public AttendanceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private AttendanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes thirteen views positionally in the order the base constructor takes them. Slot 0,
        // the root coordinator, is the only one of these that is not listed in sViewsWithIds.
        super(bindingComponent, root, ((CircleProgressBar) (bindings[7])), ((SwipeRefreshLayout) (bindings[3])), ((CoordinatorLayout) (bindings[0])), ((TabLayout) (bindings[17])), ((Toolbar) (bindings[1])), ((TextView) (bindings[16])), ((TextView) (bindings[5])), ((TextView) (bindings[8])), ((TextView) (bindings[14])), ((TextView) (bindings[12])), ((TextView) (bindings[2])), ((TextView) (bindings[9])), ((ViewPager2) (bindings[18])));
        MaterialCardView cvTop = (MaterialCardView) bindings[4];
        View line = (View) bindings[10];
        LinearLayout layoutAlpha = (LinearLayout) bindings[15];
        LinearLayout layoutCenter = (LinearLayout) bindings[6];
        LinearLayout layoutPermit = (LinearLayout) bindings[13];
        LinearLayout layoutSick = (LinearLayout) bindings[11];
        // Clears the root layout's tag, then stores this binding on the root under
        // R.id.dataBinding so it can be looked up from the view.
        this.parentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass. Because executeBindings only clears flags, that pass changes no
        // view.
        invalidateAll();
    }

    // Nothing in this layout is bound to the view model.
    @Override
    public final void refresh() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports false for every variable id.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2, the invalidation bit; 0x1 is reserved for
            // view-model changes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Field id 0 means every property changed. Any other id returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeViewModel(AttendanceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is handled; every other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AttendanceViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the pending bits under the lock turns hasPendingBindings false; no view is
            // touched.
            mDirtyFlags = 0L;
        }
    }
}
