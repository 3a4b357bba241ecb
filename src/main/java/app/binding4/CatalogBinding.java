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

import util.ViewAdapters;
import app.emart.EmartViewModel;

/**
 * Binds the view model's loading field to the image and the progress bar around the catalog list.
 * Dirty bits are only read and changed under the instance lock, so marks from onFieldChange() and
 * setViewModel() never interleave with the clear in e().
 */
public final class CatalogBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 0x1 loading, 0x2 view model, 0x4 invalidate all.
    public long mDirtyFlags;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public CatalogBinding(DataBindingComponent bindingComponent, View view) {
        // 4 covers objects indexes 0 to 3 read below; sViewsWithIds places rcv_catalog at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CatalogBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (RecyclerView) objects[3]);
        // Every bit is set until invalidateAll() below narrows it to the invalidate-all bit 0x4.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag((Object) null);
        (this.imageView = (ImageView) objects[1]).setTag((Object) null);
        (this.progressBar = (ProgressBar) objects[2]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Take and clear the flags together so a change marked while the views are updated is kept
        // for the next pass instead of wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EmartViewModel viewModel = this.viewModel;
        int n = 0;
        // 0x7 is any of loading, view model or invalidate all; all three reread the same field.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            ObservableField loading = null;
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            // Slot 0 must stay the loading field, since onFieldChange() casts slot 0 to ObservableField and
            // maps it to bit 0x1.
            this.updateRegistration(0, loading);
            final boolean p4 = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                mDirtyFlags |= p4 ? 16L : 8L;
            }
            // True gives 0 (View.VISIBLE), false gives 8 (View.GONE); both views take this same
            // value.
            n = (p4 ? 0 : 8);
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            this.imageView.setVisibility(n);
            ViewAdapters.bindImage(this.imageView);
            this.progressBar.setVisibility(n);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                final EmartViewModel viewModel = (EmartViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                // A change with id 324 on the view model marks the loading bit, the same as a
                // change on the field itself.
                if (fieldId == 324) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        else {
            final ObservableField observableField = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(final EmartViewModel viewModel) {
        // Slot 1 is the view model; onFieldChange() maps its id 0 to bit 0x2.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(137);
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.rcv_catalog, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (137 == variableId) {
            setViewModel((EmartViewModel) variable);
            return true;
        }
        return false;
    }
}
