/*
 * Drives two views from the dashboard view model: a progress bar from its loading flag and a
 * history image from its empty flag. setViewModel registers the model on slot 1. executeBindings
 * registers loading on slot 0 and empty on slot 2, reads each, and sets VISIBLE or GONE. Separate
 * masks let a change to one flag update only its own view, while a model change or invalidateAll
 * updates both.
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

import dashboard.DashboardViewModel;

import id.co.welretec.altenex.R;

import util.ViewAdapters;

public final class LoadHistoryBindingImpl extends LoadHistoryBinding {

    /**
     * Slots 3 to 5 come from ids. Slots 1 and 2, the image and the progress bar, are read by the
     * constructor without being listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        LoadHistoryBindingImpl.viewIdMap.put(R.id.toolbar, 3);
        LoadHistoryBindingImpl.viewIdMap.put(R.id.tv_title_toolbar, 4);
        LoadHistoryBindingImpl.viewIdMap.put(R.id.rcv_load_history, 5);
    }

    public final ImageView imgHistory;
    public final ProgressBar progressLoading;
    public long mDirtyFlags;

    public LoadHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, image 1, progress bar 2, and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, LoadHistoryBindingImpl.viewIdMap));
    }

    private LoadHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5], (CoordinatorLayout) bindings[0], (Toolbar) bindings[3]);
        mDirtyFlags = -1L;
        imgHistory = (ImageView) bindings[1];
        imgHistory.setTag((Object) null);
        progressLoading = (ProgressBar) bindings[2];
        progressLoading.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // fresh bits for a following pass.
            mDirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.historyViewModel;
        ObservableField<Boolean> viewModelLoading = null;
        ObservableField<Boolean> viewModelEmpty = null;
        Boolean viewModelLoadingGet = null;
        Boolean viewModelEmptyGet = null;
        boolean viewModelLoadingGetBoolean = false;
        boolean viewModelEmptyGetBoolean = false;
        int viewModelLoadingVisibility = 0;
        int viewModelEmptyVisibility = 0;
        // The bits are 0x1 loading, 0x2 view model, 0x4 empty and 0x8 invalidateAll; 0xf is any of
        // them.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb is loading, view model and invalidateAll. If only empty changed, dirtyFlags
            // is 0x4 and 0x4 & 0xb is 0, so this block and the progress bar update are skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel.loading
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Slot 0 matches field id 0 in onFieldChange(), which routes to onChangeViewModelLoading.
                updateRegistration(0, viewModelLoading);

                // read viewModel.loading.get()
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                // A null view model or an unset loading unboxes to false, which gives GONE.
                viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelLoadingGetBoolean) {
                        // Bits 0x10 to 0x80 only record the branch taken in the local copy and are
                        // not read later.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                viewModelLoadingVisibility = viewModelLoadingGetBoolean ? View.VISIBLE : View.GONE;
            }

            // Mask 0xe is view model, empty and invalidateAll. A change to loading alone (0x1)
            // skips this block, since 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.empty
                if (viewModel != null) {
                    viewModelEmpty = viewModel.empty;
                }
                // Slot 2 matches field id 2 in onFieldChange(), which routes to onChangeViewModelEmpty.
                updateRegistration(2, viewModelEmpty);

                // read viewModel.empty.get()
                if (viewModelEmpty != null) {
                    viewModelEmptyGet = viewModelEmpty.get();
                }
                viewModelEmptyGetBoolean = ViewDataBinding.safeUnbox(viewModelEmptyGet);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelEmptyGetBoolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                viewModelEmptyVisibility = viewModelEmptyGetBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Visibility is set before bindImage, and both run only when the empty block ran, so the
        // image is left alone on a loading-only change.
        if ((dirtyFlags & 0xeL) != 0) {
            this.imgHistory.setVisibility(viewModelEmptyVisibility);
            ViewAdapters.bindImage(this.imgHistory);
        }
        // Uses the same mask as the loading block, so the bar is written only when loading was
        // reread.
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressLoading.setVisibility(viewModelLoadingVisibility);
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
            // 0x8 lies outside the three data bits but inside both masks, so a full invalidate
            // refreshes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the loading field, not the model; slot 1 is the model and slot 2 the
                // empty field, matching the updateRegistration calls.
                return onChangeViewModelLoading((ObservableField<?>) object, fieldId);
            case 1:
                return onChangeViewModel((DashboardViewModel) object, fieldId);
            case 2:
                return onChangeViewModelEmpty((ObservableField<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<?> viewModelLoading, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DashboardViewModel viewModel, int variableId) {
        // Id 0 marks bit 0x2, which both masks include, so both fields are reread and their
        // registrations moved to whatever the model now holds.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (variableId == 139) {
            // property change that marks the empty field dirty
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (variableId == 324) {
            // property change that marks the loading field dirty
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(ObservableField<?> viewModelEmpty, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DashboardViewModel vm) {
        // Slot 1 matches case 1 in onFieldChange; registering swaps the listener from any earlier
        // model to this one.
        updateRegistration(1, vm);
        this.historyViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under variable id 35, the one id setVariable accepts.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        return false;
    }
}
