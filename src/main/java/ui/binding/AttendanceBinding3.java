/*
 * Binds an attendance screen made of a root layout, an image and a RecyclerView, and drives the
 * image's visibility from the view model's isEmpty field. setViewModel() registers the model in
 * observable slot 0. executeBindings() then reads model.isEmpty, registers that field in slot 1
 * and applies the result. Notifications from either slot reach onFieldChange(), which sets bits in
 * dirtyFlags for the next executeBindings() pass to consume. After construction, every access to
 * dirtyFlags is synchronized on the binding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.AttendanceViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class AttendanceBinding3 extends RecyclerBinding2  {

    /**
     * Maps layout ids to slots in the array that mapBindings() fills. Slot 2 is the list cast in
     * the private constructor, and slots 0 and 1 (root and image) are not in this map.
     */
    public static final SparseIntArray attendanceViewIds = new SparseIntArray();

    /**
     * Bit 1 means the view model was replaced or changed as a whole. Bit 2 means isEmpty changed,
     * and bit 4 asks for a full rebind. -1 sets every bit until invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;

    static {
        attendanceViewIds.put(R.id.rcv_attendance, 2);
    }

    public AttendanceBinding3(androidx.databinding.DataBindingComponent bindingComponent, View target) {
        // mapBindings() returns an array of 3 views from the layout under target, so this size and
        // attendanceViewIds must agree with the casts in the private constructor.
        this(bindingComponent, target, ViewDataBinding.mapBindings(bindingComponent, target, 3, null, attendanceViewIds));
    }

    private AttendanceBinding3(androidx.databinding.DataBindingComponent bindingComponent, View target, Object[] views) {
        super(bindingComponent, target, (RecyclerView) views[2]);
        ((RelativeLayout) views[0]).setTag(null);
        this.imageView = ((ImageView) views[1]);
        this.imageView.setTag(null);

        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from its root view.
        target.setTag(R.id.dataBinding, this);
        // With no view model yet, isEmpty unboxes to false on this first pass and the image is
        // hidden.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged while the views update
            // sets a fresh bit and schedules another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AttendanceViewModel viewModel = this.viewModel;
        int visibility = 0;
        Boolean attendanceIsEmpty = null;
        // 7 masks bits 1, 2 and 4, so a new model, an isEmpty change or a full rebind each re-read
        // isEmpty.
        long changedFlags = flags & 7L;
        if (changedFlags != 0L) {
            androidx.databinding.ObservableField viewModelIsEmpty;
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmpty;
            } else {
                viewModelIsEmpty = null;
            }
            // This moves the slot 1 listener onto the current model's field and drops any listener
            // on a previous one. Later set() calls then arrive as localFieldId 1.
            updateRegistration(1, viewModelIsEmpty);
            // A null model, null field or null value all unbox to false.
            boolean isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.get() : attendanceIsEmpty);
            if (changedFlags != 0L) {
                flags |= isEmpty ? 16L : 8L;
            }
            // The image is only shown while the list is empty
            if (!isEmpty) {
                // 8 is View.GONE; for example, isEmpty true keeps 0, View.VISIBLE.
                visibility = 8;
            }
        }
        if ((flags & 7L) != 0L) {
            imageView.setVisibility(visibility);
            ViewAdapters.bindImage(imageView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces pending bits with 4, which alone still passes
            // the 7 mask.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateRegistration(): 0 is the model and 1 is its
        // isEmpty field. Other slots are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) localFieldObject;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        AttendanceViewModel model = (AttendanceViewModel) localFieldObject;
        // On the model, fieldId 0 marks a whole-object change (bit 1), and property id 139 sets
        // bit 2, the same bit as the isEmpty field. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 139) {
                return changed;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(AttendanceViewModel viewModel) {
        // Registering before storing redirects notifications to the new model, and null
        // unregisters slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 27 is accepted, and the cast throws ClassCastException for an object of another
        // type.
        if (27 == variableId) {
            setViewModel((AttendanceViewModel) variable);
            return true;
        }
        return false;
    }
}
