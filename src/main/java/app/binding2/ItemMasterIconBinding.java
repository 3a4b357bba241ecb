/*
 * Fills an icon card with an item's name and an icon chosen from its extension. setItem registers
 * the item in slot 0 and tells listeners that variable 213 changed; executeBindings registers name
 * and extension in slots 1 and 2 as it reads them, and later sets on those fields come back
 * through onFieldChange as single dirty bits. Each view is rewritten only when its own field, the
 * item or a full rebind is flagged.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import master.IconItemViewModel;
import util.ViewAdapters;

/**
 * Binds an IconItemViewModel to item_master_icon: the name into titleText and the icon file into
 * iconImage. Dirty bits: 0x1 item, 0x2 name, 0x4 extension, 0x8 full rebind.
 */
public final class ItemMasterIconBinding extends ItemCardBinding {

    public long mDirtyFlags = -1L;

    public ItemMasterIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMasterIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(IconItemViewModel item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that variable 213 changed; it is the same id
        // that setVariable routes here.
        notifyPropertyChanged(213);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (213 == variableId) {
            setItem((IconItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item, 1 its name, 2 its extension; only a whole-object change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock so the masks below test exactly the
            // changes seen up to this point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconItemViewModel item = mItem;
        String name = null;
        String extension = null;
        // 0xb is item, name or full rebind: a name set (0x2) redraws only the title and leaves the
        // icon untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> itemName = item != null ? item.name : null;
            updateRegistration(1, itemName);
            name = itemName != null ? itemName.get() : null;
            BindingAdapters.setText(this.titleText, name);
        }
        // 0xd is item, extension or full rebind; for example an extension set gives flags 0x4,
        // which passes here but fails the 0xb test above.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> itemExtension = item != null ? item.extension : null;
            updateRegistration(2, itemExtension);
            extension = itemExtension != null ? itemExtension.get() : null;
            ViewAdapters.setIcon(this.iconImage, extension);
        }
    }
}
