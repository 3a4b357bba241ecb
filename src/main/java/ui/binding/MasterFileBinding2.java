/*
 * Binds a master-file list screen with a toolbar, and drives an image's visibility from the item's
 * hasError field. setItem() registers the ObservableViewModel in slot 1 and schedules a rebind.
 * executeBindings() fetches getHasError(), registers that field in slot 0 and sets the image from
 * it. The slots run opposite to the attendance and form bindings: the field is slot 0 and the item
 * slot 1. onFieldChange() turns notifications from either slot into dirty bits for the next pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;
import viewmodel.ObservableViewModel;

public final class MasterFileBinding2 extends ToolbarListBaseBinding  {

    /**
     * Slots 2 to 4 must agree with the casts passed to the base constructor. Slots 0 and 1 are the
     * root and the image, and 5 passed to mapBindings() covers slots 0 to 4.
     */
    public static final SparseIntArray masterViewIds = new SparseIntArray();
    /**
     * Bits: 1 hasError changed, 2 item replaced, 4 full rebind. -1 marks everything until the
     * constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 1 of the mapped views; its visibility is the only thing executeBindings() writes.
     */
    public final ImageView imageView;

    static {
        masterViewIds.put(R.id.toolbar, 2);
        masterViewIds.put(R.id.tv_title_toolbar, 3);
        masterViewIds.put(R.id.rcv_item_master_file, 4);
    }

    public MasterFileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View target) {
        this(bindingComponent, target, ViewDataBinding.mapBindings(bindingComponent, target, 5, null, masterViewIds));
    }

    private MasterFileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View target, Object[] views) {
        // Slots 4, 2 and 3 become the list, toolbar and title in ToolbarListBaseBinding.
        super(bindingComponent, target, (RecyclerView) views[4], (Toolbar) views[2], (TextView) views[3]);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.imageView = ((ImageView) views[1]);
        this.imageView.setTag(null);

        target.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ObservableViewModel viewModel = this.model;
        int visibility = 0;
        // 7 covers all three bits, so any change re-reads hasError.
        long changedFlags = flags & 7L;
        if (changedFlags != 0L) {
            Boolean fallback = null;
            androidx.databinding.ObservableField viewModelHasError;
            if (viewModel != null) {
                viewModelHasError = viewModel.getHasError();
            } else {
                viewModelHasError = null;
            }
            // Slot 0 is the field and not the item; onFieldChange() depends on this order.
            updateRegistration(0, viewModelHasError);
            // A null item, null field or null value all unbox to false.
            boolean hasError = ViewDataBinding.safeUnbox(viewModelHasError != null ? (Boolean) viewModelHasError.get() : fallback);
            if (changedFlags != 0L) {
                flags |= hasError ? 16L : 8L;
            }
            // For example, hasError false gives 8 (View.GONE), while true keeps 0 and shows the
            // image.
            if (!hasError) {
                visibility = 8;
            }
        }
        if ((flags & 7L) != 0L) {
            imageView.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone passes the 7 mask. With no item yet, hasError reads false on the first pass
            // and the image is hidden.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        // localFieldId 1 is the item and 0 its hasError field; other slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableViewModel item = (ObservableViewModel) localFieldObject;
            // On the item, fieldId 0 marks it replaced (bit 2), and property id 139 sets bit 1,
            // the same bit as a hasError change. Other ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            } else {
                if (fieldId != 139) {
                    return changed;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
            }
            return true;
        }
        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) localFieldObject;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(ObservableViewModel item) {
        // Unregisters the previous item, or any item when null is passed, before the new one is
        // stored.
        updateRegistration(1, item);
        this.model = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 343 is the same id setVariable() accepts.
        notifyPropertyChanged(343);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (343 == variableId) {
            setItem((ObservableViewModel) variable);
            return true;
        }
        return false;
    }
}
