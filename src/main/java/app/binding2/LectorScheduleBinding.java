/*
 * Binds a schedule row to a ScheduleItemViewModel: the model's title and location observables fill
 * two TextViews, and a RecyclerView goes to the base class. Change callbacks only set bits in
 * mDirtyFlags: bit 1 for the model, 2 for location, 4 for title and 8 for a full invalidation.
 * executeBindings later takes and clears those bits under the lock and re-reads only the fields
 * whose masks they hit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.schedule.ScheduleItemViewModel;
import id.co.welretec.altenex.R;

public final class LectorScheduleBinding extends LectorScheduleBindingBase {


    /**
     * Views with ids but no binding expression get fixed slots 3 to 6, after the root at 0 and the
     * bound TextViews at 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set until the constructor's closing invalidateAll replaces them with bit 8.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.lyt_time, 3);
        sViewsWithIds.put(R.id.lyt_schedule, 4);
        sViewsWithIds.put(R.id.rcv_lector, 5);
        sViewsWithIds.put(R.id.line_bottom, 6);
    }
    // views
    public final TextView headerText;

    public LectorScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a seven-slot array, index 0 being the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LectorScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5], (TextView) bindings[1]
        );
        View view6 = (View) bindings[6];
        RelativeLayout lytSchedule = (RelativeLayout) bindings[4];
        RelativeLayout lytTime = (RelativeLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Each tag is cleared once mapBindings has used it to place its view.
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; before any setModel call it runs with a null model and passes
        // null text to both views.
        invalidateAll();
    }

    /**
     * Assigns bit 8 instead of adding it; bit 8 is in both read masks (0xb and 0xd), so the next
     * pass re-reads both fields anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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

    /**
     * Slot 0 is the model, slot 1 the location observable and slot 2 the title observable, as
     * registered in executeBindings; returning true makes the library request a rebind, false
     * ignores the change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for a change of the whole observable
        switch (localFieldId) {
            case 0 : {
                ScheduleItemViewModel viewModel = (ScheduleItemViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                }
                else if (fieldId == 457) {
                    // Model property 457 dirties only the title bit 4, and 364 only the location
                    // bit 2, so the other field is not re-read.
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                }
                else if (fieldId == 364) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                }
                else {
                    return false;
                }
                return true;
            }
            case 1 : {
                ObservableField modelSubtitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ObservableField modelTitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Moves slot 0's listener to the new model, sets bit 1, which both read masks contain, and
     * notifies observers of the binding that variable 289 changed.
     */
    @Override
    public final void setModel(ScheduleItemViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(289);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        java.lang.String modelSubtitleGet = null;
        androidx.databinding.ObservableField modelSubtitle = null;
        androidx.databinding.ObservableField modelTitle = null;
        ScheduleItemViewModel model = this.model;

        // Example: the title observable fires, so bit 4 is set; 4 & 0xb is 0 and 4 & 0xd is 4, so
        // only the title is re-read and only the title view is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                // read model.subtitle
                modelSubtitle = model != null ? model.getLocation() : null;
                // Moves slot 1's listener to the observable the model holds now, or drops it for a
                // null model, so later location changes reach case 1.
                updateRegistration(1, modelSubtitle);


                if (modelSubtitle != null) {
                    modelSubtitleGet = (String) modelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // read model.title
                modelTitle = model != null ? model.getTitle() : null;
                updateRegistration(2, modelTitle);


                if (modelTitle != null) {
                    modelTitleGet = (String) modelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setText(this.headerText, modelSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setText(this.title, modelTitleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 289 is accepted; any other id returns false without touching the
        // binding.
        if (289 == variableId) {
            setModel((ScheduleItemViewModel) variable);
            return true;
        }
        return false;
    }
}
