/*
 * Binds a StudentViewModel's name and note flag to the day row's caption and note mark.
 * setViewModel or setVariable stores the model in slot 0, and executeBindings registers the name
 * in slot 1 and the note flag in slot 2. onFieldChange turns any whole-object change into that
 * slot's bit, so another pass follows. Each pass clears the flags unread and rebinds both views;
 * the status list and add image are only passed to the base.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import app.absence.adapter.StudentViewModel;
import id.co.welretec.altenex.R;

/**
 * One day of class attendance (item_absence_day_employee): its date, a note mark, the status grid and the add action.
 */
public class ItemAbsenceDayEmployeeBinding extends ImageListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the status list and add image ids to slots 3 and 4; slots 0 to 2 are the root, the
        // caption and the note mark.
        sViewsWithIds.put(R.id.rcv_status, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
    }

    public final ImageView noteView;
    public long mDirtyFlags = -1L;

    public ItemAbsenceDayEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAbsenceDayEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the add image, status list and caption in that order; captionView and
        // viewModel are inherited from it.
        super(bindingComponent, root, (ImageView) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.noteView = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.captionView.setTag(null);
        this.noteView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemAbsenceDayEmployeeBinding bind(View view) {
        return (ItemAbsenceDayEmployeeBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void setViewModel(StudentViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies this binding's listeners under id 7, the id setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            setViewModel((StudentViewModel) variable);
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
                // Example: the note flag changing in slot 2 sets 1 << 2 = 4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared unread, so every pass rebinds both views.
            mDirtyFlags = 0L;
        }
        StudentViewModel model = this.viewModel;
        ObservableField<String> field1 = model != null ? model.getNameObservable() : null;
        // Keeps slot 1 on the current model's name field, or clears it when there is no model.
        updateRegistration(1, field1);
        // A missing model or name sets null, which shows as empty text.
        this.captionView.setText(field1 != null ? field1.get() : null);
        ObservableField<Boolean> field2 = model != null ? model.getHasNoteObservable() : null;
        updateRegistration(2, field2);
        // A missing model, field or value unboxes to false and hides the mark; only true shows it.
        this.noteView.setVisibility(safeUnbox(field2 != null ? field2.get() : null) ? View.VISIBLE : View.GONE);
    }
}
