/*
 * Binds an edit-profile layout to an AccountEditViewModel so that the view model's loading flag
 * hides the button and shows the progress bar, or the reverse. The constructor fills a 13-slot
 * view array with mapBindings, hands most views to EditProfileBindingBase and calls invalidateAll
 * for a first pass. updateRegistration observes the view model in slot 1 and its loading field in
 * slot 0. Their changes reach onFieldChange, which ORs bits into mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, then applies the visibilities. All flag reads and
 * writes synchronize on the binding itself.
 */
package app.databinding2;

import android.view.View;

public final class EditProfileBinding extends EditProfileBindingBase  {
    
    
    /**
     * Maps layout view ids to their slot in the array that mapBindings fills. Slots 0 to 2 are not
     * listed here; the constructor reads them by index and clears their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(id.co.welretec.altenex.R.id.toolbar, 3);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.img_profile, 5);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.tv_change_photo, 6);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.lyt_input_name, 7);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.et_input_name, 8);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.lyt_input_phone, 9);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.et_input_phone, 10);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.lyt_input_email, 11);
        sViewsWithIds.put(id.co.welretec.altenex.R.id.et_input_email, 12);
    }
    // views
    public final android.widget.ProgressBar progressBar;

    public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, the highest slot 12 plus one. mapBindings has to run inside the
        // this(...) call, because Java requires that call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order. For example,
     * bindings[12] lands in etInputEmail and bindings[8] in etInputName.
     */
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The button, progress bar and parent layout come from slots 1, 2 and 0 rather than from
        // the id table, and their tags are cleared here.
        this.button.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the view.
        root.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        // Sets the dirty bits to 0x4 and schedules the first pass. With no view model yet, loading
        // reads as false, so the button starts VISIBLE and the progress bar GONE.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing; 0x4 alone is enough because executeBindings tests the mask 0x7.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains; executeBindings resets the bits to 0 at the start
     * of its pass.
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
     * Registers the view model in slot 1 before storing it, so later property changes reach
     * onFieldChange case 1. It then marks bit 0x2, notifies property id 134 and schedules a
     * rebind.
     */
    @Override
    public void setViewModel(app.account.AccountEditViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the loading field, 1 for the
     * view model. Returning true means the change marked the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((app.account.AccountEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change of the whole field; it sets bit 0x1. Any other id is ignored.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the view model itself (0x2), and fieldId 324 sets the same bit as a loading
     * change (0x1). Other ids return false.
     */
    private boolean onChangeViewModel(app.account.AccountEditViewModel ViewModel, int fieldId) {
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
        // Copies and clears the flags in one locked step. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        int ViewModelLoadingBtnButtonGONEViewProgressVISIBLEViewProgressGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        app.account.AccountEditViewModel viewModel = mViewModel;
        int ViewModelLoadingBtnButtonGONEViewProgressVISIBLEViewProgressGONE1 = 0;

        // Any of bits 0x1, 0x2 or 0x4 means the loading value must be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }

                // Re-registers slot 0 with the current loading field on every pass, so a new view
                // model's field is the one observed.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = safeUnbox(viewModelLoading.get());
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                ViewModelLoadingBtnButtonGONEViewProgressVISIBLEViewProgressGONE = ((viewModelLoadingGet) ? (View.GONE) : (View.VISIBLE));


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                ViewModelLoadingBtnButtonGONEViewProgressVISIBLEViewProgressGONE1 = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, loading true gives button GONE and progress bar VISIBLE; false, null or
            // no view model gives button VISIBLE and progress bar GONE.
            this.button.setVisibility(ViewModelLoadingBtnButtonGONEViewProgressVISIBLEViewProgressGONE);
            this.progressBar.setVisibility(ViewModelLoadingBtnButtonGONEViewProgressVISIBLEViewProgressGONE1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so the view model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
