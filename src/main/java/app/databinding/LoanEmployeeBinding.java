/*
 * Data binding for the employee leave list screen: it maps the background layout, toolbar, title
 * and list, and keeps a TabViewModel. setViewModel only registers the model, onFieldChange ignores
 * every change and executeBindings only clears flags. As a result, nothing the model does reaches
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;
import tabs.TabViewModel;

/**
 * Binding of the employee leave list (loan_employee_activity). The view model is held for the
 * activity; no view takes a value from it.
 */
public class LoanEmployeeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rcv_loan, 4);
    }

    public final RelativeLayout layoutBg;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final RecyclerView rcvLoan;
    public TabViewModel viewModel;
    public long mDirtyFlags = -1L;

    public LoanEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root RelativeLayout at 0 and the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoanEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used only by setViewModel's registration.
        super(bindingComponent, root, 1);
        this.layoutBg = (RelativeLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.rcvLoan = (RecyclerView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(TabViewModel viewModel) {
        // Registers slot 0 but sets no dirty bit and requests no rebind.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so a model passed through setVariable is dropped; callers
        // use setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1, past slot 0; the next pass clears it.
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
