/*
 * Binds a score list screen and drives an image's visibility from the report's isEmpty field.
 * setReport() registers the ScoreViewModel in slot 1 and schedules a rebind. executeBindings()
 * reads report.isEmpty, registers that field in slot 0, sets the image's visibility and then
 * passes the image to ViewAdapters.bindImage(). onFieldChange() converts notifications from either
 * slot into dirty bits for the next pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.picker.ScoreViewModel;

import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class ReportListBinding extends ListBaseBinding  {

    public static final SparseIntArray listViewIds = new SparseIntArray();
    /**
     * Bits: 1 isEmpty changed, 2 report replaced, 4 full rebind. -1 marks everything until the
     * constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 1 of the mapped views, updated by executeBindings() and passed to bindImage().
     */
    public final ImageView imageView;

    static {
        // Slot 2 is the list. Slots 0 and 1 are the root layout and the image, and 3 passed to mapBindings()
        // covers them.
        listViewIds.put(R.id.rcv, 2);
    }

    public ReportListBinding(androidx.databinding.DataBindingComponent bindingComponent, View target) {
        this(bindingComponent, target, ViewDataBinding.mapBindings(bindingComponent, target, 3, null, listViewIds));
    }

    private ReportListBinding(androidx.databinding.DataBindingComponent bindingComponent, View target, Object[] views) {
        // The root in slot 0 goes to ListBaseBinding as relativeLayout, whose tag is cleared
        // below.
        super(bindingComponent, target, (RecyclerView) views[2], (RelativeLayout) views[0]);
        this.imageView = ((ImageView) views[1]);
        this.imageView.setTag(null);
        relativeLayout.setTag(null);

        target.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ScoreViewModel viewModel = this.model;
        Boolean fallback = null;
        int visibility = 0;
        // 7 covers all three bits, so any change re-reads isEmpty.
        long changedFlags = flags & 7L;
        if (changedFlags != 0L) {
            androidx.databinding.ObservableField viewModelIsEmpty;
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmpty;
            } else {
                viewModelIsEmpty = null;
            }
            // Slot 0 is the field and slot 1 the report, which is the order onFieldChange()
            // expects.
            updateRegistration(0, viewModelIsEmpty);
            // A null report, null field or null value all unbox to false.
            boolean isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.get() : fallback);
            if (changedFlags != 0L) {
                flags |= isEmpty ? 16L : 8L;
            }
            // For example, isEmpty false gives 8 (View.GONE), while true keeps 0 and shows the
            // image.
            if (!isEmpty) {
                visibility = 8;
            }
        }
        // bindImage() runs together with the visibility update, once in each pass that saw any of
        // the three bits.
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
            // 4 alone passes the 7 mask. With no report yet, isEmpty reads false on the first pass
            // and the image is hidden.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        // localFieldId 1 is the report and 0 its isEmpty field; other slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ScoreViewModel report = (ScoreViewModel) localFieldObject;
            // On the report, fieldId 0 marks it replaced (bit 2), and property id 151 sets bit 1,
            // the same bit as an isEmpty change. Other ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            } else {
                if (fieldId != 151) {
                    return changed;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
            }
            return true;
        }
        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) localFieldObject;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setReport(ScoreViewModel report) {
        // Unregisters the previous report, or any report when null is passed, before the new one
        // is stored.
        updateRegistration(1, report);
        this.model = report;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 441 is the same id setVariable() accepts.
        notifyPropertyChanged(441);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (441 == variableId) {
            setReport((ScoreViewModel) variable);
            return true;
        }
        return false;
    }
}
