/*
 * Binds a MenuItemViewModel to a card with an icon and a title: the item's code field goes to
 * ViewAdapters.setIcon and its name field goes to BindingAdapters.setText. The card, icon and
 * title views are handed to the base class constructor. setItem and onFieldChange set dirty bits
 * and request a rebind. executeBindings then takes the bits and refreshes only the matching views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import master.MenuItemViewModel;
import util.ViewAdapters;

public final class ItemCardBinding2 extends AbstractCardItemBinding {
    // One bit per observed field; bit 3 forces a full rebind.
    public long mDirtyFlags = -1L;

    public ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are three tagged views: the card in slot 0, the icon in slot 1 and the title in
        // slot 2. They are passed straight to the base constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        
        // The layout tags used to find these views are cleared once the views are held.
        cardView.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 3 (value 8) is in both masks, so the first pass sets the icon and the title.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MenuItemViewModel menuItem = item;
        String iconUrl = null;
        String title;
        // The title mask 0xd is bits 0, 2 and 3, and the icon mask 0xe is bits 1, 2 and 3. A new
        // item (bit 2) or a full rebind reaches both views.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.databinding.ObservableField titleField;
                if (menuItem != null) {
                    titleField = menuItem.getName();
                } else {
                    titleField = null;
                }
                // Slot 0 follows the name field of the current item, and is given null when there
                // is no item.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.databinding.ObservableField iconField;
                if (menuItem != null) {
                    // The icon value is taken from the item's code field.
                    iconField = menuItem.getCode();
                } else {
                    iconField = null;
                }
                updateRegistration(1, iconField);
                if (iconField != null) {
                    // iconUrl stays null when the icon mask is not hit, but then the icon is not
                    // written below either.
                    iconUrl = (String) iconField.get();
                }
            }
        } else {
            title = null;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            // Example: the code field changes and onFieldChange sets bit 1 (value 2). 2 & 0xe is 2
            // and 2 & 0xd is 0, so only the icon is set.
            ViewAdapters.setIcon(iconImage, iconUrl);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in the flags, including the 8 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops earlier bits, which bit 3 already covers.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of updateRegistration() in e() and setItem: 0 is the
        // title field, 1 the icon field and 2 the item.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // For the item, fieldId 0 sets bit 2 and reaches both views, 194 marks the icon
                // and 364 marks the title. Other ids return false.
                MenuItemViewModel menuItem = (MenuItemViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else if (fieldId == 194) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    if (fieldId != 364) {
                        return changed;
                    }
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                }
                return true;
            }
            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
            // Only a change of the icon field's value (fieldId 0) marks the icon.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(MenuItemViewModel menuItem) {
        // Slot 2 matches the item branch of onFieldChange(). Bit 4 then refreshes both the title and the icon.
        updateRegistration(2, menuItem);
        item = menuItem;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // 270 is the id that setVariable accepts.
        notifyPropertyChanged(270);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value that is not a MenuItemViewModel fails the cast.
        if (270 == variableId) {
            setItem((MenuItemViewModel) variable);
            return true;
        }
        return false;
    }
}
