/*
 * Shows a subject name from an AcademicItemViewModel in the inherited labelView. setModel
 * registers the model in slot 0, and executeBindings registers the model's name field in slot 1
 * and copies its text. onFieldChange marks the binding dirty for a change in either slot, so an
 * edit to the field or a new model leads to another pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import academic.subject.ui.AcademicItemViewModel;
import id.co.welretec.altenex.R;

/**
 * Binding of item_calender_academic: one academic calendar's name in the calendar picker.
 */
public class ItemCalenderAcademicBinding extends ItemTextBinding {

    /**
     * Stays empty, so mapBindings places only views that carry binding tags: the root at 0 and the
     * label at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public ItemCalenderAcademicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCalenderAcademicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.labelView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(AcademicItemViewModel item) {
        // Registering the model in slot 0 routes its later change notices to onFieldChange, and
        // passing null drops the listener.
        updateRegistration(0, item);
        this.model = item;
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
        AcademicItemViewModel model = this.model;
        // A null model leaves the name null, so the label is cleared instead of keeping the text
        // of an earlier row.
        ObservableField<String> name = model != null ? model.getSubjectName() : null;
        updateRegistration(1, name);
        this.labelView.setText(name != null ? name.get() : null);
    }
}
