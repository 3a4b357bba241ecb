/*
 * Binds an ItemPriceViewModel's four ObservableField strings (badge, image URL, title, price) to a
 * card's image and text views. setItem() or setVariable() stores the model and registers it in
 * slot 4; executeBindings() then reads each member field, registers it in slots 0 to 3 and pushes
 * its value to the matching view. Later changes arrive through onFieldChange(), which turns the
 * slot and field id into dirty bits so the next pass refreshes only the affected views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import catalog.list.ItemPriceViewModel;
import util.ViewAdapters;
import id.co.welretec.altenex.R;

public final class DetailCardBinding extends DetailCardBindingBase  {

    // Bits 0x1-0x8: badge, imageUrl, title, price; 0x10: item; 0x20: full rebind.
    public long dirtyFlags = -1L;

    public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
        // No view-id table is passed: all five mapped views, with the card at index 0, are found
        // through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.badgeView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.imageUrlView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the full-rebind bit 0x20, which every mask in
        // executeBindings() contains, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        // Copying and clearing the flags under the lock means a change that lands while views are
        // being set raises fresh bits for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ItemPriceViewModel item = mItem;
        String badgeItemBadgeStr = null;
        String imageUrlItemImageUrlStr = null;
        String titleItemTitleStr = null;
        String priceItemPriceStr = null;

        // 63 is the union of all six bits; each inner mask is one member's bit plus the item bit
        // 0x10 and the full bit 0x20. Example: a price change alone gives 0x8, and 0x8 & 52 is 0
        // while 0x8 & 56 is 8, so only the price is re-read.
        if ((dirtyFlagsLocal & 63) != 0) {
            if ((dirtyFlagsLocal & 49) != 0) {
                ObservableField itemBadge = null;
                if (item != null) {
                    itemBadge = item.badge;
                }
                // Re-registering slot 0 moves the listener to the current item's field; when the
                // item is null this passes null, which drops the old registration and leaves the
                // string null.
                updateRegistration(0, itemBadge);
                if (itemBadge != null) {
                    badgeItemBadgeStr = (String) itemBadge.get();
                }
            }
            if ((dirtyFlagsLocal & 50) != 0) {
                ObservableField itemImageUrl = null;
                if (item != null) {
                    itemImageUrl = item.imageUrl;
                }
                updateRegistration(1, itemImageUrl);
                if (itemImageUrl != null) {
                    imageUrlItemImageUrlStr = (String) itemImageUrl.get();
                }
            }
            if ((dirtyFlagsLocal & 52) != 0) {
                ObservableField itemTitle = null;
                if (item != null) {
                    itemTitle = item.title;
                }
                updateRegistration(2, itemTitle);
                if (itemTitle != null) {
                    titleItemTitleStr = (String) itemTitle.get();
                }
            }
            if ((dirtyFlagsLocal & 56) != 0) {
                ObservableField itemPrice = null;
                if (item != null) {
                    itemPrice = item.price;
                }
                updateRegistration(3, itemPrice);
                if (itemPrice != null) {
                    priceItemPriceStr = (String) itemPrice.get();
                }
            }
        }

        // The same masks decide which views are written, so a view is set only when its string was
        // recomputed above; a null item set through setItem() writes null to all four.
        if ((dirtyFlagsLocal & 49) != 0) {
            ViewAdapters.setImageUrl(this.badgeView, badgeItemBadgeStr);
        }
        if ((dirtyFlagsLocal & 50) != 0) {
            BindingAdapters.setText(this.imageUrlView, imageUrlItemImageUrlStr);
        }
        if ((dirtyFlagsLocal & 52) != 0) {
            BindingAdapters.setText(this.titleView, titleItemTitleStr);
        }
        if ((dirtyFlagsLocal & 56) != 0) {
            BindingAdapters.setText(this.priceView, priceItemPriceStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots passed to updateRegistration(): 0 to 3 are the members and 4 is the item.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBadge((ObservableField) object, fieldId);
            case 1 :
                return onChangeItemImageUrl((ObservableField) object, fieldId);
            case 2 :
                return onChangeItemTitle((ObservableField) object, fieldId);
            case 3 :
                return onChangeItemPrice((ObservableField) object, fieldId);
            case 4 :
                return onChangeItem((ItemPriceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBadge(ObservableField ItemBadge, int fieldId) {
        // Only field id 0 from the member ObservableField counts, and it sets just this member's
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(ObservableField ItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrice(ObservableField ItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item (bit 0x10, which re-reads all four members); the other ids
     * each mark one member bit, for example 364 sets the title bit 0x4 so only titleView is
     * refreshed. Unknown ids return false and request no rebind.
     */
    private boolean onChangeItem(ItemPriceViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ItemPriceViewModel Item) {
        // Registering before storing moves the slot-4 listener to the new model and releases the
        // one on the previous model.
        updateRegistration(4, Item);
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that variable 227, the same id setVariable() accepts,
        // has changed.
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is ignored and reported as not handled.
        if (227 == variableId) {
            setItem((ItemPriceViewModel) variable);
            return true;
        }
        return false;
    }
}
