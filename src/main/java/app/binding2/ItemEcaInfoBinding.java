/*
 * Shows an extracurricular's title, subtitle and address from an EcaInfoItemViewModel. setSummary
 * keeps the model in the inherited state field and registers it in slot 0. executeBindings then
 * registers the title, subtitle and address fields in slots 1 to 3 and copies each value to its
 * TextView. Every change notice sets the same single dirty bit, so a change to one field rewrites
 * all three views on the next pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.eca.EcaInfoItemViewModel;
import id.co.welretec.altenex.R;

/**
 * Binding of item_eca_info: the ECA's title, tutor and place with time, from EcaInfoItemViewModel.
 */
public class ItemEcaInfoBinding extends ItemSummaryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView addressView;
    public long mDirtyFlags = -1L;

    public ItemEcaInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots filled from binding tags, since sViewsWithIds is empty: the root LinearLayout
        // at 0, then title, subtitle and address at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemEcaInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets only the root and the component, and the three text views are held
        // here.
        super(root, bindingComponent);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSummary(EcaInfoItemViewModel state) {
        updateRegistration(0, state);
        this.state = state;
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
        EcaInfoItemViewModel model = this.state;
        // Each field is registered before its value is read, so a replaced field object is tracked
        // from this pass on. A null model clears all three texts.
        ObservableField<String> title = model != null ? model.getTitle() : null;
        updateRegistration(1, title);
        this.titleView.setText(title != null ? title.get() : null);
        ObservableField<String> subtitle = model != null ? model.getSubtitle() : null;
        updateRegistration(2, subtitle);
        this.subtitleView.setText(subtitle != null ? subtitle.get() : null);
        ObservableField<String> address = model != null ? model.getAddress() : null;
        updateRegistration(3, address);
        this.addressView.setText(address != null ? address.get() : null);
    }
}
