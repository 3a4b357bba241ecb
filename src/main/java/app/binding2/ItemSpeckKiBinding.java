/*
 * Shows a competence name from a TitleObservable in a layout whose root is the text view.
 * setContent watches the content in slot 0, executeBindings registers its name in slot 1 and
 * copies the current value, and each set on either triggers a new pass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import adapters.BindingAdapters;
import app.adapter.schedule.TitleObservable;
import id.co.welretec.altenex.R;

/**
 * Binding of item_speck_ki: one competence (KI) name in the root text view. Slot 0 is the content
 * and slot 1 its name. Dirty bits: 1 content, 2 name, 4 full rebind.
 */
public final class ItemSpeckKiBinding extends ContentBaseBinding {

    public long mDirtyFlags = -1L;

    public ItemSpeckKiBinding(DataBindingComponent bindingComponent, View root) {
        // With a single binding, index 0 is the root, which is itself the TextView handed to the
        // superclass.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The cast fails if the view's layout binds to another class.
     */
    public static ItemSpeckKiBinding bind(View view) {
        return (ItemSpeckKiBinding) DataBindingUtil.bind(view);
    }

    public TitleObservable getContent() {
        return data;
    }

    @Override
    public void setContent(TitleObservable content) {
        updateRegistration(0, content);
        this.data = content;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0, the content, adds 1; any other slot, in practice the name, adds 2.
            mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        TitleObservable content = this.data;
        ObservableField<String> name = content != null ? content.getName() : null;
        updateRegistration(1, name);
        // This runs whatever bits were set; a missing content or name passes null.
        BindingAdapters.setText(this.textView, name != null ? name.get() : null);
    }
}
