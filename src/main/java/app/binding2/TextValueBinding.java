/*
 * Shows an aspect item view model's title in a single text view. Slot 0 watches the model and slot
 * 1 its title field. onFieldChange sets 0x1 for the model and 0x2 for the title, and invalidateAll
 * sets 0x4. executeBindings drains the bits and rewrites the text when any is set.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import academic.subject.ui.AspectItemViewModel;
import id.co.welretec.altenex.R;

public final class TextValueBinding extends BaseSummaryBinding {

    /**
     * The constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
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

        // Copying and clearing under the lock means a change made during the pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final AspectItemViewModel viewModel = this.viewModel;
        String viewModelTitleBinder = null;

        // Under mask 7, any of the three bits rereads the title; a null model or field gives null
        // text.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> titleBinder =
                    (viewModel != null) ?
                            viewModel.title :
                            null;
            // Slot 1 must match case 1 in onFieldChange.
            updateRegistration(1, titleBinder);

            if (titleBinder != null) {
                viewModelTitleBinder = titleBinder.get();
            }
        }

        if((dirtyFlags & 7L) != 0) {
            BindingAdapters.setText(this.textView, viewModelTitleBinder);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full bit, which passes mask 7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks the affected bindings dirty when an observed object or property changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration; fieldId 0 on slot 1 means a new title
        // value.
        switch (localFieldId) {
            case 0:
                // viewModel
                AspectItemViewModel viewModel = (AspectItemViewModel) object;

                // fieldId 0 is a whole-model change, and 364 marks the title bit. Other ids return
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 364) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else{
                    return false;
                }
            case 1:
                // viewModel.title
                final ObservableField<String> titleBinder = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(AspectItemViewModel viewModel) {
        // Slot 0 is registered before the model is stored, so the model's property changes reach
        // case 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x1 passes mask 7, so the next pass reads the title from the new model.
            mDirtyFlags |= 0x1L;
        }
        // 246 is the id that setVariable accepts; listeners on this binding hear the change.
        notifyPropertyChanged(246);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and change nothing.
        if (246 == variableId) {
            setViewModel((AspectItemViewModel) variable);
            return true;
        }
        return false;
    }
}
