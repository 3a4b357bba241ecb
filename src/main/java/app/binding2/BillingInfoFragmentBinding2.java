/*
 * Keeps the billing page's views in step with a BillingInfoViewModel. setViewModel and field
 * changes only set dirty bits and request a rebind. executeBindings later reads and clears those
 * bits under the object's lock, then updates only the views whose bits are set. Each observable
 * field read there is registered in its own listener slot, so its later changes come back through
 * onFieldChange.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;
import billing.ui.BillingInfoViewModel;
import id.co.welretec.altenex.R;

/**
 * Binds a BillingInfoViewModel: the progress bar follows loading, the summary text shows summary
 * while hasInvoices is true. Dirty bits: 0x1 view model, 0x2 loading, 0x4 summary, 0x8
 * hasInvoices, 0x10 full rebind.
 */
public final class BillingInfoFragmentBinding2 extends BillingInfoFragmentBinding {

    /**
     * Maps the title and detail button to indexes 3 and 4 of the bindings array. Indexes 0 to 2
     * are the root, the progress bar and the summary text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.detail_button, 4);
    }

    public final ProgressBar progressBar;
    public final TextView summaryText;
    public long mDirtyFlags = -1L;

    public BillingInfoFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BillingInfoFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first full pass so every view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all three masks in executeBindings, so a full rebind runs every
            // block.
            mDirtyFlags = 0x10L;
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
    public void setViewModel(BillingInfoViewModel viewModel) {
        // Slot 0 watches the view model itself, so its changes set bit 0x1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (454 == variableId) {
            setViewModel((BillingInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n owns bit 1 << n; only a whole-object change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits before binding lets a change made during the pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        BillingInfoViewModel viewModel = mViewModel;
        // 0x13 means the view model, loading, or a full rebind. For example, a change to loading
        // alone sets 0x2, and only this block runs.
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableField<Boolean> loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(1, loading);
            // A null view model or null value unboxes to false and hides the bar.
            this.progressBar.setVisibility(safeUnbox(loading != null ? loading.get() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField<String> summary = viewModel != null ? viewModel.summary : null;
            updateRegistration(2, summary);
            BindingAdapters.setText(this.summaryText, summary != null ? summary.get() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Boolean> hasInvoices = viewModel != null ? viewModel.hasInvoices : null;
            updateRegistration(3, hasInvoices);
            // The summary shows only while hasInvoices holds true; null hides it.
            this.summaryText.setVisibility(safeUnbox(hasInvoices != null ? hasInvoices.get() : null) ? View.VISIBLE : View.GONE);
        }
    }
}
