/*
 * Binds an ItemSummaryViewModel to a two-text row, putting its title field into nameView and its
 * price field into valueView. setItem and onFieldChange set bits in dirtyFlags and ask for a
 * rebind. executeBindings reads and clears those bits, re-reads only the fields whose bits are
 * set, moves their listeners and writes the texts. Bit 1 stands for the price field (slot 0), bit
 * 2 for the title field (slot 1), bit 4 for the item (slot 2) and bit 8 for a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.component.ItemSummaryViewModel;
import id.co.welretec.altenex.R;

public final class StatusTextBinding extends ItemDataBindingBase {

    public final TextView nameView;
    public final TextView valueView;

    // Bits of the bindings that still have to be executed
    public long dirtyFlags;

    public StatusTextBinding(DataBindingComponent dataBindingComponent, View root) {
        // No id map is passed. The constructor reads index 0 as the outer LinearLayout and indices
        // 1 and 2 as the two texts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    // Receives the views collected once by mapBindings
    private StatusTextBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(root, dataBindingComponent);

        // invalidateAll at the end replaces this value with 8.
        dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        valueView = (TextView) bindings[2];
        valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the lock, so bits set by onFieldChange during this pass are kept.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String totalPrice = null;
        String totalOrder = null;
        ObservableField field1 = null;
        ItemSummaryViewModel item = this.item;

        // 13 (1, 4, 8) gates the price and 14 (2, 4, 8) gates the title. Example: a price change
        // sets bit 1, so 1 & 13 = 1 rewrites valueView, while 1 & 14 = 0 leaves nameView alone.
        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 13L) != 0) {
                totalPrice = null;
                if (item != null) {

                    field1 = item.getPrice();
                }
                // Slot 0 holds the price field, matching case 0 in onFieldChange. Slot 1 holds the title
                // field.
                updateRegistration(0, field1);

                if (field1 != null) {
                    totalPrice = (String) field1.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                totalOrder = null;
                if (item != null) {
                    field1 = item.getTitle();
                }
                // This is registered even when field1 is null, which drops the listener left on
                // the previous item's title. With a null item, field1 is null here, because the
                // price block only assigns it from a non-null item.
                updateRegistration(1, field1);

                if (field1 != null) {
                    totalOrder = (String) field1.get();
                }
            }
        }
        // The texts are written under the same masks as the reads, so a null item passes null to
        // setText for both views.
        if ((dirtyFlags & 14L) != 0) {
            BindingAdapters.setText(nameView, totalOrder);
        }
        if ((dirtyFlags & 13L) != 0) {
            BindingAdapters.setText(valueView, totalPrice);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because both masks include it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on the changed observable as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableField field;
        boolean changed = false;

        switch (localFieldId) {
            case 0 :
                field = (ObservableField) object;

                // ObservableField reports its changes with fieldId 0, which marks only this slot's
                // bit.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                field = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            case 2 :

                ItemSummaryViewModel item = (ItemSummaryViewModel) object;

                // For the item itself, fieldId 0 marks bit 4, which re-reads both fields. 364
                // marks the title bit and 494 the price bit. Any other id returns false, so no
                // rebind follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else if (fieldId == 494) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    return changed;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public final void setItem(ItemSummaryViewModel item) {
        // Slot 2 matches case 2 in onFieldChange.
        updateRegistration(2, item);
        this.item = item;
        synchronized (this) {
            // Bit 4 is in both masks, so the next pass re-reads the title and price from the new
            // item.
            dirtyFlags |= 4L;
        }
        // 232 is the variable id that setVariable maps to setItem.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (232 == variableId) {
            setItem((ItemSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
