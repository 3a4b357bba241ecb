/*
 * Shows a place from a ScheduleViewModel in the inherited titleText. The schedule text view is
 * passed to the superclass, but no pass writes it. setRow registers the row in slot 0, so only a
 * notice from the row itself, or a new row, marks the binding dirty. getTitle is passed straight
 * to setText and is not registered on its own.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import id.co.welretec.altenex.R;
import school.list.ScheduleViewModel;

/**
 * Binding of item_ex_school_location: the place from ScheduleViewModel; the adapter writes the
 * schedule text itself.
 */
public class ItemExSchoolLocationBinding extends ExSchoolLocationItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_schedule is found by its id and placed at slot 2 through this map, while the title
        // text comes from its tag at slot 1.
        sViewsWithIds.put(R.id.tv_schedule, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemExSchoolLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0, the title at 1 and the schedule at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemExSchoolLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRow(ScheduleViewModel row) {
        updateRegistration(0, row);
        this.mRow = row;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        ScheduleViewModel model = this.mRow;
        // A null row sets the text to null, which clears the view.
        this.titleText.setText(model != null ? model.getTitle() : null);
    }
}
