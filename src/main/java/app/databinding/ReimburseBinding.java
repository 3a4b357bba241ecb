/*
 * Binds an inbox view model to the reimburse screen. An illustration shows while emptyState is
 * true and a progress bar while loadingState is true. The model is observed in slot 0, emptyState
 * in slot 1 and loadingState in slot 2, and each change sets the matching dirty bit, with bit 3
 * for a full rebind. executeBindings updates the illustration for mask 0xb (bits 0, 1, 3) and the
 * progress bar for 0xd (bits 0, 2, 3). A new model or a full rebind refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import id.co.welretec.altenex.R;
import util.ViewAdapters;
import app.inbox.ui.InboxViewModel;

public final class ReimburseBinding extends ReimburseBaseBinding  {

    /**
     * These ids fill indices 3 to 7. Index 0 is the root coordinator, and 1 and 2 are the tagged
     * image view and progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.fab_add, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rcv_reimburse, 7);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    public ReimburseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight entries, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReimburseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tags so that the views' plain tags are free for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.coordinator.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks, so the first pass sets both visibilities even before a
                // model is set.
                mDirtyFlags = 0x8L;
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
    public final void setViewModel(@Nullable InboxViewModel ViewModel) {
        // Moves slot 0 onto the new model and drops the previous listener. With null, the next
        // pass reads both states as false and hides both views.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in both masks, so both views are recomputed from the new model's fields.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners under id 408, the same id setVariable accepts.
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slot numbers given to updateRegistration. Each cast relies on that slot
        // holding the stated type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InboxViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InboxViewModel ViewModel, int fieldId) {
        // A whole-model change (id 0) sets bit 0 and refreshes both views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(ObservableField<Boolean> ViewModelEmptyState, int fieldId) {
        // ObservableField.set reports its change with field id 0, which sets the emptyState bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableField<Boolean> ViewModelLoadingState, int fieldId) {
        // A whole-field change sets the loadingState bit. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a change that arrives
            // during the pass sets new bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InboxViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingStateGet = null;
        java.lang.Boolean viewModelEmptyStateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyState = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Runs when the model, emptyState or a full rebind is dirty.
                if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    // Re-registering each time this group runs keeps slot 1 on the current model's
                    // emptyState. A null model unregisters it.
                    updateRegistration(1, viewModelEmptyState);

                    if (viewModelEmptyState != null) {
                        viewModelEmptyStateGet = viewModelEmptyState.get();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing model or an unset field
                    // hides the illustration.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateGet);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyState) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // For example, emptyState set to true gives VISIBLE, and false or null gives
                    // GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: a change to id 324 sets only bit 2, so dirtyFlags is 0x4. Then 0x4 &
                // 0xb is 0 and the emptyState group is skipped, while 0x4 & 0xd is 0x4 and this
                // group runs.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    // Keeps slot 2 on the current model's loadingState field.
                    updateRegistration(2, viewModelLoadingState);

                    if (viewModelLoadingState != null) {
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Uses the same mask as the compute step, so the visibility applied was computed in this
        // pass. The illustration is reloaded each time its visibility is set.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateViewVISIBLEViewGONE);
            ViewAdapters.loadIllustration(this.mboundView1);
        }
        // Only the progress bar depends on loadingState. It is left as it was when only emptyState
        // changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateViewVISIBLEViewGONE);
        }
    }

    // bits 0-2: viewModel, emptyState, loadingState changed; bit 3: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 408 is accepted. A value of another type fails the cast, and null clears the
        // model.
        if (408 == variableId) {
            setViewModel((InboxViewModel) variable);
            return true;
        }
        return false;
    }
}
