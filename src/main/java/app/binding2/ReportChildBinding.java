/*
 * Binds a report card holding a nested list to a ListModel, showing the model's observable title
 * in the card's title view. The model holds listener slot 1 and its title field slot 0.
 * Notifications set dirty bits through onFieldChange, and executeBindings re-reads the title and
 * sets the text whenever any bit is set. The nested list is only located here, not filled.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;
import adapters.BindingAdapters;
import app.list.ListModel;

public final class ReportChildBinding extends RecyclerTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 is found by id; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.rcv_report_child, 2);
    }

    public ReportChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReportChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the nested list and the title view.
        super(bindingComponent, root
            , (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Full-rebind bit, so the first pass writes the title, null when no model is set.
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
    public final void setItems(ListModel Items) {
        // Moves slot 1 to the new model and announces variable 285, the id setVariable accepts;
        // the rebind then re-registers slot 0 on the new model's title.
        updateRegistration(1, Items);
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeItems((ListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsTitle(ObservableField ItemsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 and id 488 lead to the same rewrite, because executeBindings tests only the combined
     * mask 0x7.
     */
    private boolean onChangeItems(ListModel Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 488) {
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
            // Clearing under the lock lets a later change schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField itemsTitle = null;
        String itemsTitleGetValue = null;
        ListModel items = this.items;

        if ((dirtyFlags & 0x7L) != 0) {
                if (items != null) {
                    itemsTitle = items.title;
                }
                // A null model passes null here, dropping the listener from a previous model's
                // title.
                updateRegistration(0, itemsTitle);

                if (itemsTitle != null) {
                    itemsTitleGetValue = (String) itemsTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is written on every pass, since every dirty bit is in 0x7.
            BindingAdapters.setText(this.titleView, itemsTitleGetValue);
        }
    }
    // bits: 0x1 items.title, 0x2 items, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (285 == variableId) {
            setItems((ListModel) variable);
            return true;
        }
        return false;
    }
}
