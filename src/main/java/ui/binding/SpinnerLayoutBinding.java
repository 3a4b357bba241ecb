/*
 * Drives the title view of a spinner dialog from an OptionViewModel: its visibility follows the
 * isEmpty observable and its text follows the toastMessage LiveData. Callbacks go through
 * onFieldChange and set bits in mDirtyFlags: 0x1 for isEmpty, 0x4 for toastMessage, 0x2 for a
 * replaced model and 0x8 for invalidateAll. executeBindings takes the bits, re-reads only what
 * masks 0xb and 0xe call for, and writes visibility and text to the same titleView.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;
import app.feature.picker.OptionViewModel;
import id.co.welretec.altenex.R;

public final class SpinnerLayoutBinding extends SpinnerDialogBinding {

    /**
     * Maps ids to slots 2 to 9 of the ten-slot array. Slots 0 and 1, the root and titleView, are
     * found by tag, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lyt_header, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.lyt_spinner, 4);
        sViewsWithIds.put(R.id.spn_calender_academic, 5);
        sViewsWithIds.put(R.id.spn_options, 6);
        sViewsWithIds.put(R.id.tv_title_spn_layout, 7);
        sViewsWithIds.put(R.id.spn_layout, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public SpinnerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SpinnerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; slot 1 becomes titleView and slot 7
        // becomes labelView.
        super(bindingComponent, root, ((MaterialButton) (bindings[9])), ((ImageView) (bindings[3])), ((RelativeLayout) (bindings[2])), ((AppCompatSpinner) (bindings[5])), ((AppCompatSpinner) (bindings[8])), ((AppCompatSpinner) (bindings[6])), ((TextView) (bindings[1])), ((TextView) (bindings[7])));
        LinearLayout layout = (LinearLayout) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1. 0x8 lies in both masks, so it refreshes both the visibility
            // and the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelIsEmpty(ObservableField<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 (every property) marks the model as replaced. Id 152 is treated as an isEmpty change
     * and id 163 as a toastMessage change.
     */
    private boolean onChangeViewModel(OptionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called from the LiveData observer registered in executeBindings, and it reacts only to field
     * id 0.
     */
    private boolean onChangeViewModelToastMessage(MutableLiveData<String> ViewModelToastMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
    public final void setViewModel(OptionViewModel ViewModel) {
        // Registered as local field 1; isEmpty and toastMessage take slots 0 and 2 in
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks on this binding that its view-model property changed.
        notifyPropertyChanged(440);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((OptionViewModel) object, fieldId);
            case 2:
                return onChangeViewModelToastMessage((MutableLiveData<String>) object, fieldId);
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
        OptionViewModel ViewModel = viewModel;
        int ViewModelIsEmptyVisibility = View.VISIBLE;
        // Stays null unless a toastMessage LiveData exists, so a null model leads to null text
        // being written.
        String ViewModelToastMessageGet = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb covers the isEmpty, model and invalidate bits.
            long emptyFlags = dirtyFlags & 0xbL;
            if (emptyFlags != 0L) {
                ObservableField<Boolean> ViewModelIsEmpty;
                if (ViewModel != null) {
                    ViewModelIsEmpty = ViewModel.isEmpty;
                } else {
                    ViewModelIsEmpty = null;
                }
                updateRegistration(0, ViewModelIsEmpty);
                // A null model, field or value reads as false, which hides titleView.
                boolean ViewModelIsEmptyGet = safeUnbox(ViewModelIsEmpty != null ? ViewModelIsEmpty.get() : null);
                if (emptyFlags != 0L) {
                    // Bits 16 and 32 only record the branch taken and are not read later.
                    dirtyFlags |= ViewModelIsEmptyGet ? 32L : 16L;
                }
                // Example: isEmpty.set(true) sets 0x1; 0x1 & 0xe is zero, so the text is left
                // alone and only visibility is written, as VISIBLE.
                if (!ViewModelIsEmptyGet) {
                    ViewModelIsEmptyVisibility = View.GONE;
                }
            }
            // 0xe covers the model, toastMessage and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<String> ViewModelToastMessage;
                if (ViewModel != null) {
                    ViewModelToastMessage = ViewModel.toastMessage;
                } else {
                    ViewModelToastMessage = null;
                }
                // Data binding observes LiveData only while the binding has a lifecycle owner;
                // without one, toastMessage updates do not trigger a rebind, though the current
                // value is still read here.
                updateLiveDataRegistration(2, ViewModelToastMessage);
                if (ViewModelToastMessage != null) {
                    ViewModelToastMessageGet = ViewModelToastMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Visibility and text are written separately, each only when its own mask matched.
            this.titleView.setVisibility(ViewModelIsEmptyVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setText(this.titleView, ViewModelToastMessageGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; the model is attached through setViewModel.
        return false;
    }
}
