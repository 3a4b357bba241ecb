/*
 * Binds a timetable time row whose root is a RelativeLayout but writes no data to its views: the
 * constructor maps five views, executeBindings() only clears the dirty flags, and setVariable()
 * accepts no variable. The only change path is onFieldChange() for slot 0, which marks bit 0x1 and
 * returns true so a rebind is requested, and that rebind then sets nothing.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.databinding.ContentBindingBase;
import app.schedule.TimetableItemViewModel;
import id.co.welretec.altenex.R;

public final class ContentTimeBinding extends ContentBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the array mapBindings() returns; index 0 is the root,
        // so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_content, 1);
        sViewsWithIds.put(R.id.tv_star_time, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
    }

    // Bit 0x1: item; 0x2: full rebind.
    public long dirtyFlags = -1L;

    public ContentTimeBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ContentTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // The remaining views have no fields; only their types are checked.
        View line = (View) bindings[3];
        LinearLayoutCompat lytContent = (LinearLayoutCompat) bindings[1];
        TextView endTimeView = (TextView) bindings[4];
        TextView startTimeView = (TextView) bindings[2];
        // mapBindings() has already read this tag, so it is cleared.
        this.contentLayout.setTag(null);
        // Lets DataBindingUtil.getBinding() return this object for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only resets the flags, which makes
            // hasPendingBindings() false until the next change.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TimetableItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TimetableItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
