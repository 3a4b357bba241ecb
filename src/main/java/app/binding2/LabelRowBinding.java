/*
 * Shows a copy item view model's label in one text view inside a linear layout. Slot 0 watches the
 * label field and slot 1 the model. onFieldChange sets 0x1 for a label change and 0x2 for a model
 * change, and invalidateAll sets 0x4. executeBindings takes the bits and, when any is set, rereads
 * the label and writes it.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.detail.CopyItemViewModel;
import id.co.welretec.altenex.R;

public final class LabelRowBinding extends TextTitleBinding {

    /**
     * The constructor's invalidateAll replaces this with 0x4 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public LabelRowBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, only two views are found: slot 0 is the layout and slot 1 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LabelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);

        // Lets DataBindingUtil find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // The bits are copied and cleared under the lock, so a change during the pass schedules a
        // new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CopyItemViewModel viewModel = this.viewModel;
        String viewModelLabelBinder = null;

        // Mask 7 covers all three bits; with a null model the label stays null and the text gets
        // null.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> labelBinder =
                    (viewModel != null) ?
                            viewModel.label :
                            null;
            // Slot 0 must match case 0 in onFieldChange.
            updateRegistration(0, labelBinder);
            if (labelBinder != null) {
                viewModelLabelBinder = labelBinder.get();
            }
        }

        if((dirtyFlags & 7L) != 0) {
            BindingAdapters.setText(this.textView, viewModelLabelBinder);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit.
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
        // localFieldId is the slot given to updateRegistration; fieldId 0 on slot 0 is a new label
        // value.
        switch (localFieldId) {
            case 0:
                // viewModel.label
                final ObservableField<String> labelBinder = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }

                return false;
            case 1:
                // viewModel
                CopyItemViewModel viewModel = (CopyItemViewModel) object;

                // fieldId 0 is a whole-model change, and 364 marks the label bit. Other ids return
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }

                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(CopyItemViewModel viewModel) {
        // Slot 1 is registered before the model is stored, so property changes on the new model
        // reach case 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x2 passes mask 7, so the label is reread from the new model.
            this.mDirtyFlags |= 0x2L;
        }
        // 299 is the id that setVariable accepts; listeners on this binding hear that the variable
        // changed.
        notifyPropertyChanged(299);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and change nothing.
        if (299 == variableId) {
            setViewModel((CopyItemViewModel) variable);
            return true;
        }
        return false;
    }
}
