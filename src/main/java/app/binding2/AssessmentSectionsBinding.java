/*
 * Binds a student view model to a section layout and shows the model's name in the title view; the
 * three recycler views are only handed to the base class. Slot 0 watches the model and slot 1 its
 * name field, and onFieldChange turns their notices into bits in mDirtyFlags: 0x1 model, 0x2 name,
 * 0x4 full invalidation. executeBindings drains the bits and, if any of the three is set, rereads
 * the name and shows it.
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
import scoring3.StudentViewModel;

public final class AssessmentSectionsBinding extends BaseListBinding {

    /**
     * These ids map to slots 2 to 13 of the binding array; the recycler views at 5, 9 and 13 go to
     * the base class, and the others get no field.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.lyt_pengetahuan, 2);
        VIEW_ID_MAP.put(R.id.tv_title_pengetahuan, 3);
        VIEW_ID_MAP.put(R.id.line01, 4);
        VIEW_ID_MAP.put(R.id.rcv_pengetahuan, 5);
        VIEW_ID_MAP.put(R.id.lyt_ketrampilan, 6);
        VIEW_ID_MAP.put(R.id.tv_title_ketrampilan, 7);
        VIEW_ID_MAP.put(R.id.line02, 8);
        VIEW_ID_MAP.put(R.id.rcv_ketrampilan, 9);
        VIEW_ID_MAP.put(R.id.lyt_sikap, 10);
        VIEW_ID_MAP.put(R.id.tv_title_sikap, 11);
        VIEW_ID_MAP.put(R.id.line03, 12);
        VIEW_ID_MAP.put(R.id.rcv_sikap, 13);
    }

    /**
     * The constructor's invalidateAll overwrites this with 4, so the first pass reads the name.
     */
    public long mDirtyFlags = -1L;

    public AssessmentSectionsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 is the root layout, 1 the title view, and 2 to 13 come from VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
    }

    private AssessmentSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[13],
                (TextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);

        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copies and clears the bits under the lock, so a change that arrives mid-pass schedules
        // its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final StudentViewModel viewModel = this.viewModel;
        String viewModelNameBinder = null;

        // Mask 7 covers all three bits, so every change rereads the name; with a null model the
        // title gets null.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> nameBinder =
                    (viewModel != null) ?
                            viewModel.name :
                            null;
            // Slot 1 must match case 1 in onFieldChange. Re-registering moves the listener to the model's
            // current name field.
            updateRegistration(1, nameBinder);
            if (nameBinder != null) {
                viewModelNameBinder = nameBinder.get();
            }
        }

        // Uses the same mask as the read above, so the value written is always the name just read.
        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.setText(this.titleView, viewModelNameBinder);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks the affected bindings dirty when an observed object or property changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a fieldId of 0 on slot 1 means
        // the name's value changed.
        switch (localFieldId) {
            case 0:
                // viewModel
                StudentViewModel viewModel = (StudentViewModel) object;

                // fieldId 0 is a change of the whole object, and 364 sets the name bit. Any other
                // property id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
            case 1:
                // viewModel.name
                final ObservableField<String> nameBinder = (ObservableField<String>) object;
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
    public final void setViewModel(StudentViewModel viewModel) {
        // Registers before storing, so notifications from the new model reach onFieldChange through slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x1 passes mask 7, so the next pass reads the name from the new model.
            this.mDirtyFlags |= 0x1L;
        }
        // 268 is the variable id that setVariable accepts; listeners on this binding hear that it
        // changed.
        notifyPropertyChanged(268);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing.
        if (268 == variableId) {
            setViewModel((StudentViewModel) variable);
            return true;
        }
        return false;
    }
}
