/*
 * Shows a ContactItem's value text in valueText and keeps it current. setItem, or setVariable with
 * id 215, registers the item in observable slot 1 and schedules a rebind. executeBindings then
 * registers item.value in slot 0 and copies its string into the view. Change callbacks set 0x1 for
 * the value and 0x2 for the item, invalidateAll sets 0x4, and any of the three makes
 * executeBindings update the text.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.BindingAdapters;
import contact.ContactItem;
import id.co.welretec.altenex.R;

public final class ContactBinding extends ThreeIconBinding {

    /**
     * Only the three icons are located by id, at slots 2 to 4. Slot 0 holds the LinearLayoutCompat
     * and slot 1 the value text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_phone, 2);
        sViewsWithIds.put(R.id.img_email, 3);
        sViewsWithIds.put(R.id.img_wa, 4);
    }

    public long mDirtyFlags = -1L;
    public final TextView valueText;

    public ContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ContactBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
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
                return onChangeItem((ContactItem) object, fieldId);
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
     * Field 0 means the whole item changed and sets 0x2; the value property needs only the value
     * bit 0x1.
     */
    private boolean onChangeItem(ContactItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property id of item.value
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ContactItem Item) {
        // Slot 1 is registered before the item is stored, so later change notices from the item
        // arrive through onChangeItem.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String itemValueGet = null;
        // Flags are copied and cleared under the lock, and the views are updated outside it. A
        // change that arrives meanwhile sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactItem item = this.item;

        // For example, when only item.value changes, onChangeItemValue sets 0x1. Since 0x1 & 0x7
        // is nonzero, the new string is copied into the view.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField itemValueGetItem = null;
            if (item != null) {
                // read item.value
                itemValueGetItem = item.value;
            }
            // Re-registering slot 0 on each pass moves the listener to the current item's value
            // field, or drops it when the item or the value is null.
            updateRegistration(0, itemValueGetItem);


            // A null item or null value leaves itemValueGet null, and that null is still passed to
            // setText.
            if (itemValueGetItem != null) {
                // read item.value.get()
                itemValueGet = (String) itemValueGetItem.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.valueText, itemValueGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 215 is the variable id that setItem also announces through notifyPropertyChanged.
        if (215 == variableId) {
            setItem((ContactItem) variable);
            return true;
        }
        return false;
    }
}
