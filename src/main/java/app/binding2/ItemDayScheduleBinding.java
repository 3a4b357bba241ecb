/*
 * Binds a day row to a DayItemViewModel. setItem stores the model and registers it in slot 0, and
 * executeBindings registers the model's name field in slot 1 and writes it to nameText. The day
 * container and day text are only exposed for callers to change, and no pass writes them. Any
 * change notice in either slot sets the dirty bit and returns true, which schedules another pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.schedule.DayItemViewModel;
import id.co.welretec.altenex.R;

/**
 * Binding of item_day_schedule: shows the DayItemViewModel texts in its views.
 */
public class ItemDayScheduleBinding extends ViewDataBinding {

    /**
     * day_container and day_text are found by id and placed at slots 1 and 2, while nameText at
     * slot 3 comes from its binding tag, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.day_container, 1);
        sViewsWithIds.put(R.id.day_text, 2);
    }

    public final LinearLayout dayContainer;
    public final TextView dayText;
    public final TextView nameText;
    protected DayItemViewModel mItem;
    public long mDirtyFlags = -1L;

    public ItemDayScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemDayScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the registrations: 0 for the model and 1 for its name
        // field.
        super(bindingComponent, root, 2);
        this.dayContainer = (LinearLayout) bindings[1];
        this.dayText = (TextView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemDayScheduleBinding bind(View view) {
        return (ItemDayScheduleBinding) DataBindingUtil.bind(view);
    }

    /**
     * The item can only be set through this method, because setVariable rejects every id.
     */
    public void setItem(DayItemViewModel item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public DayItemViewModel getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        DayItemViewModel model = this.mItem;
        // With no item the name is null, so the view's text is cleared.
        ObservableField<String> field1 = model != null ? model.getName() : null;
        updateRegistration(1, field1);
        // The value is read after registration, so a later set on the field reaches onFieldChange
        // in slot 1 and this line runs again.
        this.nameText.setText(field1 != null ? field1.get() : null);
    }
}
