/*
 * Shows or hides the catalog layout from the view model's dialogVisible flag. setViewModel
 * registers the model on slot 1 and marks bit 0x2. executeBindings reads dialogVisible, registers
 * it on slot 0, and sets lytCatalog to VISIBLE or GONE. A change to the flag itself (0x1), to the
 * model (0x2), or a full invalidate (0x4) each lead to the same single update, since all three
 * fall in mask 0x7.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.emart.EmartViewModel;

import id.co.welretec.altenex.R;

public final class CatalogItemBindingImpl extends CatalogItemBinding {

    /**
     * Slots 2 to 13 come from layout ids. Slot 1 is absent here; the constructor takes lytCatalog
     * from it and clears its tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        CatalogItemBindingImpl.viewIdMap.put(R.id.app_bar, 2);
        CatalogItemBindingImpl.viewIdMap.put(R.id.toolbar, 3);
        CatalogItemBindingImpl.viewIdMap.put(R.id.img_catalog, 4);
        CatalogItemBindingImpl.viewIdMap.put(R.id.tv_amount, 5);
        CatalogItemBindingImpl.viewIdMap.put(R.id.tv_catalog_name, 6);
        CatalogItemBindingImpl.viewIdMap.put(R.id.tv_catalog_desc, 7);
        CatalogItemBindingImpl.viewIdMap.put(R.id.lyt_select_student, 8);
        CatalogItemBindingImpl.viewIdMap.put(R.id.img_select, 9);
        CatalogItemBindingImpl.viewIdMap.put(R.id.img_student, 10);
        CatalogItemBindingImpl.viewIdMap.put(R.id.tv_student_name, 11);
        CatalogItemBindingImpl.viewIdMap.put(R.id.tv_student_class, 12);
        CatalogItemBindingImpl.viewIdMap.put(R.id.btn_pay, 13);
    }

    public long mDirtyFlags;

    public CatalogItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 is the root, 1 the catalog layout, and 2 to 13 the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, CatalogItemBindingImpl.viewIdMap));
    }

    private CatalogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[13], (ImageView) bindings[4], (ImageView) bindings[10], (RelativeLayout) bindings[8], (RelativeLayout) bindings[1], (Toolbar) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[11]);
        // Set to all ones before invalidateAll, which then replaces it with 0x4 so the first pass
        // runs.
        mDirtyFlags = -1L;
        lytCatalog.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<Boolean> viewModelDialogVisible = null;
        Boolean viewModelDialogVisibleGet = null;
        int viewModelDialogVisibleVisibility = 0;
        boolean viewModelDialogVisibleGetBoolean = false;
        EmartViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.dialogVisible
            if (viewModel != null) {
                viewModelDialogVisible = viewModel.dialogVisible;
            }
            // Here slot 0 is dialogVisible, not the view model. It matches case 0 in onFieldChange().
            updateRegistration(0, viewModelDialogVisible);

            // read viewModel.dialogVisible.get()
            if (viewModelDialogVisible != null) {
                viewModelDialogVisibleGet = viewModelDialogVisible.get();
            }
            // safeUnbox turns a null Boolean into false. For example, a null viewModel leaves
            // viewModelDialogVisibleGet null, the boolean false, and the layout GONE; an unset
            // dialogVisible gives the same result.
            viewModelDialogVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelDialogVisibleGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDialogVisibleGetBoolean) {
                    // Bits 0x10 and 0x8 only record which branch was taken in the local copy;
                    // nothing later in this method reads them.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            viewModelDialogVisibleVisibility = viewModelDialogVisibleGetBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs only when one of the three tracked bits was set, so a pass with no relevant
            // change leaves the layout untouched.
            this.lytCatalog.setVisibility(viewModelDialogVisibleVisibility);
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
                return onChangeViewModelDialogVisible((ObservableField<?>) object, fieldId);
            case 1:
                return onChangeViewModel((EmartViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDialogVisible(ObservableField<?> viewModelDialogVisible, int variableId) {
        // Only id 0 marks bit 0x1 and returns true; other ids leave the flags alone.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(EmartViewModel viewModel, int variableId) {
        // Id 0 from the model marks bit 0x2. Because 0x2 is in mask 0x7, the next pass rereads
        // dialogVisible and re-registers slot 0 against whatever field the model now holds.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (variableId == 184) {
            // property change that marks the dialogVisible field dirty
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EmartViewModel vm) {
        // Slot 1 matches field id 1 in onFieldChange(), which routes to onChangeViewModel.
        updateRegistration(1, vm);
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable id 118 changed, the same id setVariable
        // accepts, before the rebind is scheduled.
        notifyPropertyChanged(118);
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 118 is the only variable this binding accepts; it routes to setViewModel, and any
        // other id returns false.
        if (118 == variableId) {
            setViewModel((EmartViewModel) variable);
            return true;
        }
        return false;
    }
}
