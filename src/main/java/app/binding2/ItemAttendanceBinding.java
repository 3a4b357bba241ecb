/*
 * Holds the date and note TextViews of an attendance row so that outside code can fill them. No
 * variable is bound, so executeBindings writes nothing and only clears the pending flag. The
 * constructor maps three slots: the root LinearLayout at 0, and the two text views at the indices
 * given by sViewsWithIds.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import id.co.welretec.altenex.R;

/**
 * One attendance record of a student (item_attendance): its date and note, set by AttendanceAdapter.
 */
public class ItemAttendanceBinding extends ViewDataBinding {

    /**
     * Maps view ids to the slots that mapBindings fills: tv_date to 1 and tv_note to 2, matching
     * the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_note, 2);
    }

    public final TextView tvDate;
    public final TextView tvNote;
    public long mDirtyFlags = -1L;

    public ItemAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDate = (TextView) bindings[1];
        this.tvNote = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending, and executeBindings does not test which
            // bit is set.
            mDirtyFlags = 2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
