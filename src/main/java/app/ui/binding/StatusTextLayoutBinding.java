/*
 * Binds a TransactionSummaryViewModel, read from the base's viewModel, to two texts, putting its
 * title field into nameView and its price field into valueView. onFieldChange sets bits in
 * dirtyFlags and asks for a rebind. executeBindings reads and clears those bits, re-reads the
 * fields whose bits are set, moves their listeners and writes the texts. Bit 1 stands for the
 * title field (slot 0), bit 2 for the price field (slot 1), bit 4 for the item (slot 2) and bit 8
 * for a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.component.TransactionSummaryViewModel;
import base.BaseTextItemBinding;
import id.co.welretec.altenex.R;

public final class StatusTextLayoutBinding extends BaseTextItemBinding {

    public final TextView nameView;
    public final TextView valueView;

    // Bits of the bindings that still have to be executed
    public long dirtyFlags;

    public StatusTextLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        // No id map is passed. The array holds the outer LinearLayout at index 0 and the two texts
        // at indices 1 and 2.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    // Receives the views collected once by mapBindings
    private StatusTextLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 3 matches the slots 0 to 2 handled in onFieldChange. bindings[0] is the root LinearLayout.
        super(dataBindingComponent, root, 3,
            (LinearLayout) bindings[0]
        );
        // invalidateAll at the end replaces this value with 8.
        dirtyFlags = -1;
        ((LinearLayout) container).setTag(null);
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
        synchronized (this) {
            // Read and cleared under the lock, so bits set by onFieldChange during this pass are kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String totalPrice = null;
        String totalOrder = null;
        ObservableField field1 = null;
        // The cast goes through Object, so it compiles whatever type viewModel is declared as. A
        // viewModel of another class throws ClassCastException here, while null gives a null item
        // and null texts.
        TransactionSummaryViewModel item = (TransactionSummaryViewModel) (Object) viewModel;

        // 13 (1, 4, 8) gates the title and 14 (2, 4, 8) gates the price. Example: a price change
        // sets bit 2, so 2 & 14 = 2 rewrites valueView, while 2 & 13 = 0 leaves nameView alone.
        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 13L) != 0) {
                totalOrder = null;
                if (item != null) {

                    field1 = item.title;
                }
                // Slot 0 matches case 0 in onFieldChange; slot 1 below matches case 1.
                updateRegistration(0, field1);

                if (field1 != null) {
                    totalOrder = (String) field1.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                totalPrice = null;
                if (item != null) {
                    // With a null item, field1 stays null here, because the title block only
                    // assigns it from a non-null item.
                    field1 = item.price;
                }
                updateRegistration(1, field1);

                if (field1 != null) {
                    totalPrice = (String) field1.get();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0) {
            BindingAdapters.setText(nameView, totalOrder);
        }
        if ((dirtyFlags & 14L) != 0) {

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

                TransactionSummaryViewModel item = (TransactionSummaryViewModel) object;

                // For the item itself, fieldId 0 marks bit 4, which re-reads both fields. 364
                // marks the title bit and 494 the price bit. Any other id returns false, so no
                // rebind follows.
                if (fieldId == 0) {

                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else if (fieldId == 494) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable set by id is applied by this binding.
        return false;
    }
}
