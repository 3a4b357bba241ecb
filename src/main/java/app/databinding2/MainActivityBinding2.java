/*
 * Shows one of two views in the main activity layout depending on a boolean ObservableField of
 * MainViewModel: imgBadge when it is true, tvHint when it is false. Local slot 0 watches the view
 * model and slot 1 its isVisible field, and a change in either sets a bit in dirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock, re-registers the
 * field and applies both visibilities.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

public final class MainActivityBinding2 extends MainBindingBase {

    /**
     * Places toolbar, main_container and bottom_nav in slots 3 to 5 by id; slots 0 to 2 are found
     * through binding tags.
     */
    @NonNull
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.main_container, 4);
        viewsWithIds.put(R.id.bottom_nav, 5);
    }

    /**
     * Bits: 0x1 view model, 0x2 the slot-1 field, 0x4 invalidate all, and mask 0x7 covers all
     * three. It starts as all ones, then the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public MainActivityBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest index used. This layout has no included
        // layouts, so the include description is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the three views found by tag, leaving each with a null tag.
        this.imgBadge.setTag(null);
        this.coordinator.setTag(null);
        this.tvHint.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which lies inside mask 0x7, so the next pass updates
                // both views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ui.student.MainViewModel ViewModel) {
        // Moves slot 0's listener to the new model, so its notifications arrive with localFieldId
        // 0.
        updateRegistration(0, ViewModel);
        this.ViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 338 is the variable id that setVariable routes here.
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    // fieldId 0 reports a change of every property of the observed object
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelHasStudent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 0 :
                return onChangeViewModel((ui.student.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasStudent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 187 marks only the field bit 0x2. Because mask 0x7 covers both bits, either one
     * leads into the same single branch in executeBindings.
     */
    private boolean onChangeViewModel(ui.student.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so changes made during the pass
        // schedule a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelHasStudentInt2Visible = 0;
        int viewModelHasStudent = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasStudent1 = null;
        boolean viewModelHasStudent2 = false;
        ui.student.MainViewModel ViewModel = this.ViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // Slot 1 observes ViewModel.isVisible. With a null model, updateRegistration drops
                // the listener and safeUnbox yields false, so imgBadge becomes GONE and tvHint
                // VISIBLE.
                if (ViewModel != null) {
                    // read ViewModel.hasStudent
                    viewModelHasStudent1 = ViewModel.isVisible;
                }
                updateRegistration(1, viewModelHasStudent1);
                // read ViewModel.hasStudent.get()
                viewModelHasStudent2 = ViewDataBinding.safeUnbox(viewModelHasStudent1 != null ? viewModelHasStudent1.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasStudent2) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                    else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                }


                // read ViewModel.hasStudent.get() ? View.VISIBLE : View.GONE
                viewModelHasStudentInt2Visible = ((viewModelHasStudent2) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.hasStudent.get() ? View.GONE : View.VISIBLE
                viewModelHasStudent = ((viewModelHasStudent2) ? (View.GONE) : (View.VISIBLE));
        }

        // This uses the same mask as the read block, so both views are set exactly when their
        // values were computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgBadge.setVisibility(viewModelHasStudentInt2Visible);
            this.tvHint.setVisibility(viewModelHasStudent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (338 == variableId) {
            setViewModel((ui.student.MainViewModel) variable);
            return true;
        }
        return false;
    }
}
