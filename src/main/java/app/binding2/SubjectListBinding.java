/*
 * Writes an ItemViewModel's name into emptyView and keeps it current. setItem, also reached
 * through setVariable with id 283, registers the item in observable slot 1. executeBindings
 * registers item.name in slot 0 and copies its string into the text view. The bits are 0x1 for the
 * name, 0x2 for the item and 0x4 for a full rebind, and any of them triggers the update.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import scoring3.ItemViewModel;

public final class SubjectListBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView is located by id, at slot 2. Slot 0 is the RelativeLayout and slot
        // 1 the TextView passed to the superclass.
        sViewsWithIds.put(R.id.rcv_mapel, 2);
    }

    /**
     * All bits stay set until invalidateAll narrows them to 0x4, so hasPendingBindings is true
     * from construction.
     */
    public long mDirtyFlags = -1L;

    public SubjectListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private SubjectListBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.emptyView.setTag(null);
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
                return onChangeItemValue((ObservableField) object, fieldId);
            case 1 :
                return onChangeItem((ItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemValue(ObservableField ItemValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole item changed and sets 0x2; property id 364 needs only the name bit
     * 0x1.
     */
    private boolean onChangeItem(ItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property id of item.name
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ItemViewModel Item) {
        // Slot 1 is registered before the item is stored, so its later change notices reach
        // onChangeItem.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String itemValueGet = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel item = this.item;

        // Worked example: setItem leaves 0x2, and 0x2 & 0x7 is 2, so the name field is
        // re-registered and its string written.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField itemValueGetItem = null;
            if (item != null) {
                // read item.name
                itemValueGetItem = item.name;
            }
            // Re-registering slot 0 moves the listener to the new item's name field, or drops it
            // when the item or the name is null.
            updateRegistration(0, itemValueGetItem);


            if (itemValueGetItem != null) {
                // read item.name.get()
                itemValueGet = (String) itemValueGetItem.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or null name still reaches setText as null.
            BindingAdapters.setText(this.emptyView, itemValueGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (283 == variableId) {
            setItem((ItemViewModel) variable);
            return true;
        }
        return false;
    }
}
