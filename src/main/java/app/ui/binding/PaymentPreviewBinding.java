/*
 * Binds the payment preview layout, a RelativeLayout root with a web view, a progress bar and a
 * back button, without pushing any data into those views. executeBindings only clears dirtyFlags.
 * So a slot-0 change or invalidateAll just makes hasPendingBindings true until the next pass.
 * setVariable accepts no variable, and refresh is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.co.welretec.altenex.R;

import app.feature.detail.PreviewViewModel;

public final class PaymentPreviewBinding extends PaymentPreviewBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 comes from a fieldId 0 change on slot 0, and 0x2 from invalidateAll.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.vw_payment_preview, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
    }

    public PaymentPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root at 0, and slots 1 to 3 for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaymentPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] vararg) {
        super(bindingComponent, root, (MaterialButton) vararg[3], (ProgressBar) vararg[2]
            , (WebView) vararg[1]
        );
        this.dirtyFlags = -1;
        ((RelativeLayout) vararg[0])
            .setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the bits is the whole pass, and afterwards
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(
                    (PreviewViewModel) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Only fieldId 0 sets a bit. Any other id returns false.
     */
    private boolean onChangeViewModel(PreviewViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers always see false.
        return false;
    }
}
