/*
 * Drives the image and progress bar of the visitor history screen from ScheduleViewModel: the
 * image is shown while isEmpty holds true and the progress bar while loading does. setViewModel()
 * registers the view model in slot 2, and each rebind registers its isEmpty and loading fields in
 * slots 0 and 1. This way onFieldChange() hears both property ids on the view model and changes
 * inside each field. Dirty bits are marked and cleared under the instance lock, and a rebind
 * updates only the views whose bits are set.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;

import util.ViewAdapters;
import altenex.viewmodel.ScheduleViewModel;

public final class VisitorHistoryBinding extends AbstractVisitorHistoryBinding
{
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 isEmpty, 0x2 loading, 0x4 view model, 0x8 invalidate all.
    public long mDirtyFlags;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    
    public VisitorHistoryBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six views are mapped. Toolbar, title and list get indices 3 to 5 through sViewsWithIds,
        // and indices 0 to 2 are the root, image and progress bar, whose tags the constructor
        // clears.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VisitorHistoryBinding.sViewsWithIds));
    }
    
    private VisitorHistoryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (RecyclerView)objects[5], (CoordinatorLayout)objects[0], (Toolbar)objects[3]);
        final TextView titleView = (TextView)objects[4];
        // All bits stay set until invalidateAll() narrows them to bit 0x8 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        (this.imageView = (ImageView)objects[1]).setTag((Object)null);
        (this.progressBar = (ProgressBar)objects[2]).setTag((Object)null);
        this.coordinatorLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a bit marked during the view updates
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ScheduleViewModel viewModel = this.viewModel;
        int n4 = 0;
        int n3;
        if ((mDirtyFlags & 0xFL) != 0L) {
            // Mask 0xD is isEmpty, view model and invalidate-all. Example: with no view model,
            // isEmpty is null, safeUnbox gives false and the image is set to View.GONE (8).
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                ObservableField isEmpty = null;
                if (viewModel != null) {
                    isEmpty = viewModel.isEmpty;
                }
                this.updateRegistration(0, isEmpty);
                final boolean p2 = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean)isEmpty.get() : null);
                if ((mDirtyFlags & 0xDL) != 0x0L) {
                    // These high bits change only the local copy; the masks below stop at 0x8.
                    mDirtyFlags |= p2 ? 128L : 64L;
                }
                n3 = (p2 ? 0 : 8);
            }
            else {
                n3 = 0;
            }
            // Mask 0xE is loading, view model and invalidate-all. The bar stays View.VISIBLE (0)
            // unless loading is false or null.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                ObservableField loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                else {
                    loading = null;
                }
                this.updateRegistration(1, loading);
                final boolean p3 = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.get() : null);
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    mDirtyFlags |= p3 ? 32L : 16L;
                }
                if (!p3) {
                    n4 = 8;
                }
            }
        }
        else {
            n3 = 0;
        }
        // The image and its bindImage call run only for bits in 0xD, so a loading change leaves
        // the image as it is.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.imageView.setVisibility(n3);
            ViewAdapters.bindImage(this.imageView);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.progressBar.setVisibility(n4);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in both masks, so both views refresh.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is isEmpty, 1 is loading and 2 is the view model, matching the updateRegistration() calls in e()
        // and setViewModel().
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final ObservableField observableField = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                final ObservableField observableField2 = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                final ScheduleViewModel viewModel = (ScheduleViewModel)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else if (fieldId == 139) {
                    // Id 139 on the view model marks the isEmpty bit, the same one slot 0 marks,
                    // so only the image is rebound.
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                }
                else {
                    // Id 324 marks the loading bit; any other id returns false and marks nothing.
                    if (fieldId != 324) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setViewModel(final ScheduleViewModel viewModel) {
        // Slot 2 must match case 2 of onFieldChange(), which casts the object to
        // ScheduleViewModel.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Uses the id 519 that setVariable() accepts.
        this.notifyPropertyChanged(519);
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 3);
        VisitorHistoryBinding.sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        VisitorHistoryBinding.sViewsWithIds.put(R.id.rcv_visitor_history, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (519 == variableId) {
            setViewModel((ScheduleViewModel) variable);
            return true;
        }
        return false;
    }
}
