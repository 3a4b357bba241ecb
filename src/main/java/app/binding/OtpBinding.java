/*
 * Binds a DetailViewModel to the OTP screen so that its loading field switches between a progress
 * bar and the content layout. setViewModel registers the model as observable slot 1, and
 * executeBindings registers the model's loading ObservableField as slot 0. Change callbacks set
 * bits in dirtyFlags under the lock. One executeBindings pass then reads them and sets both
 * visibilities together, always opposite to each other.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;

import auth.otp.callbacks.DetailViewModel;

public final class OtpBinding extends BaseOtpBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray idIndexMap;
    // 1: loading, 2: view model, 4: rebind everything.
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Indices 0 to 2 (container, progress bar, content layout) are not listed; mapBindings
        // fills them from the layout's binding tags, which the constructor then clears.
        sparseIntArray.put(id.co.welretec.altenex.R.id.toolbar, 3);
        idIndexMap.put(id.co.welretec.altenex.R.id.tv_title_toolbar, 4);
        idIndexMap.put(id.co.welretec.altenex.R.id.note_otp1, 5);
        idIndexMap.put(id.co.welretec.altenex.R.id.tv_phone, 6);
        idIndexMap.put(id.co.welretec.altenex.R.id.note_otp2, 7);
        idIndexMap.put(id.co.welretec.altenex.R.id.et_otp, 8);
        idIndexMap.put(id.co.welretec.altenex.R.id.btn_send, 9);
        idIndexMap.put(id.co.welretec.altenex.R.id.tv_retry, 10);
    }

    public OtpBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, idIndexMap));
    }

    private OtpBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // By slot, note1 receives the tv_phone view (6) and note2 the tv_retry view (10), not the
        // note_otp texts at 5 and 7.
        super(component, view, (PinEntryEditText) objArr[8], (CoordinatorLayout) objArr[0], (Toolbar) objArr[3], (TextView) objArr[6], (TextView) objArr[10]);
        MaterialButton materialButton = (MaterialButton) objArr[9];
        TextView textView = (TextView) objArr[5];
        TextView textView2 = (TextView) objArr[7];
        TextView textView3 = (TextView) objArr[4];
        this.dirtyFlags = -1L;
        ProgressBar progressBar = (ProgressBar) objArr[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        this.container.setTag(null);
        view.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField observableField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 callback for the model: fieldId 0, sent by notifyChange, sets bit 2, and property id
     * 324 sets bit 1. Both lead to the same work, since executeBindings uses the single mask 7 for
     * everything.
     */
    private boolean onChangeViewModelReference(DetailViewModel detailViewModel, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 324) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        int i2;
        int i3;
        long j3;
        int i4;
        synchronized (this) {
            // Read and reset under the lock, so changes that arrive during the pass set fresh bits
            // for a later pass.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailViewModel detailViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so any pending change re-registers loading and redraws
        // both views.
        if ((j2 & 7) != 0) {
            androidx.databinding.ObservableField loading = detailViewModel != null ? detailViewModel.loading : null;
            // Re-registering moves the listener to the current model's field, or drops it when the
            // model is null.
            updateRegistration(0, loading);
            boolean p2 = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            if ((j2 & 7) != 0) {
                if (p2) {
                    j3 = j2 | 16;
                    i4 = 64;
                } else {
                    j3 = j2 | 8;
                    i4 = 32;
                }
                j2 = j3 | ((long) i4);
            }
            // Example: loading true gives progressBar VISIBLE (0) and contentLayout GONE (8).
            // False, or a null model or value after safeUnbox, gives the reverse.
            i3 = p2 ? 8 : 0;
            i2 = p2 ? 0 : 8;
        } else {
            i2 = 0;
            i3 = 0;
        }
        if ((j2 & 7) != 0) {
            this.progressBar.setVisibility(i2);
            this.contentLayout.setVisibility(i3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full pass, since it falls inside mask 7.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelLoading((androidx.databinding.ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelReference((DetailViewModel) object, fieldId);
    }

    @Override // app.binding.BaseOtpBinding
    public void setViewModel(DetailViewModel detailViewModel) {
        // Slot 1 here matches onFieldChange's second branch. Passing null unregisters the old
        // model, and the next pass shows the content layout.
        updateRegistration(1, detailViewModel);
        this.viewModel = detailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 372 is the id setVariable accepts for this model.
        notifyPropertyChanged(372);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (372 == variableId) {
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }
}
