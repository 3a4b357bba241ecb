/*
 * Data binding for an employee's attendance screen: it maps the toolbar, month tabs, view pager
 * and add button for the activity. It binds only the progress bar, which is visible while the
 * AbsenceEmployeeViewModel's detailLoading holds true. Bits in mDirtyFlags record what changed:
 * bit 0 the model, bit 1 detailLoading, bit 2 a full invalidation. Any set bit keeps
 * hasPendingBindings true until executeBindings clears them.
 */
package app.databinding;

import absence.AbsenceEmployeeViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import id.co.welretec.altenex.R;

/**
 * An employee's own attendance (absence_employee_activity): month tabs, the add button, and a progress bar that follows viewModel.detailLoading.
 */
public class AbsenceEmployeeBinding extends ViewDataBinding {

    /**
     * Positions 2 to 6 of the bindings array; the root at 0 and the progress bar at 1 are the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.fab_add, 6);
    }

    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ExtendedFloatingActionButton addButton;
    public AbsenceEmployeeViewModel viewModel;
    public long mDirtyFlags = -1L;

    public AbsenceEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AbsenceEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local listener slots: 0 for the model, 1 for detailLoading.
        super(bindingComponent, root, 2);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[1];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager2) bindings[5];
        this.addButton = (ExtendedFloatingActionButton) bindings[6];
        this.coordinator.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks bit 2 and schedules the first pass, which hides the bar while no model is set.
        invalidateAll();
    }

    public void setViewModel(AbsenceEmployeeViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Variable id 2, the same id setVariable dispatches on.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setViewModel((AbsenceEmployeeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1L start value with only the full-invalidation bit.
            mDirtyFlags = 4L;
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
                // A detailLoading change arrives with localFieldId 1 and sets bit 1; fieldId
                // values other than 0 are ignored.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are read, so a change during the pass sets a bit again and
            // yields another pass.
            mDirtyFlags = 0L;
        }
        AbsenceEmployeeViewModel model = this.viewModel;
        ObservableField<Boolean> field1 = model != null ? model.detailLoading : null;
        // Re-registering each pass moves slot 1 to the current model's field and drops a replaced
        // one.
        updateRegistration(1, field1);
        this.progressBar.setVisibility(safeUnbox(field1 != null ? field1.get() : null) ? View.VISIBLE : View.GONE);
    }
}
