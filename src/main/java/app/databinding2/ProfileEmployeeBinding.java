/*
 * Binds an employee profile layout to an AdministrationViewModel so that its loading flag shows or
 * hides a progress bar. The constructor fills an 8-slot view array, passes most views to
 * ListBinding, keeps the progress bar and calls invalidateAll. setModel registers the model in
 * slot 1, and each pass registers its loading field in slot 0. Change callbacks set bits in
 * mDirtyFlags through onFieldChange, and executeBindings takes and clears the bits under the lock
 * before setting the visibility.
 */
package app.databinding2;

import android.view.View;

public final class ProfileEmployeeBinding extends ListBinding  {
    
    
    /**
     * Lists slots 2 to 7. Slot 0 is the root and slot 1 the progress bar, both read by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(id.co.welretec.altenex.R.id.lyt_profile_employee, 2);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.img_profile, 3);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_employee_type, 4);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_name, 5);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_code, 6);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.rcv_menu_administrations, 7);
    }
    // views
    public final android.widget.ProgressBar progressBar;

    public ProfileEmployeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, the highest slot 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ProfileEmployeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ListBinding's constructor order, and slot 0, the root, is passed
        // fourth.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        // Clears the mapped tags on the progress bar and on the inherited emptyLayout view.
        this.progressBar.setTag(null);
        this.emptyLayout.setTag(null);
        root.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        // Sets bit 0x4 and schedules a first pass. With no model the progress bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the model in slot 1, stores it, marks bit 0x2, notifies id 15 and schedules a
     * rebind.
     */
    @Override
    public void setModel(app.administration.AdministrationViewModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModel((app.administration.AdministrationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the model (0x2), and fieldId 324 sets the same bit as a loading change
     * (0x1). Other ids are ignored.
     */
    private boolean onChangeModel(app.administration.AdministrationViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = null;
        int ModelLoadingViewVISIBLEViewGONE = 0;
        app.administration.AdministrationViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.loading
                    modelLoading = model.loading;
                }

                // Re-registers slot 0 with the current model's loading field each pass.
                updateRegistration(0, modelLoading);


                // With no model or no field, loading stays false. safeUnbox also maps a null value
                // to false.
                if (modelLoading != null) {
                    // read model.loading.get()
                    modelLoadingGet = safeUnbox(modelLoading.get());
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(modelLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.loading.get() ? View.VISIBLE : View.GONE
                ModelLoadingViewVISIBLEViewGONE = ((modelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, loading true makes the progress bar VISIBLE, and false makes it GONE.
            this.progressBar.setVisibility(ModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so the model is set only through setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
