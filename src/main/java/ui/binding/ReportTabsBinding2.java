/*
 * Binds a report screen's tab strip and view pager by id but pushes no data into them.
 * executeBindings() only clears the dirty flags, and setVariable() accepts no variable. The
 * private constructor passes the tabs and pager to TabsBaseBinding and only casts the calendar
 * container. onFieldChange() can flag a DailyReportViewModel change in slot 0, which schedules
 * another empty pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.dailyreport.DailyReportViewModel;

import com.google.android.material.tabs.TabLayout;

import id.co.welretec.altenex.R;

public final class ReportTabsBinding2 extends TabsBaseBinding  {

    public static final SparseIntArray tabViewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings() reports true until the first pass clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 agree with the casts in the private constructor. The size 4 passed to mapBindings()
        // covers slots 0 to 3.
        tabViewIds.put(R.id.container_calendar_academic, 1);
        tabViewIds.put(R.id.tabs_report, 2);
        tabViewIds.put(R.id.vp_report, 3);
    }

    public ReportTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View target) {
        this(bindingComponent, target, ViewDataBinding.mapBindings(bindingComponent, target, 4, null, tabViewIds));
    }

    private ReportTabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View target, Object[] views) {
        // Slot 2 is the tab layout and slot 3 the pager, and both go to TabsBaseBinding.
        super(bindingComponent, target, (TabLayout) views[2], (ViewPager) views[3]);
        // The calendar container is cast but not kept in a field.
        FrameLayout calendarContainer = (FrameLayout) views[1];
        ((RelativeLayout) views[0]).setTag(null);

        target.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Pending bits are dropped because this binding writes to no view.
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
            // Bit 2 requests the first pass. Bit 1 comes only from the view model in onFieldChange().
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
        DailyReportViewModel model = (DailyReportViewModel) localFieldObject;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is bound, so every call returns false.
        return false;
    }
}
