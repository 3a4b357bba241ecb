/*
 * Shows a shift's name in the single text view that forms a spinner entry. setModel watches the
 * model in slot 0 and notifies variable 12, and executeBindings registers the name field in slot 1
 * and copies it into the text. Any set on either comes back through onFieldChange to schedule
 * another pass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.attendance.viewmodel.ScheduleParticipantViewModel;
import id.co.welretec.altenex.R;

/**
 * One shift of the attendance shift spinner (item_spinner_shift): its name and hours.
 */
public class ItemSpinnerShiftBinding extends SpinnerShiftBinding {

    public long mDirtyFlags = -1L;

    public ItemSpinnerShiftBinding(DataBindingComponent bindingComponent, View root) {
        // One binding: the root itself, which is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSpinnerShiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setModel(ScheduleParticipantViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 12 is the same id that setVariable routes to setModel.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 12) {
            setModel((ScheduleParticipantViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies above slot bits 1 and 2, keeping a full rebind apart from a model or name
            // change.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Slot 0 is the variable, slots 1 and up its fields in the order executeBindings reads them. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A name set arrives as slot 1 and adds 2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ScheduleParticipantViewModel model = this.model;
        ObservableField<String> field1 = model != null ? model.name : null;
        updateRegistration(1, field1);
        // The whole pass runs regardless of which bit was set.
        this.textView.setText(field1 != null ? field1.get() : null);
    }
}
