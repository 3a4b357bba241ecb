/*
 * Fills one class session row with date, topic and task status, and shows the task icon only when
 * the model reports a task link. setModel watches the model in slot 0 and notifies variable 8;
 * executeBindings re-registers four model fields in slots 1 to 4 and rewrites all four bound views
 * on each pass, since the dirty bits are cleared but never tested. The delete and attendance icons
 * are only exposed as fields and are never touched here.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.adapter.schedule.ScheduleClassObservable;
import id.co.welretec.altenex.R;

/**
 * One class schedule entry (item_schedule_class): date, topic, task status, and the task, delete and attendance actions.
 */
public class ItemScheduleClassBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The delete and attendance icons are found by id at indexes 5 and 6 rather than by
        // binding tag, so the constructor leaves their tags alone.
        sViewsWithIds.put(R.id.icon_delete, 5);
        sViewsWithIds.put(R.id.icon_absence, 6);
    }

    public final TextView tvDate;
    public final TextView tvTitle;
    public final TextView tvTask;
    public final ImageView iconTask;
    public final ImageView iconDelete;
    public final ImageView iconAbsence;
    public ScheduleClassObservable model;
    public long mDirtyFlags = -1L;

    public ItemScheduleClassBinding(DataBindingComponent bindingComponent, View root) {
        // Seven entries: the root at 0, four tagged views at 1 to 4, and the two id-mapped icons
        // at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemScheduleClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: the model and the four fields read in executeBindings; a higher
        // slot index would fall outside this count.
        super(bindingComponent, root, 5);
        this.tvDate = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvTask = (TextView) bindings[3];
        this.iconTask = (ImageView) bindings[4];
        this.iconDelete = (ImageView) bindings[5];
        this.iconAbsence = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTask.setTag(null);
        this.iconTask.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemScheduleClassBinding bind(View view) {
        return (ItemScheduleClassBinding) DataBindingUtil.bind(view);
    }

    public void setModel(ScheduleClassObservable model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 8 is the same variable id setVariable accepts, so listeners on the binding can react
        // to the model swap.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 8) {
            setModel((ScheduleClassObservable) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 (1<<5) sits above the slot bits 1 to 16, so a full rebind is never confused
            // with a field change.
            mDirtyFlags = 32L;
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
                // For example a task status set arrives as slot 3 and adds 8.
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
        ScheduleClassObservable model = this.model;
        ObservableField<String> field1 = model != null ? model.getLectureDate() : null;
        updateRegistration(1, field1);
        this.tvDate.setText(field1 != null ? field1.get() : null);
        ObservableField<String> field2 = model != null ? model.getDetail() : null;
        updateRegistration(2, field2);
        this.tvTitle.setText(field2 != null ? field2.get() : null);
        ObservableField<String> field3 = model != null ? model.getTaskStatus() : null;
        updateRegistration(3, field3);
        this.tvTask.setText(field3 != null ? field3.get() : null);
        ObservableField<Boolean> field4 = model != null ? model.getHasUrlTask() : null;
        updateRegistration(4, field4);
        // safeUnbox turns a missing field or a null value into false, so the icon is GONE (taking
        // no space) unless the value is true.
        this.iconTask.setVisibility(safeUnbox(field4 != null ? field4.get() : null) ? View.VISIBLE : View.GONE);
    }
}
