/*
 * Binds a schedule calendar layout to a ScheduleViewModel, so an image view shows only while the
 * view model's empty field is true and the progress bar only while its loading field is true. The
 * loading field occupies observation slot 0, the view model slot 1 and the empty field slot 2.
 * setViewModel and onFieldChange record changes as bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears the bits, re-reads only the affected fields and updates only
 * the matching views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.co.welretec.altenex.R;
import app.selronia.ui.ScheduleViewModel;
import util.ViewAdapters;

public final class ScheduleCalendarBinding extends CalendarBaseBinding2  {


    /**
     * These ids fill slots 3 to 8 of the mapBindings array; slot 0 is the root and slots 1 and 2
     * are the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.container_calendar_academic, 5);
        sViewsWithIds.put(R.id.rcv_day_schedule, 6);
        sViewsWithIds.put(R.id.tv_note, 7);
        sViewsWithIds.put(R.id.rcv_schedules, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ScheduleCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two tagged views and the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ScheduleCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: bindings[6] is rcv_day_schedule, bindings[8]
        // rcv_schedules, bindings[3] the toolbar and bindings[7] tv_note, while bindings[0] is the
        // root layout.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 is the image view and slot 2 the progress bar, the reverse of ChatBinding's
        // order.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Kept last so the first rebind finds every view field already assigned.
        invalidateAll();
    }

    /**
     * Bits: 0x1 loading field, 0x2 view model, 0x4 empty field, 0x8 full invalidation; 0x8 lies in
     * both update masks (0xb and 0xe), so it alone forces a full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ScheduleViewModel ViewModel) {
        // Slot 1 observes the view model itself, and its property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both update masks, so a new view model refreshes both views.
            mDirtyFlags |= 0x2L;
        }
        // 468 is the id setVariable accepts for this variable.
        notifyPropertyChanged(468);
        super.requestRebind();
    }

    // fieldId values are BR property ids; 0 stands for all properties
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in setViewModel and executeBindings; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((ScheduleViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ScheduleViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 139 sets the empty-field bit (0x4) and 324 below sets the loading bit (0x1), as in
        // ChatBinding; other ids return false.
        if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableField<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so changes reported during this pass land in mDirtyFlags
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingGet1 = null;
        boolean viewModelEmptyGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ScheduleViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x8 | 0x2 | 0x1: full invalidation, new view model or loading change; e.g. an
            // empty-field change alone (0x4) fails here and skips this block.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Re-registered on each pass so slot 0 tracks the current loading field, or none
                // when the view model is null.
                updateRegistration(0, viewModelLoading);

                // A null field leaves the Boolean null, which safeUnbox turns into false, hiding
                // the progress bar.
                if (viewModelLoading != null) {
                    viewModelLoadingGet1 = viewModelLoading.get();
                }

                // read safeUnbox(viewModel.loading)
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet1);
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x8 | 0x4 | 0x2: full invalidation, new view model or empty-field change.
            if((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.empty;
                }
                // Slot 2 tracks the current empty field the same way slot 0 tracks the loading
                // field.
                updateRegistration(2, viewModelEmpty);

                if (viewModelEmpty != null) {
                    viewModelEmptyGet1 = viewModelEmpty.get();
                }

                // read safeUnbox(viewModel.empty)
                viewModelEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGet1);
                if(viewModelEmptyGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.empty ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The masks match the computation blocks, so neither view is ever set from the default 0,
        // which equals View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            // Runs after setVisibility so it sees the image view's new visibility.
            ViewAdapters.refreshView(this.mboundView1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused by returning false.
        if (468 == variableId) {
            setViewModel((ScheduleViewModel) variable);
            return true;
        }
        return false;
    }
}
