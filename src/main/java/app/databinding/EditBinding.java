/*
 * Binds the counseling edit layout by finding its views once, then switching between input
 * controls and read-only texts according to the model's isSaving flag. A notice goes through
 * onFieldChange into dirtyFlags, and requestRebind schedules executeBindings. That pass clears the
 * bits, re-registers the isSaving listener and writes visibility to seven views. The model must be
 * attached with setViewModel so that it is observed under slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.counseling.CounselingViewModel;
import id.co.welretec.altenex.R;

//@formatter:off
public final class EditBinding extends AbstractEditBinding {
    // Bit set of pending changes, consumed by e()
    public long dirtyFlags = -1L;

    // View IDs
    public static final SparseIntArray viewIdsByKey = new SparseIntArray();
    static {
        // Slots 8 to 17 come from these ids, and slots 0 to 7 are views found through layout tags.
        // Slots 10, 12, 14 and 16 are mapped but kept in no field.
        viewIdsByKey.put(R.id.toolbar, 8);
        viewIdsByKey.put(R.id.tv_title_toolbar, 9);
        viewIdsByKey.put(R.id.tv_title_date, 10);
        viewIdsByKey.put(R.id.tv_date, 11);
        viewIdsByKey.put(R.id.tv_title_category, 12);
        viewIdsByKey.put(R.id.spn_cat, 13);
        viewIdsByKey.put(R.id.tv_title_solution, 14);
        viewIdsByKey.put(R.id.spn_solution, 15);
        viewIdsByKey.put(R.id.tv_title_detail, 16);
        viewIdsByKey.put(R.id.et_detail, 17);
    }

    public EditBinding(DataBindingComponent bindings, View root) {
        // 18 slots cover indexes 0 to 17, the highest being et_detail.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 18, null, viewIdsByKey));
    }

    private EditBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root,
            (MaterialButton) views[7], 
            (TextInputEditText) views[17], 
            (TextInputLayout) views[6], 
            (RelativeLayout) views[2], 
            (RelativeLayout) views[4], 
            (CoordinatorLayout) views[0], 
            (AppCompatSpinner) views[13], 
            (AppCompatSpinner) views[15], 
            (Toolbar) views[8], 
            (TextView) views[1], 
            (TextView) views[11], 
            (TextView) views[5], 
            (TextView) views[3], 
            (TextView) views[9]
        );
        // Every view taken from slots 0 to 7 has its layout tag cleared here.
        this.buttonSave.setTag(null);
        this.layoutTitle.setTag(null);
        this.layoutCategory.setTag(null);
        this.layoutSolution.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDetail.setTag(null);
        this.tvSolution.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets the bit 0x4, so the first pass runs even with no model; reading
        // isSaving as false, it shows the inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        } 
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags) != 0) { return true; }
        } 
        return false;
    }

    // Local field ids follow the registrations made in e() and setViewModel()
    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CounselingViewModel) localFieldObj, fieldId);
            case 1 :
                return onChangeViewModelIsSaving((ObservableField<Boolean>) localFieldObj, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeViewModel(CounselingViewModel localFieldObj, final int fieldId) {
        // Id 0 means the whole model changed and sets 0x1, while id 513 sets 0x2, the same bit
        // that an isSaving change sets. Any of the three bits reruns the single visibility block.
        switch (fieldId) {
            case 0 :
                synchronized(this) { dirtyFlags |= 0x1L; } 
                return true;
            case 513 :
                synchronized(this) { dirtyFlags |= 0x2L; } 
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaving(ObservableField<Boolean> localFieldObj, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) { dirtyFlags |= 0x2L; } 
                return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = dirtyFlags;
            dirtyFlags = 0L;
        }
        CounselingViewModel localFieldViewModel = viewModel;
        // Inputs start GONE and texts start VISIBLE, and the saving result flips them. For
        // example, saving=true keeps inputs GONE and texts VISIBLE, while saving=false gives
        // inputs VISIBLE and texts GONE.
        int inputVisibility = View.GONE;
        int textVisibility = View.VISIBLE;
        if ((dirtyBits & 7L) != 0L) {
            ObservableField<Boolean> localFieldViewModelIsSaving = (localFieldViewModel != null) ? localFieldViewModel.isSaving : null;
            updateRegistration(1, localFieldViewModelIsSaving);
            // With no model the field is null and safeUnbox gives false, so the form shows its
            // inputs.
            boolean saving = ViewDataBinding.safeUnbox((localFieldViewModelIsSaving != null) ? (Boolean) localFieldViewModelIsSaving.get() : null);
            if (saving) {
                dirtyBits |= 0x10L | 0x40L;
            } else {
                dirtyBits |= 0x8L | 0x20L;
            }
            textVisibility = saving ? View.VISIBLE : View.GONE;
            if (!saving) {
                inputVisibility = View.VISIBLE;
            }
        } else {
            // This value is not written, because the setter block checks the same mask that sent
            // control here.
            inputVisibility = View.VISIBLE;
        }
        if ((dirtyBits & 7L) != 0L) {
            // The save button, the title layout and both picker layouts share one visibility, and
            // the three read-only texts share the opposite one.
            this.buttonSave.setVisibility(inputVisibility);
            this.layoutTitle.setVisibility(inputVisibility);
            this.layoutCategory.setVisibility(inputVisibility);
            this.layoutSolution.setVisibility(inputVisibility);
            this.tvCategory.setVisibility(textVisibility);
            this.tvDetail.setVisibility(textVisibility);
            this.tvSolution.setVisibility(textVisibility);
        }
    }

    @Override
    public void setViewModel(CounselingViewModel viewModel) {
        // Slot 0 must match onFieldChange, which casts slot 0 to CounselingViewModel; setting 0x1
        // re-reads isSaving from the new model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 78 is the variable id that setVariable accepts, and any other id returns false.
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (78 == variableId) {
            setViewModel((CounselingViewModel) variable);
            return true;
        }
        return false;
    }
}
