/*
 * Binds a chat screen's layout to a ListViewModel, so the progress bar shows only while the view
 * model's loading field is true and an image view shows only while its empty field is true. The
 * constructor maps the layout's views into an eleven-slot array, hands the fixed views to
 * ChatBindingBase and schedules a first full bind. Changes arrive through setViewModel or through
 * onFieldChange for three observed slots: 0 is the loading field, 1 the view model and 2 the empty
 * field. Each change sets a bit in mDirtyFlags under the object's lock. executeBindings later
 * takes and clears those bits, re-reads only the affected fields and updates only the matching
 * views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.co.welretec.altenex.R;
import app.viewmodel2.ListViewModel;
import util.ViewAdapters;

public final class ChatBinding extends ChatBindingBase  {


    /**
     * Maps layout view ids to slots 3 to 10 of the array filled by mapBindings; slot 0 is the root
     * and slots 1 and 2 are the tagged views the constructor reads directly.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.rcv_chats, 7);
        sViewsWithIds.put(R.id.lyt_btm, 8);
        sViewsWithIds.put(R.id.et_msg, 9);
        sViewsWithIds.put(R.id.btn_send, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root, the two tagged views and the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, e.g. bindings[10] is btn_send, passed as sendButton, and
        // bindings[5] is tv_name, passed as nameText.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Slots 1 and 2 are the views found through layout tags rather than ids; each tag is
        // cleared once the view is captured.
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Kept last because it schedules the first executeBindings, which reads the view fields
        // assigned above.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 loading field, 0x2 view model, 0x4 empty field, 0x8 full
     * invalidation; 0x8 alone forces a full pass because both update masks in executeBindings (0xb
     * and 0xe) contain it, and it replaces the all-ones starting value.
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
        // Any set bit counts as pending, including the all-ones value held before the constructor
        // calls invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ListViewModel ViewModel) {
        // Slot 1 observes the view model itself, and its property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both update masks, so a new view model refreshes the progress bar and the
            // image view.
            mDirtyFlags |= 0x2L;
        }
        // 50 is the same id setVariable accepts, so both entry points update this one variable.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    // fieldId values are BR property ids; 0 stands for all properties
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((ListViewModel) object, fieldId);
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
    private boolean onChangeViewModel(ListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 324 sets the same bit as a loading-field change (0x1), so only the progress bar is
        // refreshed; 139 below sets the empty-field bit (0x4); any other id returns false and
        // schedules nothing.
        if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Bits are copied and cleared under the lock, so a change reported while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingGet1 = null;
        boolean viewModelEmptyGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x8 | 0x2 | 0x1: full invalidation, new view model or loading change; e.g. a
            // loading change alone gives 0x1, which passes here but fails 0xe, so the image view
            // is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Re-registered on each pass so slot 0 tracks whichever loading field the view
                // model holds now, or none when the view model is null.
                updateRegistration(0, viewModelLoading);

                // A null field leaves the Boolean null, which safeUnbox turns into false, so a
                // missing view model hides the progress bar.
                if (viewModelLoading != null) {
                    viewModelLoadingGet1 = viewModelLoading.get();
                }

                // read safeUnbox(viewModel.loading)
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet1);
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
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
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.empty ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The masks match the computation blocks, so a view is written only when its value was
        // recomputed and never from the default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            // Runs after setVisibility so it sees the image view's new visibility.
            ViewAdapters.refreshView(this.mboundView1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused by returning false.
        if (50 == variableId) {
            setViewModel((ListViewModel) variable);
            return true;
        }
        return false;
    }
}
