/*
 * Shows a view model's full name in a title text above an indicator recycler view. Slot 0 watches
 * the field returned by getFullName and slot 1 watches the model. onFieldChange turns their
 * notices into bits 0x1 name and 0x2 model, and invalidateAll sets 0x4. executeBindings takes the
 * bits and, if any is set, rereads the name and writes it to the title.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import scoring3.FullNameViewModel;

public final class IndicatorBinding extends BaseRecyclerBinding {

    /**
     * Maps the recycler view's id to slot 2 of the binding array, and the constructor hands that
     * slot to the base class.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.rcv_indicator, 2);
    }

    /**
     * The constructor's invalidateAll overwrites this with 4.
     */
    public long mDirtyFlags = -1L;

    public IndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 is the root layout, 1 the title, 2 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private IndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);

        // Lets DataBindingUtil find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Takes and clears the bits under the lock, so changes made during the pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final FullNameViewModel viewModel = this.viewModel;
        String viewModelFullNameBinder = null;

        // Under mask 7, any change, including a new model, rereads the name; getFullName is called
        // only on a non-null model, and a null field leaves the text null.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> fullNameBinder =
                    (viewModel != null) ?
                            viewModel.getFullName() :
                            null;
            // Slot 0 must match case 0 in onFieldChange.
            updateRegistration(0, fullNameBinder);
            if (fullNameBinder != null) {
                viewModelFullNameBinder = fullNameBinder.get();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.setText(this.tvTitle, viewModelFullNameBinder);
        }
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which passes mask 7.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // Marks the affected bindings dirty when an observed object or property changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration; fieldId 0 on slot 0 means the name's
        // value changed.
        switch (localFieldId) {
            case 0:
                // viewModel.fullName
                final ObservableField<String> nameBinder = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }

                return false;
            case 1:
                // viewModel
                FullNameViewModel viewModel = (FullNameViewModel) object;

                // fieldId 0 is a whole-object change, and 488 marks the fullName bit. Any other
                // property id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 488) {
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
    public final void setViewModel(FullNameViewModel viewModel) {
        // Registers slot 1 before storing the model, so the model's property changes arrive at
        // case 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x2 passes mask 7, so the next pass reads from the new model.
            this.mDirtyFlags |= 0x2L;
        }
        // 236 matches the id that setVariable accepts; listeners on this binding hear the change.
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false without touching the binding.
        if (236 == variableId) {
            setViewModel((FullNameViewModel) variable);
            return true;
        }
        return false;
    }
}
