/*
 * Shows a loan record summary view model's detail in a single text view, taken from slot 0 of the
 * binding array. Slot 0 watches the model and slot 1 its detail field. onFieldChange maps their
 * notices to 0x1 model and 0x2 detail, and invalidateAll sets 0x4. executeBindings drains the bits
 * and rewrites the text when any is set.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.detail.LoanRecordSummaryViewModel;
import id.co.welretec.altenex.R;

public final class TextItemBinding4 extends BaseDetailBinding {

    /**
     * The constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public TextItemBinding4(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.textView.setTag(null);

        // Lets DataBindingUtil find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock lets a change made during the pass schedule its own
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final LoanRecordSummaryViewModel viewModel = this.viewModel;
        String viewModelDetailBinder = null;

        // Under mask 7, a new model, a detail change or a full invalidation each rereads the
        // detail; a null model gives null text.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> detailBinder =
                    (viewModel != null) ?
                            viewModel.detail:
                            null;
            // Slot 1 must match case 1 in onFieldChange.
            updateRegistration(1, detailBinder);
            if (detailBinder != null) {
                viewModelDetailBinder = detailBinder.get();
            }
        }

        if ((dirtyFlags & 7L) != 0){
            BindingAdapters.setText(this.textView, viewModelDetailBinder);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full bit.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks the affected bindings dirty when an observed object or property changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; fieldId 0 on slot 1 means the
        // detail value changed.
        switch (localFieldId) {
            case 0:
                // viewModel
                LoanRecordSummaryViewModel viewModel = (LoanRecordSummaryViewModel) object;

                // fieldId 0 is a whole-model change, and 314 marks the detail bit. Other ids return
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 314) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else {
                    return false;
                }
            case 1:
                // viewModel.detail
                final ObservableField<String> detailBinder = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(LoanRecordSummaryViewModel viewModel) {
        // Registers slot 0 before storing, so the new model's property changes reach case 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x1 passes mask 7, so the next pass reads the detail of the new model.
            this.mDirtyFlags |= 0x1L;
        }
        // 224 is the id that setVariable accepts; listeners on this binding hear that the variable
        // changed.
        notifyPropertyChanged(224);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and change nothing.
        if (224 == variableId) {
            setViewModel((LoanRecordSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
