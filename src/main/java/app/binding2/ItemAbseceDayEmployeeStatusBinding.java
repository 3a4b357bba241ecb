/*
 * Binds a StatusViewModel's two observable fields to the row's text views. setViewModel or
 * setVariable stores the model in slot 0, and each pass registers the count field in slot 1 and
 * the label field in slot 2. A whole-object change on any slot sets that slot's bit, so another
 * pass follows. executeBindings clears the flags without testing them, so every pass rebinds both
 * views.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.absence.adapter.StatusViewModel;
import id.co.welretec.altenex.R;

/**
 * One status count of a class attendance day (item_absece_day_employee_status): its title and its number.
 */
public class ItemAbseceDayEmployeeStatusBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView valueView;
    public StatusViewModel viewModel;
    public long mDirtyFlags = -1L;

    public ItemAbseceDayEmployeeStatusBinding(DataBindingComponent bindingComponent, View root) {
        // All three views come from the layout's binding tags; no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAbseceDayEmployeeStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: the view model, its count field and its label field.
        super(bindingComponent, root, 3);
        this.titleView = (TextView) bindings[1];
        this.valueView = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemAbseceDayEmployeeStatusBinding bind(View view) {
        return (ItemAbseceDayEmployeeStatusBinding) DataBindingUtil.bind(view);
    }

    public void setViewModel(StatusViewModel viewModel) {
        updateRegistration(0, viewModel);
        // The field is public, so code that assigns it directly skips the registration and the
        // dirty bit that setViewModel adds.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies this binding's listeners under id 6, the id setVariable accepts.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setViewModel((StatusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies above the bits slots 0 to 2 can set (1, 2 and 4), so it marks a full rebind.
            mDirtyFlags = 8L;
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
                // Example: the label field in slot 2 changing sets 1 << 2 = 4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are dropped unread, so the whole body runs on every pass.
            mDirtyFlags = 0L;
        }
        StatusViewModel model = this.viewModel;
        ObservableField<Integer> field1 = model != null ? model.getCountObservable() : null;
        // Keeps slot 1 on the current model's count field, or clears it when there is no model.
        updateRegistration(1, field1);
        Integer res1 = field1 != null ? field1.get() : null;
        // A null or zero value leaves the title's current text as it is.
        if (res1 != null && res1 != 0) this.titleView.setText(res1);
        ObservableField<String> field2 = model != null ? model.getLabelObservable() : null;
        updateRegistration(2, field2);
        // A missing model or field sets null, which the text view shows as empty.
        this.valueView.setText(field2 != null ? field2.get() : null);
    }
}
