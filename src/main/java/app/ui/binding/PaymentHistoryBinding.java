/*
 * Drives the payment history screen from a PaymentHistoryState: the progress bar follows the
 * loading flag, and the image view is shown only while the empty flag is true. Setting the view
 * model, or a change to it or to either flag, ORs bits into dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, re-registers only the fields those bits touch,
 * and updates only the matching views. The constructor calls invalidateAll, so the first pass
 * covers everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;

import util.ViewAdapters;

import payment.history.ui.PaymentHistoryState;

public final class PaymentHistoryBinding extends PaymentHistoryBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ProgressBar progressBar;
    public final ImageView imageView;
    /**
     * Bits: 0x1 means the view model was replaced, 0x2 loading changed, 0x4 empty changed and 0x8
     * full invalidation.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.rcv_payment_history, 5);
    }

    public PaymentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PaymentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] vararg) {
        super(bindingComponent, root, (RecyclerView) vararg[5], (CoordinatorLayout) vararg[0], (Toolbar) vararg[3]);
        TextView titleView = (TextView) vararg[4];
        this.dirtyFlags = -1;
        this.progressBar = (ProgressBar) vararg[1];
        this.progressBar.setTag(null);
        this.imageView = (ImageView) vararg[2];
        this.imageView.setTag(null);
        ((CoordinatorLayout) vararg[0])
            .setTag(null);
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

        PaymentHistoryState viewModel = this.viewModel;
        int progressBarVisibility;
        int imageViewVisibility = 0;

        // 0xf covers all four stored bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xf) != 0) {
            // 0xb is 0x1|0x2|0x8. For example, an empty-only change leaves 0x4, and 0x4 & 0xb = 0,
            // so loading is neither read nor applied.
            if ((dirtyFlags & 0xb) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);
                // safeUnbox turns a missing model or field into false, which hides the progress
                // bar.
                final boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0xb) != 0) {
                    if (viewModelLoadingGet) {
                        // Bits 0x40 and 0x80 go only into the local copy and lie outside masks 0xb
                        // and 0xd, so they do not change what gets applied.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                progressBarVisibility = (viewModelLoadingGet) ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder is never applied, because the check before setVisibility fails
                // on this path.
                progressBarVisibility = 0;
            }

            if ((dirtyFlags & 0xd) != 0) {
                ObservableField<Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateRegistration(2, viewModelEmpty);
                final boolean viewModelEmptyGet = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.get() : null);
                if ((dirtyFlags & 0xd) != 0) {
                    if (viewModelEmptyGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // imageViewVisibility starts at 0 (VISIBLE), so the image shows only when empty is
                // true. False or null hides it.
                if (!viewModelEmptyGet) {
                    imageViewVisibility = View.GONE;
                }
            }
        } else {
            progressBarVisibility = 0;
        }

        if ((dirtyFlags & 0xb) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // resetImage runs on every pass that touches the empty bits, before the visibility is
            // set.
            ViewAdapters.resetImage(this.imageView);
            this.imageView.setVisibility(imageViewVisibility);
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
            // 0x8 falls inside both 0xb and 0xd, so a full invalidation refreshes both views.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(
                    (PaymentHistoryState) object, fieldId);
            case 1 :
                return onChangeViewModelLoading(
                    (ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty(
                    (ObservableField<Boolean>) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * fieldId 0 marks the model as replaced. Property ids 324 and 139 set the loading and empty
     * bits, the same bits their own fields set.
     */
    private boolean onChangeViewModel(PaymentHistoryState viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(
        ObservableField<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            default :
                return false;
        }
    }

    private boolean onChangeViewModelEmpty(
        ObservableField<Boolean> ViewModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public void setViewModel(PaymentHistoryState viewModel) {
        // Slot 0 is registered so that property changes on the model reach onChangeViewModel.
        // notifyPropertyChanged(380) announces the same id that setVariable accepts.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(380);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (380 == variableId) {
            setViewModel((PaymentHistoryState) variable);
            return true;
        }
        return false;
    }
}
