/*
 * Shows or hides a progress bar and an image from two boolean observables of a HomeworkViewModel.
 * Change callbacks go through onFieldChange to small handlers that OR bits into mDirtyFlags. Bit
 * 0x1 stands for the loading flag, 0x4 for the empty flag, 0x2 for a new model and 0x8 for
 * invalidateAll. executeBindings takes and clears those bits, re-reads only the fields whose bits
 * are set, and applies their visibilities. The model arrives only through setModel; with no model
 * both views are hidden.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import homework.HomeworkViewModel;
import id.co.welretec.altenex.R;

public final class AcademicCalendarBinding extends CoordinatorRecyclerBaseBinding {

    /**
     * Maps layout view ids to slots of the array that mapBindings fills. The private constructor
     * casts each slot to a fixed view type, so a slot number here must match the cast there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = -1L;

    public final ProgressBar progressBar;

    public final ImageView mboundView2;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.container_calendar_academic, 5);
        sViewsWithIds.put(R.id.rcv_homework, 6);
    }

    public AcademicCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots, one for each index from 0 to 6 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AcademicCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 6 is the recycler and 3 the toolbar. Slot 0 is the root
        // coordinator.
        super(bindingComponent, root, ((RecyclerView) (bindings[6])), ((CoordinatorLayout) (bindings[0])), ((Toolbar) (bindings[3])));
        FrameLayout calender = (FrameLayout) bindings[5];
        TextView name = (TextView) bindings[4];
        progressBar = (ProgressBar) bindings[1];
        // Slots 1 and 2 are not in sViewsWithIds, so mapBindings finds them by their layout tags.
        // Clearing those tags leaves the tag free for other use.
        progressBar.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the views reflect the initial model even while it is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 instead of ORing into it. 0x8 alone is enough, because
            // both update masks used in executeBindings (0xb and 0xe) contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Handles local field 1, the model itself. Field id 0 means every property changed, so the
     * model counts as replaced (0x2). Ids 324 and 139 are treated as changes of the loading (0x1)
     * and empty (0x4) bits. Returning true asks for a rebind.
     */
    private boolean onChangeModel(HomeworkViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsEmpty(ObservableField<Boolean> ModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: isLoading.set(true) reports field 0 here and sets 0x1. In executeBindings, 0x1 &
     * 0xb is nonzero and 0x1 & 0xe is zero, so only the progress bar is rewritten.
     */
    private boolean onChangeModelIsLoading(ObservableField<Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(HomeworkViewModel Model) {
        // Registers the new model as local field 1, so its own property changes reach
        // onChangeModel. The observables inside it are registered later, in executeBindings.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that its model property changed.
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is isLoading, 1 is the model and 2 is
        // isEmpty.
        switch (localFieldId) {
            case 0:
                return onChangeModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeModel((HomeworkViewModel) object, fieldId);
            case 2:
                return onChangeModelIsEmpty((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing happen under the same lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeworkViewModel Model = mModel;
        int ModelIsEmptyVisibility = View.VISIBLE;
        int ModelIsLoadingVisibility;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb covers the loading, model and invalidate bits.
            long loadingFlags = dirtyFlags & 0xbL;
            if (loadingFlags != 0L) {
                ObservableField<Boolean> ModelIsLoading;
                if (Model != null) {
                    ModelIsLoading = Model.isLoading;
                } else {
                    ModelIsLoading = null;
                }
                // Registering again on each pass moves the listener to the current model's
                // isLoading, or drops it when the model is null.
                updateRegistration(0, ModelIsLoading);
                // A null model, field or value unboxes to false, which hides the progress bar.
                boolean ModelIsLoadingGet = safeUnbox(ModelIsLoading != null ? ModelIsLoading.get() : null);
                if (loadingFlags != 0L) {
                    // Bits 64 and 128 only record which branch was taken; nothing below reads
                    // them.
                    dirtyFlags |= ModelIsLoadingGet ? 128L : 64L;
                }
                if (!ModelIsLoadingGet) {
                    ModelIsLoadingVisibility = View.GONE;
                } else {
                    ModelIsLoadingVisibility = View.VISIBLE;
                }
            } else {
                ModelIsLoadingVisibility = View.VISIBLE;
            }
            // 0xe covers the model, empty and invalidate bits.
            long emptyFlags = dirtyFlags & 0xeL;
            if (emptyFlags != 0L) {
                ObservableField<Boolean> ModelIsEmpty;
                if (Model != null) {
                    ModelIsEmpty = Model.isEmpty;
                } else {
                    ModelIsEmpty = null;
                }
                updateRegistration(2, ModelIsEmpty);
                // As with loading, null reads as false, and false hides the image.
                boolean ModelIsEmptyGet = safeUnbox(ModelIsEmpty != null ? ModelIsEmpty.get() : null);
                if (emptyFlags != 0L) {
                    dirtyFlags |= ModelIsEmptyGet ? 32L : 16L;
                }
                if (!ModelIsEmptyGet) {
                    ModelIsEmptyVisibility = View.GONE;
                }
            }
        } else {
            ModelIsLoadingVisibility = View.VISIBLE;
        }
        // Each view is written only when its own mask matched, so the default VISIBLE is never
        // applied to a view whose inputs did not change.
        if ((dirtyFlags & 0xbL) != 0L) {
            progressBar.setVisibility(ModelIsLoadingVisibility);
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            mboundView2.setVisibility(ModelIsEmptyVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so the model can be attached only through setModel.
        return false;
    }
}
