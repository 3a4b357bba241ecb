/*
 * Shows or hides a progress bar according to the isRequesting ObservableField<Boolean> of a
 * QrToolViewModel; the root layout, scanner view and cancel text are handed to the superclass.
 * Listener slot 0 watches the view model and slot 1 its isRequesting field, and their callbacks
 * set dirty bits 1 and 2. Bit 4 is a full refresh, and executeBindings rereads the field whenever
 * any of the three bits is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

import id.co.welretec.altenex.R;
import qrtool.QrToolViewModel;

public final class ScannerViewBinding extends QrToolBinding {

    // Binding index of each view that has an id but no binding expression.
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scanner_view, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;
    public ScannerViewBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root, 1 the progress bar, and 2 and 3 the ids listed in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    // bindings holds the views found in the layout, indexed by binding index.
    private ScannerViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CoordinatorLayout) bindings[0], (CodeScannerView) bindings[2], (TextView) bindings[3]);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.snackbarAnchor.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies within mask 7, so the next pass rereads isRequesting.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass schedule another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QrToolViewModel item = this.viewModel;
        int getViewModelIsRequestingBoolean= 0;
        // 7 is 4|2|1, so a full refresh, a new view model and an isRequesting change all lead to
        // the same reread.
        long viewModelIsRequestingDirtyFlags = dirtyFlags & 7;
        if(viewModelIsRequestingDirtyFlags != 0){
            ObservableField<Boolean> viewModelIsRequesting1 = null;
            if(item != null){
                viewModelIsRequesting1 = item.isRequesting;
            }
            // Slot 1 must match case 1 in onFieldChange(). With no view model, null is registered, which drops
            // the listener on the old field.
            updateRegistration(1,viewModelIsRequesting1);
            // A null view model, a null field or a null value all unbox to false.
            boolean getViewModelIsRequestingBoolean2 = ViewDataBinding.safeUnbox(viewModelIsRequesting1!=null?viewModelIsRequesting1.get():null);
            if(viewModelIsRequestingDirtyFlags != 0) {
                if (getViewModelIsRequestingBoolean2) {
                    dirtyFlags|=16;
                } else {
                    dirtyFlags|=8;
                }
            }
            // True gives 0 (View.VISIBLE) and false gives 8 (View.GONE), so the bar shows only
            // while a request is flagged; the int is what reaches progressBar.
            if(getViewModelIsRequestingBoolean2){
                getViewModelIsRequestingBoolean=0;
            }else{
                getViewModelIsRequestingBoolean=8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(getViewModelIsRequestingBoolean);
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QrToolViewModel) localFieldObj, fieldId);
            case 1 :
                return onChangeViewModelIsRequesting((ObservableField<Boolean>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QrToolViewModel viewModel, int fieldId) {
        // fieldId 0 sets bit 1; 324 sets bit 2, the same bit that a change in the isRequesting
        // field sets.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequesting(ObservableField<Boolean> isRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;

            }
            return true;
        }
        return false;
    }


    @Override
    public final void setViewModel(QrToolViewModel ViewModel) {
        // Slot 0 moves to the new view model before it is stored, so the old one no longer
        // triggers rebinds.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this)
        {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(403);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 403 is accepted; any other id returns false.
        if (403 == variableId) {
            setViewModel((QrToolViewModel) variable);
            return true;
        }
        return false;
    }
}
