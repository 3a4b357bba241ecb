/*
 * Shows or hides loadingBar from a SubjectViewModel's loading flag. setItem, reached through
 * setVariable with id 346, registers the item in observable slot 0. executeBindings then registers
 * item.loading in slot 1, reads it as a boolean and sets the bar to visible or gone. The dirty
 * bits are 0x1 for the item, 0x2 for loading and 0x4 for a full rebind, and any of them makes
 * executeBindings update the bar.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import academic.subject.ui.SubjectViewModel;
import id.co.welretec.altenex.R;

public final class SpinnerLoadingBinding extends SpinnerBinding {

    /**
     * The spinner and the message view are located by id at slots 2 and 3. Slot 0 is the
     * RelativeLayout and slot 1 the progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spn_mata_pelajaran, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
    }

    /**
     * Starts with all bits set until invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar loadingBar;

    public SpinnerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private SpinnerLoadingBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, (AppCompatSpinner) bindings[2],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.loadingBar = (ProgressBar) bindings[1];
        this.loadingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SubjectViewModel) object, fieldId);
            case 1 :
                return onChangeItemLoading((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-item change sets 0x1 and a loading property change sets 0x2. Both fall inside the
     * 0x7 mask, so either one leads to a visibility update.
     */
    private boolean onChangeItem(SubjectViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property id of item.loading
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(ObservableField ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(SubjectViewModel Item) {
        // The item is in slot 0 and flags 0x1, matching case 0 in onFieldChange().
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(346);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Defaults to 0, which is View.VISIBLE, and changes only when the item is not loading.
        int itemLoadingGetBooleanItemLoadingGet2ViewVISIBLEItemLoadingGet3ViewGONE = 0;
        // Flags are snapshotted and cleared under the lock before any view work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubjectViewModel item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {
            // read item.loading.get()
            ObservableField ItemLoading = null;
            boolean ItemLoadingGet = false;
            if (item != null) {
                // read item.loading
                ItemLoading = item.loading;
            }
            // Registering slot 1 on each pass keeps the listener on the current item's loading
            // field, or removes it when there is none.
            updateRegistration(1, ItemLoading);

            // A null item or a null loading field passes null into safeUnbox().
            ItemLoadingGet = ViewDataBinding.safeUnbox(ItemLoading != null ? (Boolean) ItemLoading.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (ItemLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // hidden (GONE) while not loading
            if (!ItemLoadingGet) {
                itemLoadingGetBooleanItemLoadingGet2ViewVISIBLEItemLoadingGet3ViewGONE = 8;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked example: a null item gives safeUnbox(null), which is false, so the value
            // becomes 8 and the bar is GONE. When loading is true the value stays 0 and the bar
            // shows.
            this.loadingBar.setVisibility(itemLoadingGetBooleanItemLoadingGet2ViewVISIBLEItemLoadingGet3ViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 346 is the variable id that setItem announces with notifyPropertyChanged.
        if (346 == variableId) {
            setItem((SubjectViewModel) variable);
            return true;
        }
        return false;
    }
}
