/*
 * Wraps a report layout, handing the TabLayout and ViewPager found by id to the superclass, and
 * binds no values. Its flags only drive hasPendingBindings: invalidateAll sets 0x2 and asks for a
 * rebind, and executeBindings clears the flags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.dailyreport.DailyReportViewModel;
import id.co.welretec.altenex.R;

public final class ReportTabsBinding extends TabsBaseBinding {

	/**
	 * The tab and pager ids map to array slots 1 and 2; slot 0 is the root RelativeLayout tagged
	 * for binding.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	
	public long dirtyFlags = -1L;

	static {
		viewIdIndexes.put(R.id.tabs_report, 1);
		viewIdIndexes.put(R.id.vp_report, 2);
	}
	
	public ReportTabsBinding(DataBindingComponent bindingComponent, View root) {
		// the views are mapped once, before the superclass receives them
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
	}
	
	private ReportTabsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, (TabLayout) views[1], (ViewPager) views[2]);
		((RelativeLayout) views[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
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
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((DailyReportViewModel) object, fieldId);
		}
		return false;
	}
	
	/**
	 * Sets 0x1 when the DailyReportViewModel in slot 0 reports a whole-object change, which only
	 * keeps hasPendingBindings true until the next pass.
	 */
	private boolean onChangeViewModel(DailyReportViewModel object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }
}
