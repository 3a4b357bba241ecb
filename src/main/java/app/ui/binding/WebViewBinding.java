/*
 * Shows or hides a progress bar over a web view from a PaymentViewModel's loading field.
 * setViewModel, or a notification from the model (slot 1) or its loading field (slot 0), ORs bits
 * into dirtyFlags and requests a rebind. executeBindings snapshots and clears those bits,
 * re-registers the loading field and sets the progress bar to VISIBLE only when loading is true. A
 * null model or field counts as false. The constructor calls invalidateAll, so the first pass
 * runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

import payment.PaymentViewModel;

public final class WebViewBinding extends WebViewBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ProgressBar progressBar;
    /**
     * Bits: 0x1 means loading changed, 0x2 the model was replaced and 0x4 a full invalidation.
     */
    public long dirtyFlags;

    static {
        // Only the web view, at slot 2, is listed here. The root sits at slot 0 and the progress
        // bar at slot 1.
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] vararg) {
        super(bindingComponent, root, (CoordinatorLayout) vararg[0]
            , (WebView) vararg[2]
        );
        this.dirtyFlags = -1;
        this.progressBar = (ProgressBar) vararg[1];
        this.progressBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PaymentViewModel viewModel = this.viewModel;
        int progressBarVisibility = 0;

        // 0x7 covers all three stored bits. For example, a loading change leaves 0x1, and 0x1 &
        // 0x7 = 1, so the field is re-read.
        if ((dirtyFlags & 0x7) != 0) {
            ObservableField<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                // The field is read directly rather than through a getter.
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(0, viewModelLoading);
            final boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            if ((dirtyFlags & 0x7) != 0) {
                if (viewModelLoadingGet) {
                    // Bits 0x8 and 0x10 go only into the local copy and lie outside mask 0x7, so
                    // they do not change the result.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (!viewModelLoadingGet) {
                progressBarVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x7) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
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
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(
                    (ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel(
                    (PaymentViewModel) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeViewModelLoading(
        ObservableField<Boolean> ViewModelLoading, int fieldId) {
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

    /**
     * fieldId 0 marks the model as replaced. Property id 324 sets the loading bit, so that
     * notification also re-reads the field.
     */
    private boolean onChangeViewModel(PaymentViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            case 324 :
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        // Registering slot 1 routes model property changes to onChangeViewModel. Id 379 matches
        // the one setVariable accepts.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(379);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (379 == variableId) {
            setViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }
}
