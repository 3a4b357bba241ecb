/*
 * Drives a progress bar's visibility from the view model's loading flag. setViewModel registers
 * the model on slot 0 and marks bit 0x1. executeBindings then reads viewModel.loading, registers
 * that field on slot 1, and shows the bar only while it holds true. Changes to the field itself
 * mark bit 0x2 and invalidateAll sets 0x4, so any of the three bits in mask 0x7 triggers the
 * update.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.emart.EmartViewModel;

import id.co.welretec.altenex.R;

public final class CatalogTabsBindingImpl extends CatalogTabsBinding {

    /**
     * Only slots 2 to 5 come from ids. Slot 1, the progress bar, is not listed; the constructor
     * reads it from the mapped array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        CatalogTabsBindingImpl.viewIdMap.put(R.id.toolbar, 2);
        CatalogTabsBindingImpl.viewIdMap.put(R.id.tv_title_toolbar, 3);
        CatalogTabsBindingImpl.viewIdMap.put(R.id.tabs, 4);
        CatalogTabsBindingImpl.viewIdMap.put(R.id.vp_catalog, 5);
    }

    /**
     * Kept in this class rather than the base, and set only from bindings[1].
     */
    public final ProgressBar progressBar;
    public long mDirtyFlags;

    public CatalogTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, progress bar 1, and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, CatalogTabsBindingImpl.viewIdMap));
    }

    private CatalogTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (TabLayout) bindings[4], (Toolbar) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[5]);
        mDirtyFlags = -1L;
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a change arriving mid-pass sets
            // new bits and schedules another pass.
            mDirtyFlags = 0L;
        }
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingGetBoolean = false;
        int viewModelLoadingVisibility = 0;
        EmartViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.loading
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            // Slot 1 matches field id 1 in onFieldChange(), which routes to onChangeViewModelLoading.
            updateRegistration(1, viewModelLoading);

            // read viewModel.loading.get()
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            // safeUnbox maps a null Boolean to false, so with no view model, or with loading
            // unset, the bar is GONE.
            viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoadingGetBoolean) {
                    // 0x10 and 0x8 are set only in the local copy and are read nowhere afterwards.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            viewModelLoadingVisibility = viewModelLoadingGetBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EmartViewModel) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableField<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EmartViewModel viewModel, int variableId) {
        // Id 0 marks bit 0x1. The next pass then rereads loading from the model and moves the slot
        // 1 registration to the field the model now holds.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (variableId == 324) {
            // property change that marks the loading field dirty
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<?> viewModelLoading, int variableId) {
        // A set on the loading field arrives here with id 0 and marks bit 0x2.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EmartViewModel vm) {
        // Registering before assignment swaps the slot 0 listener from any earlier model to this
        // one; passing null drops it.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under variable id 137, the same id setVariable
        // accepts.
        notifyPropertyChanged(137);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 137 is accepted; any other returns false.
        if (137 == variableId) {
            setViewModel((EmartViewModel) variable);
            return true;
        }
        return false;
    }
}
