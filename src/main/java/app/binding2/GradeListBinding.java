/*
 * Shows the observable value of an IndicatorViewModel in a text view beside a RecyclerView.
 * setModel and the change callbacks routed by onFieldChange only set bits in dirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits, re-registers the model's
 * value field and writes its text. The RecyclerView is mapped and passed to the superclass, but
 * nothing in this class binds data to it.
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
import scoring3.IndicatorViewModel;

public final class GradeListBinding extends BaseGradeBinding {

    /**
     * Only the RecyclerView has no binding expression, so it is found by id and placed in slot 2,
     * after the tagged root in slot 0 and the value view in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_grade, 2);
    }

    /**
     * Bits: 0x1 means the value field changed or model field 364 fired, 0x2 means the model was
     * replaced or model field 0 fired, and 0x4 means a full refresh from invalidateAll.
     */
    public long dirtyFlags = -1;

    public GradeListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GradeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelValue((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeModel((IndicatorViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(IndicatorViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelValue(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives mid-pass
        // sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndicatorViewModel model = this.model;
        ObservableField<String> modelValue = null;
        String modelValueGet = null;

        // Any of the three bits causes a rebind. Example: setModel(null) sets 0x2, modelValue
        // stays null, updateRegistration(0, null) drops the listener on the old value field, and
        // the view gets null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelValue = model.value;
            }
            updateRegistration(0, modelValue);
            if (modelValue != null) {
                modelValueGet = modelValue.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.valueView, modelValueGet);
        }
    }

    @Override
    public void setModel(IndicatorViewModel model) {
        // Local id 1 must match the onChangeModel case in onFieldChange.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 291 is the only one handled. It is the same id setModel passes to
        // notifyPropertyChanged.
        if (291 == variableId) {
            setModel((IndicatorViewModel) variable);
            return true;
        }
        return false;
    }
}
