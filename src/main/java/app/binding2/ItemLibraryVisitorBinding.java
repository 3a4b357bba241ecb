/*
 * Shows a visitor's name, address and contact in three text views of a row. setVisitor stores the
 * model and watches it in slot 0, and each executeBindings registers the name, address and contact
 * fields in slots 1 to 3 before copying their current values. Every notification from any slot
 * sets the same single dirty bit, so the next pass always rewrites all three views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.detail.LibraryVisitorViewModel;
import id.co.welretec.altenex.R;

/**
 * Binding of item_library_visitor: shows the LibraryVisitorViewModel texts in its views.
 */
public class ItemLibraryVisitorBinding extends ViewDataBinding {

    /**
     * Left empty: no view in this layout is looked up by id, so mapBindings finds all four views
     * by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final TextView nameView;
    public final TextView addressView;
    public final TextView contactView;
    protected LibraryVisitorViewModel mVisitor;
    /**
     * Only bit 1 is ever used; it stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemLibraryVisitorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemLibraryVisitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: the model plus its three fields; each index passed to
        // updateRegistration must be below this count.
        super(bindingComponent, root, 4);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (TextView) bindings[2];
        this.addressView.setTag(null);
        this.contactView = (TextView) bindings[3];
        this.contactView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemLibraryVisitorBinding bind(View view) {
        // Returns the binding already attached to the view or creates one; the cast fails if the
        // view's layout maps to another binding class.
        return (ItemLibraryVisitorBinding) DataBindingUtil.bind(view);
    }

    public void setVisitor(LibraryVisitorViewModel visitor) {
        // The model is registered before it is stored, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, visitor);
        this.mVisitor = visitor;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LibraryVisitorViewModel getVisitor() {
        return mVisitor;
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
            // Slot and field id are ignored: any change, even to a single property, marks the
            // whole row for rebinding.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        LibraryVisitorViewModel model = this.mVisitor;
        ObservableField<String> field1 = model != null ? model.getName() : null;
        updateRegistration(1, field1);
        this.nameView.setText(field1 != null ? field1.get() : null);
        ObservableField<String> field2 = model != null ? model.getAddress() : null;
        updateRegistration(2, field2);
        this.addressView.setText(field2 != null ? field2.get() : null);
        ObservableField<String> field3 = model != null ? model.getContactInfo() : null;
        updateRegistration(3, field3);
        this.contactView.setText(field3 != null ? field3.get() : null);
    }
}
