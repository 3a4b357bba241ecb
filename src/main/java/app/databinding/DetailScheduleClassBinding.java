/*
 * Data binding for the class schedule detail and edit form: it maps 23 views, passes them to
 * AbstractFormBinding's constructor and holds a DetailScheduleViewModel. No view reads the model.
 * Setting it, or a change on it, only sets dirty bits and leads to an executeBindings that clears
 * them; filling and reading the views happens outside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.scheduledetail.DetailScheduleViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import id.co.welretec.altenex.R;

/**
 * Detail and edit form of a class schedule entry (detail_schedule_class_activity); the activity fills the views.
 */
public class DetailScheduleClassBinding extends AbstractFormBinding {

    /**
     * Ids map to array positions 1 to 22; index 0, cast to CoordinatorLayout, is not in the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_date, 2);
        sViewsWithIds.put(R.id.tv_title_date, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.layout_status, 6);
        sViewsWithIds.put(R.id.tv_title_status, 7);
        sViewsWithIds.put(R.id.spinner_status, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.tv_title_detail, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.et_detail, 12);
        sViewsWithIds.put(R.id.layout_file_name, 13);
        sViewsWithIds.put(R.id.rcv_files, 14);
        sViewsWithIds.put(R.id.button_cancel, 15);
        sViewsWithIds.put(R.id.button_save, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.progressbar, 18);
        sViewsWithIds.put(R.id.shimmer_layout, 19);
        sViewsWithIds.put(R.id.header_layout, 20);
        sViewsWithIds.put(R.id.content_layout, 21);
        sViewsWithIds.put(R.id.sp_room_name, 22);
    }

    public long mDirtyFlags = -1L;

    public DetailScheduleClassBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: index 0 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private DetailScheduleClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes a view's type, and the order must match the superclass parameters; two
        // views of the same type swapped would still compile but be wired to the wrong fields.
        super(bindingComponent, root, (MaterialButton) bindings[15], (MaterialButton) bindings[16], (TextInputEditText) bindings[5], (TextInputEditText) bindings[12], (LinearLayout) bindings[2], (RelativeLayout) bindings[6], (LinearLayout) bindings[13], (RecyclerView) bindings[14], (CoordinatorLayout) bindings[0], (AppCompatSpinner) bindings[8], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[17], (View) bindings[18], (View) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (AppCompatSpinner) bindings[22]);
        this.coordinatorRoot.setTag(null);
        // Storing this binding on root under R.id.dataBinding lets DataBindingUtil return it for
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(DetailScheduleViewModel viewModel) {
        // Slot 0 listens to the new model and releases any previous one; viewModel is an inherited
        // field.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 4 is this variable's id, matching setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setViewModel((DetailScheduleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1, past the model's bit 0, marking a full invalidation.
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

    /** Slot 0 is the variable, slots 1 and up its fields in the order executeBindings reads them. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported by the model sets bit 0 and returns true, so the library schedules a
        // pass, which only clears flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass and hasPendingBindings
            // turns false.
            mDirtyFlags = 0L;
        }
    }
}
