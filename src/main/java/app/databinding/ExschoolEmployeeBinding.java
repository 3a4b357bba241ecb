/*
 * Data binding for the employee's extracurricular list screen: the toolbar, list and calendar
 * container are mapped for the activity. The progress bar is visible only while the
 * LibraryViewModel's loading field holds true. setViewModel, and changes on the model or on
 * loading, set bits in mDirtyFlags and request a rebind; executeBindings re-reads loading each
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.library.viewmodel.LibraryViewModel;
import id.co.welretec.altenex.R;

/**
 * Extracurricular list of the employee (exschool_employee_activity): the calendar picker goes into container_academic_calender; the progress bar follows viewModel.loading.
 */
public class ExschoolEmployeeBinding extends ViewDataBinding {

    /**
     * Index 4, the calendar container, is filled in the array but kept in no field of this
     * binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.container_academic_calender, 4);
        sViewsWithIds.put(R.id.rcv_location, 5);
    }

    public final CoordinatorLayout coordinatorRoot;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final RecyclerView rcvLocation;
    public LibraryViewModel viewModel;
    public long mDirtyFlags = -1L;

    public ExschoolEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the progress bar at 1 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExschoolEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[1];
        this.rcvLocation = (RecyclerView) bindings[5];
        this.coordinatorRoot.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass is scheduled with bit 2 set; with no model yet, the bar is GONE.
        invalidateAll();
    }

    public void setViewModel(LibraryViewModel viewModel) {
        // Registers slot 0 on the new model, replacing any earlier one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 3 is this variable's id, the one setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((LibraryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
                // Example: loading.set(false) reaches here as localFieldId 1 and sets bit 1; the
                // returned true schedules a pass that hides the bar.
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
        LibraryViewModel model = this.viewModel;
        ObservableField<Boolean> field1 = model != null ? model.loading : null;
        // Slot 1 follows loading of whichever model is current; null clears it.
        updateRegistration(1, field1);
        // safeUnbox treats a missing model, field or value as false.
        this.progressBar.setVisibility(safeUnbox(field1 != null ? field1.get() : null) ? View.VISIBLE : View.GONE);
    }
}
