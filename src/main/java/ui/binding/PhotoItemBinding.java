/*
 * Binds a layout holding a progress bar, an image view and a RecyclerView to a ReportViewModel.
 * The progress bar shows only while loadingState is true and the image view only while errorState
 * is true. The view model occupies observation slot 0, errorState slot 1 and loadingState slot 2,
 * and each reported change sets a bit in mDirtyFlags under the object's lock. executeBindings
 * takes and clears those bits, re-reads only the affected fields through the view model's getters
 * and writes only the matching views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.co.welretec.altenex.R;
import app.report.ReportViewModel;
import util.ViewAdapters;

public final class PhotoItemBinding extends ReportSummaryBaseBinding  {


    /**
     * Only rcv_photo is found by id, into slot 3; slot 0 is the root layout and slots 1 and 2 are
     * the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcv_photo, 3);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView photoView;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public PhotoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the progress bar, the image view and rcv_photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the rcv_photo view registered in sViewsWithIds.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 is the progress bar and slot 2 the image view; their tags are cleared once
        // captured.
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[2];
        this.photoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Kept last so the first rebind finds every view field already assigned.
        invalidateAll();
    }

    /**
     * Bits: 0x1 view model, 0x2 errorState, 0x4 loadingState, 0x8 full invalidation; 0x8 lies in
     * both update masks (0xb and 0xd), so it alone forces a full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ReportViewModel ViewModel) {
        // Here the view model sits in slot 0, unlike the other two bindings, matching case 0 in
        // onFieldChange().
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both update masks, so a new view model refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        // 418 is the id setVariable accepts for this variable.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    // fieldId values are BR property ids; 0 stands for all properties
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 in setViewModel, 1 and 2 in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReportViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelErrorState((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReportViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Here 324 sets the loadingState bit (0x4) and 139 below sets the errorState bit (0x2),
        // matching this class's slot order; other ids return false.
        if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorState(androidx.databinding.ObservableField<Boolean> ViewModelErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so changes reported during this pass land in mDirtyFlags
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorStateViewVISIBLEViewGONE = 0;
        ReportViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingStateGet1 = null;
        boolean viewModelErrorStateGet = false;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelErrorStateGet1 = null;
        boolean viewModelLoadingStateGet = false;
        androidx.databinding.ObservableField<Boolean> viewModelErrorState = null;
        androidx.databinding.ObservableField<Boolean> viewModelLoadingState = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x8 | 0x2 | 0x1: full invalidation, new view model or errorState change; e.g.
            // an errorState change alone (0x2) passes here but fails 0xd, so the progress bar is
            // not touched.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.getErrorState();
                }
                // Re-registers slot 1 on the current errorState field, or on nothing when the view
                // model is null.
                updateRegistration(1, viewModelErrorState);

                // A null field leaves the Boolean null, which safeUnbox turns into false, hiding
                // the image view.
                if (viewModelErrorState != null) {
                    viewModelErrorStateGet1 = viewModelErrorState.get();
                }

                // read safeUnbox(viewModel.errorState)
                viewModelErrorStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorStateGet1);
                if(viewModelErrorStateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.errorState ? View.VISIBLE : View.GONE
                viewModelErrorStateViewVISIBLEViewGONE = ((viewModelErrorStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xd = 0x8 | 0x4 | 0x1: full invalidation, new view model or loadingState change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Slot 2 tracks the current loadingState field the same way slot 1 tracks
                    // errorState.
                    updateRegistration(2, viewModelLoadingState);

                    if (viewModelLoadingState != null) {
                        viewModelLoadingStateGet1 = viewModelLoadingState.get();
                    }

                    // read safeUnbox(viewModel.loadingState)
                    viewModelLoadingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGet1);
                    if(viewModelLoadingStateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // read viewModel.loadingState ? View.VISIBLE : View.GONE
                    viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The masks match the computation blocks, so neither view is ever set from the default 0,
        // which equals View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.photoView.setVisibility(viewModelErrorStateViewVISIBLEViewGONE);
            // Runs after setVisibility so it sees the image view's new visibility.
            ViewAdapters.refreshView(this.photoView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused by returning false.
        if (418 == variableId) {
            setViewModel((ReportViewModel) variable);
            return true;
        }
        return false;
    }
}
