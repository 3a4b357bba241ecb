/*
 * Binds the name of a LectorItemViewModel to a single text view. Slot 0 listens to the name field
 * returned by getName and slot 1 to the item. Bits are 0x1 name, 0x2 item and 0x4 full refresh,
 * and any of them leads to one reread and one setText call.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.schedule.LectorItemViewModel;
import id.co.welretec.altenex.R;

public final class TextItemBinding extends SingleTextBinding2 {

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, and element 0 is the text view handed to SingleTextBinding2.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.textView.setTag(null);
        // The root is tagged with this binding before invalidateAll queues the first bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // fieldId 0 means that every property of the observable changed
    @Override @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1 : {
                return onChangeItem((LectorItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Item property 364 marks only the name bit and a whole-item change marks the item bit; both
     * end in the same rebind, because executeBindings tests one mask.
     */
    private boolean onChangeItem(LectorItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable LectorItemViewModel Item) {
        // Slot 1 moves to the new item; a null item clears it, and the next pass writes null text.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 264 is the same id setVariable accepts.
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only 0x4, which the 0x7 mask includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameGet = null;
        LectorItemViewModel item = this.item;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;

        // 0x7 is the union of all three bits, so any recorded change rereads the name.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            // The name field is fetched through getName on each pass, so if the item returns a
            // different field object, slot 0 moves to it; null clears the slot.
            updateRegistration(0, itemName);


                if (itemName != null) {
                    // read item.name.get()
                    itemNameGet = itemName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            adapters.BindingAdapters.setText(this.textView, itemNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 264 is handled; other ids return false.
        if (264 == variableId) {
            setItem((LectorItemViewModel) variable);
            return true;
        }
        return false;
    }
}
