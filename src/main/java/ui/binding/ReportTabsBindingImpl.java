/*
 * Maps the daily report tabs layout, a TabLayout and a ViewPager under a RelativeLayout root, onto
 * TabsBaseBinding, and binds no data. executeBindings only clears the dirty bits, and setVariable
 * rejects every id. A whole-object change on the DailyReportViewModel in slot 0 just sets a bit
 * that keeps hasPendingBindings true until the next pass.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.co.welretec.altenex.R;
import app.dailyreport.DailyReportViewModel;

public final class ReportTabsBindingImpl extends TabsBaseBinding {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // The TabLayout is slot 1 and the ViewPager slot 2, in the order the constructor casts
        // them.
        VIEW_IDS.put(R.id.tabs_report, 1);
        VIEW_IDS.put(R.id.vp_report, 2);
    }

    public long dirtyFlags = -1L;
    public ReportTabsBindingImpl(
            DataBindingComponent bindingComponent,
            View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view));
    }

    private ReportTabsBindingImpl(
            DataBindingComponent bindingComponent,
            View root_view,
            Object[] bindings) {
        // Arguments follow TabsBaseBinding's constructor order: tabs first, then the pager.
        super(bindingComponent, root_view,
                (TabLayout) bindings[1],
                (ViewPager) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static Object[]
    mapBindings(
            final DataBindingComponent bindingComponent,
            final View root) {
        // 3 slots for indices 0 to 2. The null means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 3, null, VIEW_IDS );
    }

    @Override
    public final void executeBindings() {
        // No views are bound, so the pass only zeroes the flags.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0)
            { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 the view model bit.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            case 0 : {
                return this.onChangeViewModel((DailyReportViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(DailyReportViewModel ViewModel,
                                      int fieldId) {
        // Only a whole-object change, fieldId 0, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
