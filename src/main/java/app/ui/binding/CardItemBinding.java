/*
 * Binds a TransactionSummaryViewModel to a card row, putting its title field into the attachment
 * text view and its price field into the subtitle text view. setItem and onFieldChange only set
 * bits in dirtyFlags and ask for a rebind. executeBindings later reads and clears those bits,
 * re-reads only the fields whose bits are set, moves their listeners and writes the texts. Bit 1
 * stands for the title field (slot 0), bit 2 for the item (slot 1), bit 4 for the price field
 * (slot 2) and bit 8 for a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.component.TransactionSummaryViewModel;
import id.co.welretec.altenex.R;

public final class CardItemBinding extends CardItemBindingBase {

    /**
     * Maps the ids of the views found by id to their index in the bindings array that mapBindings
     * fills. The constructor reads indices 0 to 2 as the outer RelativeLayout, the attachment text
     * and the subtitle.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cb, 3);
        viewIdMap.put(R.id.cv_component, 4);
        viewIdMap.put(R.id.lyt_item, 5);
        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.rcv_child_component, 7);
        viewIdMap.put(R.id.line2, 8);
    }

    public final TextView subtitle;

    // Bits of the bindings that still have to be executed
    public long dirtyFlags;

    public CardItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // 9 is the size of the bindings array, one past the highest index in viewIdMap (8).
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views collected once by mapBindings
    private CardItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // In the base, bindings[8] (line2) becomes divider and bindings[5] (lyt_item) becomes
        // attachmentLayout.
        super(dataBindingComponent, root,
            (AppCompatCheckBox) bindings[3],
            (View) bindings[8],
            (RelativeLayout) bindings[5],
            (RecyclerView) bindings[7],
            (TextView) bindings[1]
        );
        MaterialCardView componentCard = (MaterialCardView) bindings[4];
        View line = (View) bindings[6];
        // invalidateAll at the end of this constructor replaces this value with 8.
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        subtitle = (TextView) bindings[2];
        subtitle.setTag(null);
        attachment.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8 and schedules the first executeBindings, so both texts are written once even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared under the lock, so bits set by onFieldChange during this pass are kept.
            this.dirtyFlags = 0;
        }

        String amount = null;
        String title = null;
        ObservableField field1 = null;
        TransactionSummaryViewModel item = this.item;

        // 15 covers all four bits. 11 (1, 2, 8) gates the title and 14 (2, 4, 8) gates the price.
        // Example: a title change sets only bit 1, so 1 & 11 = 1 runs the title block, while 1 &
        // 14 = 0 leaves the price and the subtitle alone.
        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 11L) != 0) {
                title = null;
                if (item != null) {

                    field1 = item.title;
                }
                // This is registered even when field1 is null, which drops the listener left on
                // the previous item's title.
                updateRegistration(0, field1);

                if (field1 != null) {
                    title = (String) field1.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                amount = null;
                if (item != null) {
                    field1 = item.price;
                }
                // With a null item, field1 is still null here, because the title block only
                // assigns it from a non-null item, so amount stays null.
                updateRegistration(2, field1);

                if (field1 != null) {
                    amount = (String) field1.get();
                }
            }
        }

        // The texts are written under the same masks as the reads, so a null item passes null to
        // setText for both views.
        if ((dirtyFlags & 14L) != 0) {
            BindingAdapters.setText(subtitle, amount);
        }
        if ((dirtyFlags & 11L) != 0) {
            BindingAdapters.setText(attachment, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, including right after construction and after any
            // setItem or field change that has not run yet.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, because bit 8 alone is enough: every mask in
            // executeBindings includes it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on the changed observable as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableField field1;
        TransactionSummaryViewModel item;
        boolean changed = false;

        // localFieldId is the registration slot. ObservableField reports its changes with fieldId
        // 0, so only that id marks a field bit.
        switch (localFieldId) {
            case 0 :

                field1 = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :

                item = (TransactionSummaryViewModel) object;

                // For the item itself, fieldId 0 marks bit 2 so that both fields are re-read. 364
                // marks only the title bit and 494 only the price bit. Any other id returns false,
                // so no rebind follows.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else if (fieldId == 364) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else if (fieldId == 494) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    return changed;
                }
                return true;
            case 2 :
                field1 = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            default :
                return false;
        }
    }

    @Override
    public final void setItem(TransactionSummaryViewModel item) {
        // Moves the slot 1 listener from the old item to the new one, so case 1 sees property
        // changes of the new item only.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            // Bit 2 is in both masks, so the next pass re-reads the title and price from the new
            // item and re-registers their listeners.
            dirtyFlags |= 2L;
        }
        // 238 is the same variable id that setVariable accepts.
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the item unchanged.
        if (238 == variableId) {
            setItem((TransactionSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
