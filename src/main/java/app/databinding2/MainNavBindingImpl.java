/*
 * Binds the main navigation layout and drives two visibilities from the view model's isVisible
 * ObservableField: the nav icon shows when it is true and the toolbar title when it is false.
 * setMainState, or setVariable with id 338, registers the model in slot 0, marks bit 1 and
 * requests a rebind. executeBindings registers the current isVisible field in slot 1, reads it and
 * applies both visibilities. Changes on either observable return through onFieldChange, which sets
 * bit 1 or 2 so the next pass repeats the work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.co.welretec.altenex.R;
import ui.student.MainViewModel;

public final class MainNavBindingImpl extends MainNavBinding {

    /**
     * Lists slots 3 to 5; slots 0 to 2 (coordinator root, title and icon) are not in this table,
     * and the constructor asks mapBindings for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 1: view model, bit 2: visibility field, bit 4: invalidate all
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.main_container, 4);
        sparseIntArray.put(R.id.bottom_nav, 5);
    }

    public MainNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (BottomNavigationView) views[5],
                (ImageView) views[2],
                (FrameLayout) views[4],
                (CoordinatorLayout) views[0],
                (Toolbar) views[3],
                (TextView) views[1]);
        // Clears the tags on the three views the constructor reads from slots 0 to 2 after placing
        // them, the three that are not in sViewsWithIds.
        this.navIcon.setTag(null);
        this.coordinator.setTag(null);
        this.toolbarTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int navVisibility;
        int titleVisibility;
        ObservableField loading;

        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel mainViewModel = mMainState;
        // Mask 7 covers a new model (1), an isVisible change (2) and invalidateAll (4).
        if (((dirtyFlags & 7L) != 0L)) {
            if (mainViewModel != null) {
                // The local named loading holds the isVisible field; with a null model it stays
                // null and slot 1 is cleared below.
                loading = mainViewModel.isVisible;
            } else {
                loading = null;
            }
            // Local field 1 here must stay the id that onFieldChange() routes to onChangeVisible.
            updateRegistration(1, loading);
            // safeUnbox maps a null Boolean to false, so a missing model, field or value counts as
            // not visible.
            boolean visible = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            if ((dirtyFlags & 7L) != 0L) {
                if (visible) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }
            // Worked case: visible true gives title 8 (View.GONE) and icon 0 (View.VISIBLE); false
            // or null gives title 0 and icon 8, so exactly one of the two is shown.
            titleVisibility = visible ? 8 : 0;
            if (visible) {
                navVisibility = 0;
            } else {
                navVisibility = 8;
            }
        } else {
            // Defaults only; with no dirty bit the guard below skips both setVisibility calls.
            navVisibility = 0;
            titleVisibility = 0;
        }
        // Both views are set in the same pass, so they never disagree after it.
        if ((dirtyFlags & 7L) != 0L) {
            this.navIcon.setVisibility(navVisibility);
            this.toolbarTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops earlier bits; 4 alone passes mask 7, so the next pass recomputes
            // both visibilities.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the model from setMainState, slot 1 the isVisible field from
        // executeBindings; any other id is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMainState((MainViewModel) object, fieldId);
            case 1 :
                return onChangeVisible((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setMainState(MainViewModel mainState) {
        // Local field 0 matches the case in onFieldChange() that goes to onChangeMainState.
        updateRegistration(0, mainState);
        // Stored after registration and read by the next executeBindings.
        this.mMainState = mainState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Announces variable id 338, the same id setVariable accepts.
        notifyPropertyChanged(338);
        requestRebind();
    }

    private boolean onChangeMainState(MainViewModel mainState, int fieldId) {
        // Field id 0 means the whole model changed and marks bit 1; property id 187 marks bit 2,
        // shared with the isVisible field itself; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {

            if (fieldId == 187) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
            } else {
                return false;
            }
            return true;
        }
    }

    private boolean onChangeVisible(ObservableField loading, int fieldId) {
        // An ObservableField reports its own value change with field id 0; only that marks bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 338 is accepted; a value that is not a MainViewModel makes the cast throw
        // ClassCastException.
        if (338 == variableId) {
            setMainState((MainViewModel) variable);
            return true;
        }
        return false;
    }
}
