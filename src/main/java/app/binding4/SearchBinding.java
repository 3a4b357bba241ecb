/*
 * Drives the image and progress bar of the search screen from an ObservableViewModel: the image is
 * shown while isEnabled() holds true and the progress bar while isLoading() does. setViewModel()
 * registers the view model in slot 0, and executeBindings() registers the two fields it returns in
 * slots 1 and 2. This way onFieldChange() hears both property ids on the view model and changes
 * inside each field. Dirty bits are marked and cleared under the instance lock, and each rebind
 * updates only the views whose bits are set.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.welretec.altenex.R;

import util.ViewAdapters;
import app.base3.ObservableViewModel;

public final class SearchBinding extends AbstractSearchBinding
{
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 view model, 0x2 isEnabled, 0x4 isLoading, 0x8 invalidate all.
    public long mDirtyFlags;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    
    public SearchBinding(final DataBindingComponent bindingComponent, final View view) {
        // Eight views are mapped. The five ids in sViewsWithIds give indices 3 to 7, and indices 0
        // to 2 are the root, image and progress bar, whose tags the constructor clears.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, SearchBinding.sViewsWithIds));
    }
    
    private SearchBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (TextInputEditText)objects[6], (RecyclerView)objects[7], (CoordinatorLayout)objects[0], (Toolbar)objects[4]);
        final AppBarLayout appBar = (AppBarLayout)objects[3];
        final TextInputLayout searchLayout = (TextInputLayout)objects[5];
        // All bits stay set until invalidateAll() below narrows them to bit 0x8 and schedules the
        // first pass.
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
            // Copying and clearing in one locked step keeps any bit marked during the view updates
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ObservableViewModel viewModel = this.viewModel;
        int n4 = 0;
        int n3;
        if ((mDirtyFlags & 0xFL) != 0L) {
            // Mask 0xB is view model, isEnabled and invalidate-all. Example: with no view model,
            // isEnabled is null, safeUnbox gives false and the image is set to View.GONE (8).
            if ((mDirtyFlags & 0xBL) != 0x0L) {
                ObservableField isEnabled = null;
                if (viewModel != null) {
                    isEnabled = viewModel.isEnabled();
                }
                // Slot 1 must hold the isEnabled field to match case 1 of onFieldChange(); null
                // drops the earlier listener.
                this.updateRegistration(1, isEnabled);
                final boolean p2 = ViewDataBinding.safeUnbox(isEnabled != null ? (Boolean)isEnabled.get() : null);
                if ((mDirtyFlags & 0xBL) != 0x0L) {
                    // These high bits change only the local copy; the masks below stop at 0x8.
                    mDirtyFlags |= p2 ? 128L : 64L;
                }
                n3 = (p2 ? 0 : 8);
            }
            else {
                n3 = 0;
            }
            // Mask 0xD is view model, isLoading and invalidate-all. The bar stays View.VISIBLE (0)
            // unless isLoading is false or null.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                ObservableField isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }
                else {
                    isLoading = null;
                }
                // Slot 2 holds the isLoading field, matching case 2 of onFieldChange().
                this.updateRegistration(2, isLoading);
                final boolean p3 = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean)isLoading.get() : null);
                if ((mDirtyFlags & 0xDL) != 0x0L) {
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
        // The image and its bindImage call run only for bits in 0xB, so a loading change alone
        // leaves the image as it is.
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            this.imageView.setVisibility(n3);
            ViewAdapters.bindImage(this.imageView);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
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
        switch (localFieldId) {
            case 0: {
                final ObservableViewModel viewModel = (ObservableViewModel)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Id 139 on the view model marks the isEnabled bit and id 324 the isLoading bit,
                // so each id reaches only its own view.
                if (fieldId == 139) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                // Any other id on the view model returns false and marks nothing.
                if (fieldId != 324) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                final ObservableField observableField = (ObservableField)object;
                // A change inside the registered isEnabled field marks the same bit as id 139
                // does.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableField observableField2 = (ObservableField)object;
                // Likewise, a change inside isLoading marks the bit that id 324 marks.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void setViewModel(final ObservableViewModel viewModel) {
        // Slot 0 is the view model, and it must match case 0 in onFieldChange().
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses the id 387 that setVariable() accepts.
        this.notifyPropertyChanged(387);
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 3);
        SearchBinding.sViewsWithIds.put(R.id.toolbar, 4);
        SearchBinding.sViewsWithIds.put(R.id.lyt_search, 5);
        SearchBinding.sViewsWithIds.put(R.id.et_search, 6);
        SearchBinding.sViewsWithIds.put(R.id.rcv_catalog_book, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (387 == variableId) {
            setViewModel((ObservableViewModel) variable);
            return true;
        }
        return false;
    }
}
