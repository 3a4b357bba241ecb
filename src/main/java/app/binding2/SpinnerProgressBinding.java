/*
 * Shows or hides a progress bar according to a CalendarViewModel's observable loading flag. The
 * spinner and message label are found by id and handed to the superclass, with no binding here.
 * setModel and the change callbacks routed through onFieldChange set bits in dirtyFlags and
 * request a rebind. executeBindings then reads the flag and sets the bar's visibility.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import academic.subject.ui.CalendarViewModel;
import id.co.welretec.altenex.R;

public final class SpinnerProgressBinding extends BaseSpinnerBinding {

    /**
     * These views have no binding expression and are found by id: the spinner goes to slot 2 and
     * the message label to slot 3, after the root in slot 0 and the progress bar in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spn_calender_academic, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
    }

    /**
     * Bits: 0x1 means the model was replaced or model field 0 fired, 0x2 means the loading flag
     * changed or model field 324 fired, and 0x4 means a full refresh.
     */
    public long dirtyFlags = -1;

    public final ProgressBar progressBar;

    public SpinnerProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SpinnerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatSpinner) bindings[2], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies within the 0x7 mask, so the first pass sets the bar's visibility even
            // before any model is set. With no model the flag reads as null and the bar becomes
            // GONE.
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
                return onChangeModel((CalendarViewModel) object, fieldId);
            }
            case 1: {
                return onChangeModelIsLoading((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(CalendarViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsLoading(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen in one locked step, so a change arriving during the pass
            // sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarViewModel model = this.model;
        boolean isLoading = false;
        Boolean modelIsLoadingGet = null;
        ObservableField<Boolean> modelIsLoading = null;
        int modelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelIsLoading = model.getLoading();
            }
            // Local id 1 must match the isLoading case in onFieldChange.
            updateRegistration(1, modelIsLoading);

            if (modelIsLoading != null) {
                modelIsLoadingGet = modelIsLoading.get();
            }

            // safeUnbox turns a null Boolean into false, so a missing model, a missing field or an
            // unset flag all hide the bar instead of throwing on unboxing.
            isLoading = ViewDataBinding.safeUnbox(modelIsLoadingGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: if get() returns Boolean.TRUE, isLoading is true and the bar is VISIBLE.
            // FALSE or null give GONE, which also removes the bar's space from the layout.
            modelIsLoadingViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public void setModel(CalendarViewModel model) {
        // Local id 0 sends the model's callbacks to onChangeModel. The loading field is registered
        // under id 1 on every pass, so a replaced field is followed.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is handled, the same id setModel announces.
        if (37 == variableId) {
            setModel((CalendarViewModel) variable);
            return true;
        }
        return false;
    }
}
