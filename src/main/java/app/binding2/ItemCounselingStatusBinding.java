/*
 * Shows a status title from a CounselingSummaryViewModel in the inherited titleText. setModel
 * registers the model in slot 0 and executeBindings registers its title field in slot 1.
 * onFieldChange sets the dirty bit for any slot and returns true, so a change to either one
 * schedules a new pass. setVariable accepts no id, so the model must be set through setModel.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.counseling.adapter.CounselingSummaryViewModel;
import id.co.welretec.altenex.R;

/**
 * Binding of item_counseling_status: the status name from CounselingSummaryViewModel.
 */
public class ItemCounselingStatusBinding extends CounselingStatusBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public ItemCounselingStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, both found by binding tags because sViewsWithIds is empty: the root
        // LinearLayout at 0 and the title text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCounselingStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(CounselingSummaryViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        // Bit 1 is the only dirty bit this class uses. setModel, invalidateAll and onFieldChange
        // all set it, and executeBindings clears the whole value.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        CounselingSummaryViewModel model = this.model;
        ObservableField<String> title = model != null ? model.getTitle() : null;
        updateRegistration(1, title);
        this.titleText.setText(title != null ? title.get() : null);
    }
}
