/*
 * Data binding for the class attendance screen: it maps the layout's views once, keeps the
 * AbsenceViewModel and shows the progress bar only while its isLoading field holds true. Setting
 * the model, or a change in the model or isLoading, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then clears the flags, re-registers the current isLoading field and
 * recomputes the visibility.
 */
package app.databinding;

import absence.view.AbsenceViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import id.co.welretec.altenex.R;

/**
 * Class attendance list (absence_class_activity): the progress bar follows absenceModel.isLoading.
 */
public class AbsenceClassBinding extends ViewDataBinding {

    /**
     * Array positions 2 to 4; positions 0 and 1 are not in this map and are the two views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.rcv_absence, 4);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final RecyclerView rcvAbsence;
    public AbsenceViewModel absenceModel;
    public long mDirtyFlags = -1L;

    public AbsenceClassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AbsenceClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[1];
        this.rcvAbsence = (RecyclerView) bindings[4];
        this.coordinatorLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the bar is GONE until a model with isLoading true is set.
        invalidateAll();
    }

    public void setAbsenceModel(AbsenceViewModel absenceModel) {
        // Slot 0 now listens to the new model; a replaced model's listener is dropped.
        updateRegistration(0, absenceModel);
        this.absenceModel = absenceModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setAbsenceModel((AbsenceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is bit 2, past both listener bits, forcing a full pass.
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

    /** Slot 0 is the variable, slots 1 and up its fields in the order executeBindings reads them. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: isLoading.set(true) arrives as localFieldId 1 and sets bit 1 (value 2);
                // returning true makes the library schedule executeBindings.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        AbsenceViewModel model = this.absenceModel;
        ObservableField<Boolean> field1 = model != null ? model.isLoading : null;
        // Re-registered each pass so slot 1 follows the current model's field; a null model clears
        // the slot.
        updateRegistration(1, field1);
        // safeUnbox maps a null field or null value to false, so the bar shows only for true.
        this.progressBar.setVisibility(safeUnbox(field1 != null ? field1.get() : null) ? View.VISIBLE : View.GONE);
    }
}
