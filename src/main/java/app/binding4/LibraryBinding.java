/*
 * Shows or hides the progress bar and the empty-state image of the library list from the loading
 * and emptyView fields of LibraryListViewModel. onFieldChange() and setViewModel() mark dirty bits
 * under the instance lock, and requestRebind() leads to executeBindings(), which takes the bits
 * and updates only the views they cover. Each pass registers the two fields again, so after a view
 * model swap the new fields are the ones observed.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;

import app.library.ui.LibraryListViewModel;

public final class LibraryBinding extends LibraryBindingBase {
    
    public static final SparseIntArray sViewsWithIds;
    
    // Dirty bits: 0x1 loading, 0x2 view model, 0x4 empty view, 0x8 invalidate all.
    public long mDirtyFlags;
    
    public final ProgressBar progressBar;
    
    public LibraryBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills four slots, and rcv_library lands at index 3 through sViewsWithIds.
        // The private constructor casts each index, so the two must stay in step.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    
    private LibraryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (ImageView) objects[1], (RecyclerView) objects[3], (RelativeLayout) objects[0]);
        // Every bit is set while the views are wired; invalidateAll() below narrows this to bit
        // 0x8 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.imageView.setTag((Object) null);
        (this.progressBar = (ProgressBar) objects[2]).setTag((Object) null);
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the bits in one locked step keeps a change marked during the view
        // updates for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LibraryListViewModel viewModel = this.viewModel;
        // 0 and 8 are View.VISIBLE and View.GONE.
        int n4 = 8;
        int n2 = 0;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xB is loading, view model and invalidate-all. Example: after invalidateAll()
            // with no view model, loading is null, safeUnbox gives false and the bar is set GONE.
            if ((mDirtyFlags & 0xBL) != 0x0L) {
                ObservableField loading = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                // Slot 0 must hold this field to match case 0 of onFieldChange(); a null field
                // drops the earlier listener.
                this.updateRegistration(0, loading);
                final boolean p3 = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
                if ((mDirtyFlags & 0xBL) != 0x0L) {
                    // These high bits change only the local copy, and every later mask stops at
                    // 0x8.
                    mDirtyFlags |= p3 ? 32L : 16L;
                }
                n2 = ((!p3) ? 8 : 0);
            }
            else {
                n2 = 0;
            }
            // Mask 0xE is empty view, view model and invalidate-all. The image value starts at
            // GONE and is raised to VISIBLE only when emptyView holds true.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                ObservableField emptyView = null;
                if (viewModel != null) {
                    emptyView = viewModel.emptyView;
                }
                this.updateRegistration(2, emptyView);
                final boolean p4 = ViewDataBinding.safeUnbox(emptyView != null ? (Boolean) emptyView.get() : null);
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    mDirtyFlags |= p4 ? 128L : 64L;
                }
                if (p4) {
                    n4 = 0;
                }
            }
            else {
                n4 = 0;
            }
        }
        else {
            n4 = 0;
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.imageView.setVisibility(n4);
        }
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            this.progressBar.setVisibility(n2);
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
            // Bit 0x8 lies in both masks of executeBindings(), so both views are refreshed.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final LibraryListViewModel viewModel = (LibraryListViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                }
                else if (fieldId == 139) {
                    // Id 139 marks only the empty-view bit, so only the image is rebound.
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else {
                    // Id 324 marks the loading bit; any other id returns false and marks nothing.
                    if (fieldId != 324) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                }
                return true;
            }
            case 2: {
                final ObservableField observableField2 = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void setViewModel(final LibraryListViewModel viewModel) {
        // Slot 1 is the view model; case 1 in onFieldChange() handles its ids 0, 139 and 324.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Uses the same id 386 that setVariable() accepts.
        this.notifyPropertyChanged(386);
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.rcv_library, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (386 == variableId) {
            setViewModel((LibraryListViewModel) variable);
            return true;
        }
        return false;
    }
}
