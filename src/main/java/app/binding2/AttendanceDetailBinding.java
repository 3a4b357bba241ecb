/*
 * Binds an attendance-detail layout to its views without pushing any data into them. The
 * constructors collect thirteen view slots through mapBindings and pass the mapped views to the
 * superclass, and mDirtyFlags records whether a rebind is pending. A change reported for
 * observable slot 0 sets bit 0x1 and invalidateAll sets 0x2, while executeBindings clears the
 * flags and touches no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.absence2.AbsenceDetailViewModel;
import androidx.databinding.DataBindingComponent;

import id.co.welretec.altenex.R;

public final class AttendanceDetailBinding extends MainLayoutBinding {

    /**
     * Maps each layout view id to the slot mapBindings stores it in; for example img_close lands
     * in bindings[2]. Slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lyt_top, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.tv_date_day, 3);
        sViewsWithIds.put(R.id.map_in, 4);
        sViewsWithIds.put(R.id.image_in, 5);
        sViewsWithIds.put(R.id.tv_time_in, 6);
        sViewsWithIds.put(R.id.tv_location_in, 7);
        sViewsWithIds.put(R.id.lyt_out, 8);
        sViewsWithIds.put(R.id.map_out, 9);
        sViewsWithIds.put(R.id.image_out, 10);
        sViewsWithIds.put(R.id.tv_time_out, 11);
        sViewsWithIds.put(R.id.tv_location_out, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AttendanceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                null, sViewsWithIds));
    }

    private AttendanceDetailBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5],
                (ImageView) bindings[10],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[8],
                (ImageView) bindings[4],
                (ImageView) bindings[9],
                (RelativeLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[11]);
        this.container2.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass once construction is complete.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are read and written only under this object's lock, which is the same lock
        // executeBindings takes.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AbsenceDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, sets 0x1. Any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModel(AbsenceDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void bindData() {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since this binding holds no variable.
        return false;
    }

    // nothing is bound; only the pending flags are cleared
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
