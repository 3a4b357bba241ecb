/*
 * Binds a counseling view model to a screen whose illustration shows only while the list is empty
 * and whose progress bar shows only while loading. The isEmpty field is observed in slot 0, the
 * model in slot 1 and isLoading in slot 2. Each change sets dirty bit 0, 1 or 2, and bit 3 means a
 * full rebind. executeBindings uses the mask 0xb (bits 0, 1, 3) for the illustration and 0xe (bits
 * 1, 2, 3) for the progress bar, so only the affected view updates. A new model or a full rebind
 * refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.counseling.CounselingViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class CounselingBinding extends CounselingBaseBinding  {

    /**
     * These ids fill indices 3 to 5. Index 0 is the root coordinator, and 1 and 2 are the tagged
     * image view and progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.rcv_counseling_class, 5);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    public CounselingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six entries, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CounselingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags so that the views' plain tags are free for other use.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks, so the first pass sets both visibilities and loads the
                // illustration.
                mDirtyFlags = 0x8L;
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
    public final void setCounseling(@Nullable CounselingViewModel Counseling) {
        // Moves slot 1 onto the new model. A null model clears the slot, and the next pass then
        // treats both flags as false.
        updateRegistration(1, Counseling);
        this.mCounseling = Counseling;
        synchronized(this) {
            // Bit 1 is in both masks, so both views are recomputed from the new model's fields.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own listeners under id 78, which is also the only id setVariable
        // accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases follow the slot numbers chosen in updateRegistration. Casting to the wrong
            // type would throw, so the registration and this switch must stay in step.
            case 0 :
                return onChangeCounselingIsEmpty((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeCounseling((CounselingViewModel) object, fieldId);
            case 2 :
                return onChangeCounselingIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounselingIsEmpty(ObservableField<Boolean> CounselingIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounseling(CounselingViewModel Counseling, int fieldId) {
        // A whole-model change sets bit 1, and bit 1 is in both masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounselingIsLoading(ObservableField<Boolean> CounselingIsLoading, int fieldId) {
        // Only a whole-field change (id 0) marks the isLoading bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking the bits and clearing them together under the lock keeps a change that
            // arrives mid-pass for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CounselingViewModel counseling = mCounseling;
        int androidxDatabindingViewDataBindingSafeUnboxCounselingIsLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCounselingIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean counselingIsEmptyGet = null;
        java.lang.Boolean counselingIsLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCounselingIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCounselingIsLoading = false;
        androidx.databinding.ObservableField<java.lang.Boolean> counselingIsEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> counselingIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Runs when isEmpty, the model or a full rebind is dirty.
                if ((dirtyFlags & 0xbL) != 0) {

                    if (counseling != null) {
                        counselingIsEmpty = counseling.isEmpty;
                    }
                    // Registering again each time this group runs keeps slot 0 on the current
                    // model's isEmpty field, and a null model unregisters it.
                    updateRegistration(0, counselingIsEmpty);

                    if (counselingIsEmpty != null) {
                        counselingIsEmptyGet = counselingIsEmpty.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // field hides the illustration.
                    androidxDatabindingViewDataBindingSafeUnboxCounselingIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(counselingIsEmptyGet);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxCounselingIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // For example, isEmpty set to true gives VISIBLE, while false or null gives
                    // GONE.
                    androidxDatabindingViewDataBindingSafeUnboxCounselingIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCounselingIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: if only isLoading changed, dirtyFlags is 0x4. Then 0x4 & 0xb is 0, so
                // the isEmpty group above was skipped, and 0x4 & 0xe is 0x4, so this group runs.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (counseling != null) {
                        counselingIsLoading = counseling.isLoading;
                    }
                    // Keeps slot 2 on the current model's isLoading field.
                    updateRegistration(2, counselingIsLoading);

                    if (counselingIsLoading != null) {
                        counselingIsLoadingGet = counselingIsLoading.get();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxCounselingIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(counselingIsLoadingGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxCounselingIsLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // true gives VISIBLE, and false or null gives GONE.
                    androidxDatabindingViewDataBindingSafeUnboxCounselingIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCounselingIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Uses the same mask as the compute step, so the visibility applied here is always the one
        // computed in this pass and never the default 0.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewAdapters.loadIllustration(this.mboundView1);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCounselingIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only the progress bar depends on isLoading. It is left untouched when only isEmpty
            // changed.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCounselingIsLoadingViewVISIBLEViewGONE);
        }
    }

    // bits 0-2: isEmpty, counseling, isLoading changed; bit 3: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 78 is accepted. A value of another type fails the cast, and null is passed
        // through to clear the model.
        if (78 == variableId) {
            setCounseling((CounselingViewModel) variable);
            return true;
        }
        return false;
    }
}
