/*
 * Binds a student row layout to a StudentNameViewModel so that the row's text view shows the
 * model's observable name. Construction maps the views, clears their binding tags and marks
 * everything dirty. setModel, and change events routed through onFieldChange, set bits in
 * dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object's lock, re-registers the name field and writes its current text. The chip, chip group and
 * image views are only looked up and handed to the superclass; no code here binds data to them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.absence.adapter.StudentNameViewModel;
import adapters.BindingAdapters;
import id.co.welretec.altenex.R;

public final class AttendanceChipsBinding extends BaseAttendanceBinding {

    /**
     * Maps the layout id of each view with no binding expression to its slot in the bindings
     * array. Slots 0 and 1 hold the tagged root and name view, so these slots run from 2 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_top, 2);
        sViewsWithIds.put(R.id.img_student, 3);
        sViewsWithIds.put(R.id.cp_goup, 4);
        sViewsWithIds.put(R.id.cp_present, 5);
        sViewsWithIds.put(R.id.cp_sick, 6);
        sViewsWithIds.put(R.id.cp_alfa, 7);
        sViewsWithIds.put(R.id.cp_permit, 8);
    }

    public final TextView tvName;

    /**
     * Bit set of pending work: 0x1 means the name field changed or model field 364 fired, 0x2
     * means the model was replaced or model field 0 fired, and 0x4 means a full refresh. Every
     * read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1;

    public AttendanceChipsBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 passed to mapBindings is the array size, one slot for each index 0 through 8 used
        // below and in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AttendanceChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Chip) bindings[7], (ChipGroup) bindings[4], (Chip) bindings[8], (Chip) bindings[5], (Chip) bindings[6], (ImageView) bindings[3]);
        // lyt_top is not kept; the cast only checks its view type
        RelativeLayout topLayout = (RelativeLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be fetched back from the root view.
        // The setTag(null) calls above clear the tags that mapBindings read.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x4 bit is set, and it lies inside the 0x7 mask that executeBindings tests.
            // The next pass therefore rebinds the name even when no model or field has changed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeModelStudent((StudentNameViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStudent(StudentNameViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> modelStudentName = null;
        String modelStudentNameGet = null;
        StudentNameViewModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelStudentName = model.nameObservable;
            }
            // Local id 0 must match the name-field case in onFieldChange. A null model gives null text.
            updateRegistration(0, modelStudentName);

            if (modelStudentName != null) {
                modelStudentNameGet = modelStudentName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.tvName, modelStudentNameGet);
        }
    }

    @Override
    public void setModel(StudentNameViewModel model) {
        // Registering under local id 1 routes the model's change events to onChangeModelStudent,
        // and passing a new model moves the listener to it.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(213);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 213 is accepted, the same id setModel announces through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not applied.
        if (213 == variableId) {
            setModel((StudentNameViewModel) variable);
            return true;
        }
        return false;
    }
}
