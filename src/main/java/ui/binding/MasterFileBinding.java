/*
 * Shows a progress bar only while the view model's isLoading observable holds true. setViewModel
 * registers the model and sets bit 0x2. onFieldChange turns changes of the model or of isLoading
 * into bits 0x2 and 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the bits;
 * when any of the three is set, it re-reads isLoading and sets the bar's visibility. With no
 * model, or with a null field or value, the bar is hidden.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;
import viewmodel.ObservableViewModel;

public final class MasterFileBinding extends HomeworkBinding {

    /**
     * Maps ids to slots 2 to 5 of the six-slot array. Slots 0 and 1, the root and the progress
     * bar, are found by tag, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ProgressBar mboundView1;

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.rcv_master_file, 5);
    }

    public MasterFileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MasterFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 5 is the recycler, 2 the toolbar and 3 the title.
        super(bindingComponent, root, ((RecyclerView) (bindings[5])), ((Toolbar) (bindings[2])), ((TextView) (bindings[3])));
        RelativeLayout layout = (RelativeLayout) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be fetched back from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1. 0x4 lies inside the 0x7 mask, so a full invalidation
            // re-reads isLoading.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Field id 0 (every property) marks the model as replaced, and id 324 is treated as a change
     * of isLoading. Either bit falls inside the 0x7 mask used in executeBindings.
     */
    private boolean onChangeViewModel(ObservableViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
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
    public final void setViewModel(ObservableViewModel ViewModel) {
        // Registered as local field 1, which fits within the two local fields the base class
        // declared.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks on this binding that its view-model property changed.
        notifyPropertyChanged(343);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((ObservableViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the flags were cleared, so a model set during this pass raises new bits and a
        // later pass.
        ObservableViewModel ViewModel = viewModel;
        int ViewModelIsLoadingVisibility = View.VISIBLE;

        long loadingFlags = dirtyFlags & 0x7L;
        if (loadingFlags != 0L) {
            ObservableField<Boolean> ViewModelIsLoading;
            if (ViewModel != null) {
                ViewModelIsLoading = ViewModel.isLoading;
            } else {
                ViewModelIsLoading = null;
            }
            // Moves the listener to the current model's isLoading, or removes it when there is no
            // model.
            updateRegistration(0, ViewModelIsLoading);
            // Example: isLoading.set(true) sets bit 0x1, 0x1 & 0x7 is nonzero, the read gives true
            // and the bar stays VISIBLE. After set(false) the same path gives GONE.
            boolean ViewModelIsLoadingGet = safeUnbox(ViewModelIsLoading != null ? ViewModelIsLoading.get() : null);
            if (loadingFlags != 0L) {
                // Bits 8 and 16 only record the branch taken; nothing reads them afterwards.
                dirtyFlags |= ViewModelIsLoadingGet ? 16L : 8L;
            }
            if (!ViewModelIsLoadingGet) {
                ViewModelIsLoadingVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.mboundView1.setVisibility(ViewModelIsLoadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; the model is attached through setViewModel.
        return false;
    }
}
