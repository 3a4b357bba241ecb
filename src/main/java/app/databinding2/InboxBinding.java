/*
 * Shows the inbox's empty-state layout and progress bar according to the item's empty and loading
 * observables. Changes come through setItem or onFieldChange and are kept as bits in mDirtyFlags:
 * 0x1 item, 0x2 empty, 0x4 loading, 0x8 full invalidation. executeBindings takes and clears those
 * bits under the lock, re-reads only the observables whose masks match, registers them at slots 1
 * and 2, and sets the matching visibilities.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewAdapters;
import inbox2.InboxViewModel;
import id.co.welretec.altenex.R;

public final class InboxBinding extends InboxBaseBinding {
    /**
     * Only the inbox list is found by id, at slot 4; the other four views come from slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding is pending until the constructor's invalidateAll narrows it to
     * the 0x8 full-invalidation bit.
     */
    public long mDirtyFlags = -1;
    public final ProgressBar mboundView1;
    public final RelativeLayout mboundView2;

    static {
        sViewsWithIds.put(R.id.rcv_inbox, 4);
    }

    public InboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[3], (RecyclerView)bindings[4]);
        this.imgPreview.setTag(null);
        ((RelativeLayout)bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout)bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItem(InboxViewModel Item) {
        // Moves registration slot 0 to the new model, so change events from a previous model stop
        // reaching onChangeItem.
        this.updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners that variable 199 changed, the same id setVariable accepts.
        this.notifyPropertyChanged(199);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItem((InboxViewModel)object, fieldId);
            case 1:
                return this.onChangeItemEmptyState((ObservableField)object, fieldId);
            case 2:
                return this.onChangeItemLoadingState((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 means every property of the observable changed
    private boolean onChangeItem(InboxViewModel Item, int fieldId) {
        // Besides fieldId 0, property 324 of the model maps to the loading bit 4 and property 139
        // to the empty bit 2; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 324) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 139) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemEmptyState(ObservableField<Boolean> ItemEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemLoadingState(ObservableField<Boolean> ItemLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Example: after setItem with empty true and loading false, the flags are 0x1, both group
        // masks match, the empty layout becomes VISIBLE and the progress bar GONE.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local so both groups below use the same model.
        InboxViewModel item = this.item;
        // Preset to 0 (VISIBLE) and switched to 8 only when loading is false, so a null model or a
        // null value hides the progress bar.
        int itemLoadingViewVISIBLEViewGONE = 0;
        int itemEmptyViewVISIBLEViewGONE;
        // 15 covers all four bits. 11 (0x8|0x2|0x1) selects the empty group and 13 (0x8|0x4|0x1)
        // selects the loading group, so a model change refreshes both groups while an observable
        // change refreshes only its own.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 11L) != 0L) {
                ObservableField<Boolean> itemEmptyState;
                if (item != null) {
                    itemEmptyState = item.getEmpty();
                } else {
                    itemEmptyState = null;
                }

                // Null when there is no model, which drops any listener left on slot 1.
                this.updateRegistration(1, itemEmptyState);
                boolean itemEmptyStateBoolean = ViewDataBinding.safeUnbox(itemEmptyState != null ? itemEmptyState.get() : null);
                if ((dirtyFlags & 11L) != 0L) {
                    if (itemEmptyStateBoolean) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // Empty true gives 0 (VISIBLE) for the empty-state layout; false or a null model
                // gives 8 (GONE).
                itemEmptyViewVISIBLEViewGONE = itemEmptyStateBoolean ? 0 : 8;
            } else {
                itemEmptyViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<Boolean> itemLoadingState;
                if (item != null) {
                    itemLoadingState = item.getLoading();
                } else {
                    itemLoadingState = null;
                }

                this.updateRegistration(2, itemLoadingState);
                boolean itemLoadingBoolean = ViewDataBinding.safeUnbox(itemLoadingState != null ? itemLoadingState.get() : null);
                if ((dirtyFlags & 13L) != 0L) {
                    if (itemLoadingBoolean) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                if (!itemLoadingBoolean) {
                    itemLoadingViewVISIBLEViewGONE = 8;
                }
            }
        } else {
            itemEmptyViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 11L) != 0L) {
            // Tied to the empty mask, so resetImage runs on every model change, empty-state change
            // or full invalidation.
            ViewAdapters.resetImage(this.imgPreview);
            this.mboundView2.setVisibility(itemEmptyViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.mboundView1.setVisibility(itemLoadingViewVISIBLEViewGONE);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 199 is the only variable id accepted; any other id returns false without touching the
        // binding.
        if (199 == variableId) {
            setItem((InboxViewModel) variable);
            return true;
        }
        return false;
    }
}
