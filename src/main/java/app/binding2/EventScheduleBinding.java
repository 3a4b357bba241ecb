/*
 * Binds a schedule row made of a text view, a child RecyclerView and a divider line. The dirty
 * bits are 1 for slot 0, 2 for slot 1 and 4 for a full rebind, and mask 7 catches all three;
 * whenever any is set, executeBindings registers null in slot 1 and sets the text view to null.
 * setVariable accepts no variable id, so no model can be assigned through it.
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
import id.co.welretec.altenex.R;
import app.schedule2.ScheduleEmptyViewModel;

public final class EventScheduleBinding extends WebTextBaseBinding {
    /**
     * Gives the child list and the line indices 2 and 3 in the mapped view array; index 0 is the
     * root layout and 1 the text view.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rcv_event_schedule_child, 2);
        sparseIntArray.put(R.id.line, 3);
    }

    public EventScheduleBinding(DataBindingComponent component, View view) {
        // Four view slots, indices 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    private EventScheduleBinding(DataBindingComponent component1, View view, Object[] objects) {
        super(component1, view, (TextView) objects[1]);
        View lineView = (View) objects[3];
        RecyclerView recyclerView = (RecyclerView) objects[2];
        // -1 marks everything; invalidateAll then leaves only bit 4, which mask 7 includes.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 7) != 0) {
            ObservableField<String> observableField = null;
            // Passing null leaves slot 1 observing no field after this pass.
            this.updateRegistration(1, observableField);
            str = null;
        } else {
            str = null;
        }
        if ((j & 7) != 0) {
            BindingAdapters.setText(this.textView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField observableField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        ScheduleEmptyViewModel scheduleEmptyViewModel = (ScheduleEmptyViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 100) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
