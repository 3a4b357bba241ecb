/*
 * Binds a price card to a CounselingSessionViewModel, showing its label, fee and date strings in
 * three text views. The model holds listener slot 3, and its three observable fields, each fetched
 * through a getter, hold slots 0 to 2. A notification sets one dirty bit. executeBindings clears
 * the bits, re-reads only the affected fields and writes only their views. The layout has no
 * id-mapped views, so every view comes from binding tags.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;
import app.counseling.adapter.CounselingSessionViewModel;
import adapters.BindingAdapters;

public final class PriceCardBinding extends PriceRowBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    public PriceCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the card root and the three text views; null is passed because no view
        // needs lookup by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the root first and the binding component second, the reverse of
        // ViewDataBinding's own order.
        super(root, bindingComponent);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts at the full-rebind bit 0x10 so the first pass writes all three views, with null
        // text if no item is set.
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
    public final void setPriceItem(CounselingSessionViewModel PriceItem) {
        // Moves the slot-3 listener to the new item; bit 0x8 is in all three read masks, so every
        // field is then re-read and re-registered.
        updateRegistration(3, PriceItem);
        this.mPriceItem = PriceItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces variable 242, the id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 fee, 1 label, 2 date, 3 the item itself; a true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceItemFee((ObservableField) object, fieldId);
            case 1 :
                return onChangePriceItemLabel((ObservableField) object, fieldId);
            case 2 :
                return onChangePriceItemDate((ObservableField) object, fieldId);
            case 3 :
                return onChangePriceItem((CounselingSessionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceItemFee(ObservableField PriceItemFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceItemLabel(ObservableField PriceItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceItemDate(ObservableField PriceItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 re-reads all three fields. Ids 488, 97 and 111 each mark one field's bit; for example,
     * 97 sets 0x1, so only the fee is re-read and the subtitle rewritten.
     */
    private boolean onChangePriceItem(CounselingSessionViewModel PriceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 488) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a change made during the pass from being dropped: it
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String priceItemDateGetValue = null;
        String priceItemFeeGetValue = null;
        CounselingSessionViewModel priceItem = mPriceItem;
        String priceItemLabelGetValue1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is 0x10|0x8|0x1: full rebind, new item or fee change. Getters are called
                // only on a non-null item; a null item or field leaves the string null.
                if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField priceItemFee = null;
                    if (priceItem != null) {
                        priceItemFee = priceItem.getFee();
                    }
                    updateRegistration(0, priceItemFee);
                    if (priceItemFee != null) {
                        priceItemFeeGetValue = (String) priceItemFee.get();
                    }
                }
                // 0x1a adds the label bit 0x2 to the same two shared bits, and 0x1c adds the date
                // bit 0x4.
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField priceItemLabel = null;
                    if (priceItem != null) {
                        priceItemLabel = priceItem.getLabel();
                    }
                    updateRegistration(1, priceItemLabel);
                    if (priceItemLabel != null) {
                        priceItemLabelGetValue1 = (String) priceItemLabel.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField priceItemDate = null;
                    if (priceItem != null) {
                        priceItemDate = priceItem.getDate();
                    }
                    updateRegistration(2, priceItemDate);
                    if (priceItemDate != null) {
                        priceItemDateGetValue = (String) priceItemDate.get();
                    }
                }
        }
        // The label goes to titleText, the fee to subtitleText and the date to priceText, each
        // under the same mask as its read.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setText(this.titleText, priceItemLabelGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.subtitleText, priceItemFeeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setText(this.priceText, priceItemDateGetValue);
        }
    }
    // bits: 0x1 fee, 0x2 label, 0x4 date, 0x8 price item, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 242 is accepted; other ids return false.
        if (242 == variableId) {
            setPriceItem((CounselingSessionViewModel) variable);
            return true;
        }
        return false;
    }
}
