/*
 * Binds an assessment view model to a list screen and reloads an illustration image whenever
 * anything relevant changes. The model is observed in slot 0 and its isLoading field in slot 1.
 * setAssessment and the change callbacks only set dirty bits and ask for a rebind. executeBindings
 * takes the bits and clears them under the lock, re-registers isLoading against the current model,
 * and then calls the illustration adapter if any of bits 0 to 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import assessment.AssessmentViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class AssessmentListBinding extends AssessmentListBaseBinding  {

    /**
     * Puts the RecyclerView id at index 2 of the array mapBindings fills. Indices 0 and 1 are the
     * root and the image view, which mapBindings takes from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcv_assessment, 2);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;

    public AssessmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three entries, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AssessmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the binding tags from the layout frees each view's plain tag for other use.
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the illustration loads even before any model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only bit 2 is enough, because executeBindings tests the 0x7 mask and any
                // bit in it triggers the reload.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setAssessment(@Nullable AssessmentViewModel Assessment) {
        // Moves slot 0 onto the new model and drops the listener on the previous one. Passing null
        // just clears the slot.
        updateRegistration(0, Assessment);
        this.mAssessment = Assessment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so this tells its own listeners that property id 23
        // changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case casts the object to the type that was registered in that slot. Slot ids
            // that are not registered return false, so no rebind is requested.
            case 0 :
                return onChangeAssessment((AssessmentViewModel) object, fieldId);
            case 1 :
                return onChangeAssessmentIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssessment(AssessmentViewModel Assessment, int fieldId) {
        // Field id 0 is what the data binding library sends when a whole observable reports a
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssessmentIsLoading(ObservableField<Boolean> AssessmentIsLoading, int fieldId) {
        // ObservableField.set reports its change with field id 0, so this is the only case that
        // matters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change that arrives during
            // the pass sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssessmentViewModel assessment = mAssessment;
        androidx.databinding.ObservableField<java.lang.Boolean> assessmentIsLoading = null;
        java.lang.Boolean assessmentIsLoadingGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (assessment != null) {
                    assessmentIsLoading = assessment.isLoading;
                }
                // Registers isLoading again on every pass so that slot 1 follows the current
                // model's field. If the model is null, the slot is unregistered.
                updateRegistration(1, assessmentIsLoading);

                if (assessmentIsLoading != null) {
                    assessmentIsLoadingGet = assessmentIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a new model, an isLoading change or a full rebind
            // each reload the image.
            ViewAdapters.loadIllustration(this.mboundView1);
        }
    }

    // bits 0-1: assessment, assessment.isLoading changed; bit 2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
