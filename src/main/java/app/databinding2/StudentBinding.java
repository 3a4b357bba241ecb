/*
 * Shows or hides a progress bar from the view model's progressVisible observable, and maps the
 * toolbar, pager and navigation images by id. The view model arrives through setViewModel, or
 * through setVariable with id 465. onFieldChange records changes as bits in mDirtyFlags (0x1
 * progress, 0x2 view model, 0x4 full invalidation). executeBindings takes and clears those bits
 * under the lock, then re-reads the observable and sets the visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import student.StudentState;
import id.co.welretec.altenex.R;

public final class StudentBinding extends ToolbarPagerBinding {
    /**
     * Ids for slots 2 to 6; slot 0 is cast to the coordinator layout and slot 1 to the progress
     * bar in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1;

    public final ProgressBar mboundView1;

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tv_title_toolbar, 3);
        VIEW_IDS.put(R.id.vp_student, 4);
        VIEW_IDS.put(R.id.img_pref, 5);
        VIEW_IDS.put(R.id.img_next, 6);
    }

    public StudentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }
    private StudentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(StudentState ViewModel) {
        // Points registration slot 1 at the new model so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces a change of variable 465, the id that setVariable routes here.
        notifyPropertyChanged(465);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((StudentState) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeViewModelProgressVisible(ObservableField<Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(StudentState ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 324) {
            // Property 324 of the model marks only the progress bit, the same bit a direct change
            // of progressVisible sets.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: with a null model, progressVisible is null, slot 0 is unregistered, safeUnbox
        // yields false and the progress bar gets 8 (GONE); with progressVisible true it gets 0
        // (VISIBLE).
        StudentState viewModel = mViewModel;
        int viewModelProgressVisibleViewVISIBLEViewGONE = 0;

        // Every bit lies inside 0x7, so any recorded change re-reads progressVisible and resets
        // the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> viewModelProgressVisible;
            if (viewModel != null) {
                viewModelProgressVisible = viewModel.progressVisible;
            }
            else {
                viewModelProgressVisible = null;
            }
            // Registers slot 0 on the current field on each pass, so replacing the model also
            // moves the listener to the new progressVisible.
            updateRegistration(0, viewModelProgressVisible);

            boolean viewModelProgressVisibleBoolean = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelProgressVisibleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (!viewModelProgressVisibleBoolean) {
                viewModelProgressVisibleViewVISIBLEViewGONE = 8;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (465 == variableId) {
            setViewModel((StudentState) variable);
            return true;
        }
        return false;
    }
}
