/*
 * Binds the item-detail layout and drives one thing from data: the visibility of a ProgressBar
 * from the view model's loading ObservableField. setItem, or setVariable with id 8, registers the
 * model in slot 0, marks bit 1 and requests a rebind; executeBindings then registers the current
 * loading field in slot 1, reads its Boolean and shows or hides loadingBar. Changes on either
 * observable come back through onFieldChange, which sets bit 1 or 2 so the next executeBindings
 * repeats the work. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;
import academic.SessionViewModel;

public final class ItemDetailBindingImpl extends ItemDetailBinding  {

    /**
     * Covers slots 2 to 9; slot 0 (the RelativeLayout root) and slot 1 (the progress bar) are not
     * listed here, and the constructor asks mapBindings for 10 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 1: view model, bit 2: loading field, bit 4: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Kept only in this class; it is the one view executeBindings changes.
     */
    public final ProgressBar loadingBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lyt_profile_employee, 2);
        sparseIntArray.put(R.id.img_profile, 3);
        sparseIntArray.put(R.id.tv_employee_type, 4);
        sparseIntArray.put(R.id.tv_name, 5);
        sparseIntArray.put(R.id.tv_code, 6);
        sparseIntArray.put(R.id.tv_kelas_name, 7);
        sparseIntArray.put(R.id.tv_change_kelas, 8);
        sparseIntArray.put(R.id.rcv_menu_administrations, 9);
    }

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (ImageView) views[3],
                (RelativeLayout) views[2],
                (RecyclerView) views[9],
                (TextView) views[8],
                (TextView) views[6],
                (TextView) views[4],
                (TextView) views[7],
                (TextView) views[5]);
        ((RelativeLayout) views[0]).setTag(null);
        // Slot 1 is cast to ProgressBar, so the layout must keep that view in slot 1; its tag is
        // cleared once it has been placed.
        this.loadingBar = ((ProgressBar) views[1]);
        this.loadingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ObservableField loading;
        int intLoading;
        long dirtyFlags;

        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving during the rest of this
            // method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SessionViewModel sessionViewModel = mItem;
        // Mask 7 covers bits 1, 2 and 4, so a new model, a loading change or invalidateAll each
        // lead to a recompute.
        if ((dirtyFlags & 7L) != 0L) {

                // A null model leaves no field to observe, so loading becomes null and slot 1 is
                // cleared by the registration below.
                if (sessionViewModel != null) {

                    loading = sessionViewModel.loading;
                } else {
                    loading = null;
                }
            // Local field 1 must stay the id that onFieldChange() routes to onChangeLoading.
            updateRegistration(1, loading);
            // safeUnbox turns a null Boolean into false, so a null model, null field or null value
            // all count as not loading.
            boolean visible = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            if ((dirtyFlags & 7L) != 0L) {
                if (visible) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Worked case: loading holds true, so intLoading is 0 (View.VISIBLE); false or null
            // gives 8 (View.GONE).
            if (visible) {
                intLoading = 0;
            } else {
                intLoading = 8;
            }
        } else
            {
            // Only a default; with no dirty bit set the guard below skips setVisibility.
            intLoading = 0;
        }
        // Touches the view only when something changed, leaving it alone on a pass with no
        // relevant bits.
        if ((dirtyFlags & 7L) != 0L) {
            this.loadingBar.setVisibility(intLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 4 from invalidateAll, counts as pending.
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
            // Assignment drops earlier bits; 4 alone still passes mask 7, so the next pass
            // recomputes everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations made in setItem (0) and executeBindings (1); any other
        // id is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SessionViewModel) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setItem(SessionViewModel item) {
        // Registers before storing, replacing any model previously in slot 0, so onChangeItem
        // receives notifications from the new one.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Announces variable id 8, the same id setVariable accepts for this model.
        notifyPropertyChanged(8);
        requestRebind();
    }

    private boolean onChangeItem(SessionViewModel item, int fieldId) {
        // Field id 0 means the whole model changed and marks bit 1; property id 324 marks bit 2,
        // the bit the loading field also uses; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {

            if (fieldId == 324) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
            } else {
                return false;
            }
            return true;
        }
    }

    private boolean onChangeLoading(ObservableField loading, int fieldId) {
        // An ObservableField reports its own value changes with field id 0; only that marks bit 2.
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
        // Only id 8 is accepted; the cast throws ClassCastException if the value is not a
        // SessionViewModel.
        if (8 == variableId) {
            setItem((SessionViewModel) variable);
            return true;
        }
        return false;
    }
}
