/*
 * Shows the scoring screen's progress bar while the loading field of a MainViewModel is true and
 * hides it otherwise. The toolbar, tabs and ViewPager2 go to the superclass unbound. setTabData
 * registers the model in slot 1 and executeBindings registers its loading field in slot 0. Changes
 * through either route set bits that the single mask 0x7 tests.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.tabs.MainViewModel;
import id.co.welretec.altenex.R;

public final class ScoringBinding extends AbstractTabbedBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	
	/**
	 * Bits: 0x1 loading field, 0x2 tabData, 0x4 full refresh. Every bit starts set until
	 * invalidateAll replaces them with 0x4.
	 */
	public long dirtyFlags = -1L;
	
	public final ProgressBar progressLoading;
	
	static {
		// Ids map to array slots 2 to 4; slots 0 and 1 are the coordinator and the progress bar
		// tagged for binding.
		viewIdIndexes.put(R.id.toolbar, 2);
		viewIdIndexes.put(R.id.tabs, 3);
		viewIdIndexes.put(R.id.vp_scoring, 4);
	}
	
	public ScoringBinding(DataBindingComponent bindingComponent, View root) {
		// the views are mapped once, before the superclass receives them
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
	}
	
	private ScoringBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, (CoordinatorLayout) views[0], (TabLayout) views[3], (Toolbar) views[2],
				(ViewPager2) views[4]);
		this.progressLoading = (ProgressBar) views[1];
		this.progressLoading.setTag(null);
		this.coordinator.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MainViewModel tabData = this.tabData;
		// View.VISIBLE is 0, so this default stands when loading reads true. Example: with tabData
		// null, loadingField is null, safeUnbox gives false and the bar is set to GONE.
		int loadingVisibility = 0;
		long loadingDirty = dirtyFlags & 0x7L;
		if (loadingDirty != 0L) {
			ObservableField loadingField = (tabData != null) ? tabData.loading : null;
			// Slot 0 must match case 0 in onFieldChange.
			updateRegistration(0, loadingField);
			boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
			if (loadingDirty != 0L) {
				dirtyFlags |= loading ? 0x10L : 0x8L;
			}
			if (!loading) {
				loadingVisibility = View.GONE;
			}
		}
		// The bar is written only when a loading, model or full-refresh bit was set.
		if ((dirtyFlags & 0x7L) != 0L) {
			this.progressLoading.setVisibility(loadingVisibility);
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
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeLoading((ObservableField) object, fieldId);
			case 1:
				return onChangeTabData((MainViewModel) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeLoading(ObservableField object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTabData(MainViewModel object, int localFieldId) {
		// Id 0 is a whole-model change (0x2); id 324 sets the same bit as a change of the loading
		// field itself.
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (localFieldId == 324) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setTabData(MainViewModel tabData) {
		// Slot 1 holds tabData, matching case 1 in onFieldChange.
		this.updateRegistration(1, tabData);
		this.tabData = tabData;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		// Notifies listeners with variable id 441, the id setVariable routes to setTabData.
		notifyPropertyChanged(441);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (441 == variableId) {
            setTabData((MainViewModel) variable);
            return true;
        }
        return false;
    }
}
