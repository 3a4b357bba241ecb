/*
 * Binds the attendance layout to its views without pushing any data into them. The constructors
 * find the views through mapBindings and hand them to the base class. invalidateAll then schedules
 * a pass whose executeBindings only clears dirtyFlags. A change reported by an
 * AbsenceDetailViewModel in slot 0 only sets a dirty bit, and setVariable accepts no variable.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.absence2.AbsenceDetailViewModel;
import id.co.welretec.altenex.R;

public final class AttendanceBinding extends AbstractAttendanceBinding {

    /**
     * Maps each view id to its index in the array that mapBindings returns; slot 0, the root
     * layout, is found by its binding tag instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_sick, 1);
        VIEW_IDS.put(R.id.tv_absence, 2);
        VIEW_IDS.put(R.id.tv_alpha, 3);
    }


    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it before
     * construction ends.
     */
    public long dirtyFlags = -1L;

    public AttendanceBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, VIEW_IDS));
    }

    private AttendanceBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // The base constructor takes absence, alpha and sick in that order, so the indices 2, 3
        // and 1 follow VIEW_IDS rather than argument position.
        super(_bindingComponent, _root, (LinearLayout) _bindings[0], (TextView) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[1]);
        // Drops the binding tag used to find the root layout, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the data binding library can look it up from
        // that view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes data here, so a pass only marks the binding clean and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh bit
            // 0x2.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    // Called when an observed field changes; marks the affected bindings dirty.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is handled; any other slot returns false, so no rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        return setAbsenceDetail((AbsenceDetailViewModel) object, fieldId);
    }

    private boolean setAbsenceDetail(final AbsenceDetailViewModel absenceDetailData, int fieldId) {
        // Only fieldId 0, the library's all-properties id, sets 0x1; returning true makes the
        // library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setAttendance() {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
