/*
 * Binds a calendar screen's views by id but pushes no data into them: executeBindings() only
 * clears dirtyFlags, and setVariable() accepts no variable. mapBindings() fills six slots, five
 * from calendarViewIds, and the private constructor passes four of them to CalendarBaseBinding.
 * onFieldChange() can still flag a SubmissionViewModel change in slot 0, which schedules another
 * empty pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.task.submission.SubmissionViewModel;

import com.applandeo.materialcalendarview.CalendarView;

import id.co.welretec.altenex.R;

public final class CalendarBinding extends CalendarBaseBinding  {

    /**
     * Slots must agree with the constructor's casts: 1 toolbar, 2 toolbar title, 3 calendar, 4
     * event title, 5 event list, with slot 0 the root. The size 6 passed to mapBindings() covers
     * slots 0 to 5.
     */
    public static final SparseIntArray calendarViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        calendarViewIds.put(R.id.toolbar, 1);
        calendarViewIds.put(R.id.tv_title_toolbar, 2);
        calendarViewIds.put(R.id.calender_view, 3);
        calendarViewIds.put(R.id.tv_title_event, 4);
        calendarViewIds.put(R.id.rcv_event_calender, 5);
    }

    public CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View target) {
        this(bindingComponent, target, ViewDataBinding.mapBindings(bindingComponent, target, 6, null, calendarViewIds));
    }

    private CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View target, Object[] views) {
        super(bindingComponent, target, (CalendarView) views[3], (RecyclerView) views[5], (Toolbar) views[1], (TextView) views[4]);
        // The toolbar title is cast but not kept in a field.
        TextView toolbarTitle = (TextView) views[2];
        ((CoordinatorLayout) views[0]).setTag(null);

        target.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 asks for the first pass, and bit 1 is set only by onFieldChange().
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        // Only slot 0 is handled. fieldId 0 sets bit 1 and returns true so a rebind is scheduled,
        // and any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        SubmissionViewModel model = (SubmissionViewModel) localFieldObject;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void bindCalendar() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is bound, so every call returns false.
        return false;
    }
}
