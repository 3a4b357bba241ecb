/*
 * Binds a MonthItemViewModel's label field to the month text. setItem or setVariable stores the
 * item in slot 0 and sets its bit, and executeBindings registers the label in slot 1. A
 * whole-object change on either slot sets that slot's bit, so another pass follows. Each pass
 * clears the flags without reading them and sets the text again; the day list is only handed to
 * the base.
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
import app.absence.MonthItemViewModel;
import id.co.welretec.altenex.R;

/**
 * One month of the absence list (item_absence_month): its label over the days of that month.
 */
public class ItemAbsenceMonthBinding extends ItemListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the day list id to slot 2; slot 0 is the root and slot 1 the month text.
        sViewsWithIds.put(R.id.rcv_absence_day, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemAbsenceMonthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAbsenceMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // monthText and item are inherited from the base, which also receives the day list.
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.monthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(MonthItemViewModel item) {
        updateRegistration(0, item);
        // This is the inherited field that executeBindings reads on every pass.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies this binding's listeners under id 11, the id setVariable accepts.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setItem((MonthItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies above the bits slots 0 and 1 can set (1 and 2), so it marks a full rebind.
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
                // Example: the label changing in slot 1 sets 1 << 1 = 2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are dropped unread, so the text is set on every pass.
            mDirtyFlags = 0L;
        }
        MonthItemViewModel model = this.item;
        ObservableField<String> field1 = model != null ? model.label : null;
        // Keeps slot 1 on the current item's label, or clears it when there is no item.
        updateRegistration(1, field1);
        // A missing item or label sets null, which shows as empty text.
        this.monthText.setText(field1 != null ? field1.get() : null);
    }
}
