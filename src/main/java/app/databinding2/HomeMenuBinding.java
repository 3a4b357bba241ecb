/*
 * Binds the home menu layout to a MenuViewModel so that one loading flag shows or hides five
 * progress bars together. The constructor fills a 24-slot view array with mapBindings, passes most
 * views to HomeBinding, keeps the five progress bars itself and calls invalidateAll. Setting the
 * model, through setModel or setVariable with id 345, registers it in slot 1; its loading field is
 * registered in slot 0 during each pass. onFieldChange turns change callbacks into bits in
 * mDirtyFlags. executeBindings takes and clears the bits under the lock and sets all five
 * visibilities from one value.
 */
package app.databinding2;

import android.view.View;

public final class HomeMenuBinding extends HomeBinding  {
    
    
    /**
     * Lists slots 6 to 23. Slot 0 is the root and slots 1 to 5 are the progress bars; the
     * constructor reads those by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(id.co.welretec.altenex.R.id.lyt_profile, 6);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.img, 7);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_name, 8);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_tile1, 9);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.img_add_10, 10);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.rcv_menu_home_parent, 11);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_tile2, 12);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.img_add_11, 13);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.rcv_academic_student, 14);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_title4, 15);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.img_add_20, 16);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.rcv_menu_home_employee, 17);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_title3, 18);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.img_add_21, 19);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.rcv_menu_academic_employee, 20);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_title5, 21);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.img_add_22, 22);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.rcv_menu_hr, 23);
    }
    // views
    public final android.widget.ProgressBar progressBar1;
    public final android.widget.ProgressBar progressBar2;
    public final android.widget.ProgressBar progressBar3;
    public final android.widget.ProgressBar progressBar4;
    public final android.widget.ProgressBar progressBar5;

    public HomeMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the array size, the highest slot 23 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * The casts follow the order HomeBinding's constructor takes its views. That is why slot 7
     * comes first and slot 8 comes last.
     */
    private HomeMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The five progress bars are held in this class, not the superclass, and their tags are
        // cleared after mapping.
        this.progressBar1 = (android.widget.ProgressBar) bindings[1];
        this.progressBar1.setTag(null);
        this.progressBar2 = (android.widget.ProgressBar) bindings[2];
        this.progressBar2.setTag(null);
        this.progressBar3 = (android.widget.ProgressBar) bindings[3];
        this.progressBar3.setTag(null);
        this.progressBar4 = (android.widget.ProgressBar) bindings[4];
        this.progressBar4.setTag(null);
        this.progressBar5 = (android.widget.ProgressBar) bindings[5];
        this.progressBar5.setTag(null);
        root.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        // Sets bit 0x4 and schedules the first pass. With no model, loading reads as false, so all
        // five bars start GONE.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, which still passes the 0x7 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags.
     */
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
     * Registers the model in slot 1, stores it, marks bit 0x2 and notifies id 345, the same id
     * setVariable accepts, then schedules a rebind.
     */
    @Override
    public void setModel(app.home.MenuViewModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    /**
     * Only id 345 is handled; any other id returns false so the caller knows it went unused. A
     * value for 345 that is not a MenuViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (345 == variableId) {
            setModel((app.home.MenuViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the loading field and slot 1 is the model; unknown slots return false and do not
     * mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModel((app.home.MenuViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (fieldId 0) marks bit 0x1.
     */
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
     * (0x1).
     */
    private boolean onChangeModel(app.home.MenuViewModel Model, int fieldId) {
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
        // Reading and zeroing the flags together means a change that lands mid-pass sets new bits
        // and is handled on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = null;
        int ModelLoadingViewVISIBLEViewGONE = 0;
        app.home.MenuViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // The loading field is read through the getLoading() accessor here.
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }

                // Re-registers slot 0 on each pass, so the loading field of the current model is
                // the one observed.
                updateRegistration(0, modelLoading);


                // safeUnbox turns a null Boolean into false, so an unset value hides the bars.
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

            // All five bars share one value. For example, loading true makes all five VISIBLE, and
            // false makes all five GONE.
            this.progressBar1.setVisibility(ModelLoadingViewVISIBLEViewGONE);
            this.progressBar2.setVisibility(ModelLoadingViewVISIBLEViewGONE);
            this.progressBar3.setVisibility(ModelLoadingViewVISIBLEViewGONE);
            this.progressBar4.setVisibility(ModelLoadingViewVISIBLEViewGONE);
            this.progressBar5.setVisibility(ModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
