/*
 * Shows an extracurricular employee's name from an ExSchoolEmployeeViewModel. The row can be set
 * directly or through setVariable with id 9. setRow registers the row in slot 0, notifies
 * observers of property 9 and schedules a pass. executeBindings registers the name field in slot 1
 * and writes it to tvName. onFieldChange keeps dirty bits per slot, but a pass rewrites the name
 * whichever bit is set.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import id.co.welretec.altenex.R;
import school.list.ExSchoolEmployeeViewModel;

/**
 * One employee of an extracurricular (item_ex_school_employee): name and NIP.
 */
public class ItemExSchoolEmployeeBinding extends ViewDataBinding {

    public final TextView tvName;
    public ExSchoolEmployeeViewModel row;
    public long mDirtyFlags = -1L;

    public ItemExSchoolEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemExSchoolEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.tvName = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemExSchoolEmployeeBinding bind(View view) {
        return (ItemExSchoolEmployeeBinding) DataBindingUtil.bind(view);
    }

    public void setRow(ExSchoolEmployeeViewModel row) {
        updateRegistration(0, row);
        this.row = row;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 9 is accepted; any other id returns false and leaves the row unchanged. A value
        // of another type throws ClassCastException at the cast.
        if (variableId == 9) {
            setRow((ExSchoolEmployeeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies above the slot bits 1 and 2 that onFieldChange sets, and any nonzero
            // value makes hasPendingBindings true.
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
                // Only a notice with fieldId 0 marks a slot. For example, a change in the name
                // field in slot 1 sets 1L << 1 = 2, while a notice with any other field id returns
                // false and changes nothing.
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
        ExSchoolEmployeeViewModel model = this.row;
        ObservableField<String> field1 = model != null ? model.getName() : null;
        updateRegistration(1, field1);
        this.tvName.setText(field1 != null ? field1.get() : null);
    }
}
