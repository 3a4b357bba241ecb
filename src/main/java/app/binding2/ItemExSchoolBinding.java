/*
 * Shows an extracurricular's title and subtitle from an ExSchoolViewModel. setRow stores the model
 * in the inherited data field and registers it in slot 0. executeBindings registers the title and
 * subtitle fields in slots 1 and 2, copies their values, and clears both views when the model is
 * null. onFieldChange treats every notice alike and sets the one dirty bit, so any change redraws
 * both texts.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import id.co.welretec.altenex.R;
import school.list.ExSchoolViewModel;

/**
 * Binding of item_ex_school: the extracurricular's name and its number of students.
 */
public class ItemExSchoolBinding extends RowModelBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView titleView;
    public final TextView subtitleView;
    public long mDirtyFlags = -1L;

    public ItemExSchoolBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots from binding tags: the root LinearLayout at 0, the title at 1 and the
        // subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemExSchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRow(ExSchoolViewModel row) {
        // Registering before the row is stored moves slot 0 to the new row, so its notices reach
        // onFieldChange and the old row's notices stop.
        updateRegistration(0, row);
        this.data = row;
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
        // The value is assigned rather than ORed, because every pass rereads all fields anyway.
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
        ExSchoolViewModel model = this.data;
        ObservableField<String> title = model != null ? model.getTitle() : null;
        updateRegistration(1, title);
        this.titleView.setText(title != null ? title.get() : null);
        ObservableField<String> subtitle = model != null ? model.getSubtitle() : null;
        updateRegistration(2, subtitle);
        this.subtitleView.setText(subtitle != null ? subtitle.get() : null);
    }
}
