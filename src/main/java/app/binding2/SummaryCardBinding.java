/*
 * Fills a card's two text views from an ItemModel's value, secondaryText and subtext fields,
 * refreshing only what changed. setItem, also reached through setVariable with id 250, registers
 * the item in observable slot 1. executeBindings registers value, secondaryText and subtext in
 * slots 0, 2 and 3 and reads each one under its own mask. Change callbacks and invalidateAll set
 * the dirty bits listed on the class, and the write step at the end of executeBindings decides
 * which field each view finally shows.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import util.ViewAdapters;
import summary.ItemModel;
import id.co.welretec.altenex.R;

/**
 * Bits: 0x1 value, 0x2 item, 0x4 secondaryText, 0x8 subtext, 0x10 full rebind. Masks: 0x1b value,
 * 0x1e secondaryText, 0x1a subtext.
 */
public final class SummaryCardBinding extends ItemBinding {

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public final TextView primaryText;
    public final TextView secondaryText;

    public SummaryCardBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots and no id map: bindings[0] is the MaterialCardView, bindings[1]
        // primaryText and bindings[2] secondaryText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private SummaryCardBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(root, bindingComponent);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.primaryText = (TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // The slot numbers match the updateRegistration calls: 0 is value, 1 the item, 2
        // secondaryText and 3 subtext.
        switch (localFieldId) {
            case 0 :
                return onChangeItemValue((ObservableField) object, fieldId);
            case 1 :
                return onChangeItem((ItemModel) object, fieldId);
            case 2 :
                return onChangeItemSecondaryText((ObservableField) object, fieldId);
            case 3 :
                return onChangeItemSubtext((ObservableField) object, fieldId);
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
     * A whole-item change sets 0x2, which all three masks include, so every field is re-read. Each
     * named property sets only its own field bit.
     */
    private boolean onChangeItem(ItemModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property id of item.subtext
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // property id of item.secondaryText
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondaryText(ObservableField ItemSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtext(ObservableField ItemSubtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ItemModel Item) {
        // Registering before the item is stored routes its later change notices to onChangeItem
        // through slot 1.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(250);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String itemSubtextGet = null;
        // Flags are snapshotted and cleared under the lock. A callback during the view work sets
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemValueGet = null;
        String itemSecondaryTextGet = null;
        ItemModel item = this.item;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Worked example: a value change alone leaves 0x1. 0x1 & 0x1b is 1, but 0x1 & 0x1e and
            // 0x1 & 0x1a are 0, so only value is read and only primaryText is written.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField itemValueGetItem = null;
                if (item != null) {
                    // read item.value
                    itemValueGetItem = item.value;
                }
                // Slot 0 follows the current item's value field and is dropped when the item or
                // the value is null.
                updateRegistration(0, itemValueGetItem);


                if (itemValueGetItem != null) {
                    // read item.value.get()
                    itemValueGet = (String) itemValueGetItem.get();
                }
            }
            // Worked example: a secondaryText change alone leaves 0x4, which only 0x1e matches, so
            // only secondaryText is read and written.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField ItemSecondaryText = null;
                if (item != null) {
                    // read item.secondaryText
                    ItemSecondaryText = item.secondaryText;
                }
                updateRegistration(2, ItemSecondaryText);


                if (ItemSecondaryText != null) {
                    // read item.secondaryText.get()
                    itemSecondaryTextGet = (String) ItemSecondaryText.get();
                }
            }
            // A subtext change (0x8) matches all three masks, since 0x8 is in 0x1b, 0x1e and 0x1a,
            // so every field is re-read in that pass.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField ItemSubtext = null;
                if (item != null) {
                    // read item.subtext
                    ItemSubtext = item.subtext;
                }
                updateRegistration(3, ItemSubtext);


                // A missing item or missing field leaves the string null, and setText still
                // receives that null.
                if (ItemSubtext != null) {
                    // read item.subtext.get()
                    itemSubtextGet = (String) ItemSubtext.get();
                }
            }
        }
        // Order matters. Subtext goes into both views first, then value and secondaryText
        // overwrite them when their masks match. Item, rebind or subtext bits match all three, so
        // the later writes win.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewAdapters.setText(this.primaryText, itemSubtextGet);
            ViewAdapters.setText(this.secondaryText, itemSubtextGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.setText(this.primaryText, itemValueGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.setText(this.secondaryText, itemSecondaryTextGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 250 is the variable id that setItem announces with notifyPropertyChanged.
        if (250 == variableId) {
            setItem((ItemModel) variable);
            return true;
        }
        return false;
    }
}
