/*
 * Binds a reimbursement item to a card of four text views: the title, remarks, amount and category
 * name of a ReimburseItemViewModel each go through BindingAdapters.setText. setItem and
 * onFieldChange set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the flags under the object lock, then re-reads and re-sets only
 * the views whose masks match those bits. The constructor looks up the views once and ends with
 * invalidateAll, so the first pass fills every view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.reimburse.ReimburseItemViewModel;
import id.co.welretec.altenex.R;

public final class DetailCardBinding2 extends ItemTextBinding2 {
    /**
     * Maps ids of views that have no binding expression to slots 5 to 7 of the array from
     * mapBindings, after the tagged views in slots 0 to 4. The static block below fills it once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed field; bit 5 forces a full rebind.
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;

    static {
        sViewsWithIds.put(R.id.img_more, 5);
        sViewsWithIds.put(R.id.lyt_content, 6);
        sViewsWithIds.put(R.id.lyt_detail, 7);
    }

    public DetailCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 8 views: tagged views go to their own index and the ids in
        // sViewsWithIds go to slots 5 to 7. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private DetailCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is the category view, held by the base class as label. Slots 5 to 7 are read
        // below only as locals, so those views get no bindings.
        super(bindingComponent, view, (TextView) bindings[4]);
        
        ImageView moreImage = (ImageView) bindings[5];
        RelativeLayout contentLayout = (RelativeLayout) bindings[6];
        LinearLayout detailLayout = (LinearLayout) bindings[7];
        ((MaterialCardView) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[2];
        subtitleView.setTag(null);
        priceView = (TextView) bindings[3];
        priceView.setTag(null);
        label.setTag(null);
        // Storing this under R.id.dataBinding lets a later lookup on the root view find this
        // binding instead of building another.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 32 (bit 5), so the first executeBindings refreshes all four
        // texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one synchronized block. A change that arrives while
        // the views are being set marks mDirtyFlags again and is applied on the next pass instead
        // of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReimburseItemViewModel reimburseItem = item;
        String remarks;
        String amount;
        String categoryName;
        String title;
        // 0x3f covers bits 0 to 5. When none of them is set, all four values stay null and no view
        // is touched below.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x23 is bits 0, 1 and 5: a new item, a title change or a full rebind. Example: a
            // title field change sets only bit 1 (value 2); 2 & 0x23 is 2 while 0x25, 0x29 and
            // 0x31 give 0, so only the title is read again.
            if ((dirtyFlags & 0x23L) != 0L) {
                androidx.databinding.ObservableField titleField;
                if (reimburseItem != null) {
                    titleField = reimburseItem.getTitle();
                } else {
                    titleField = null;
                }
                // Re-registering slot 1 moves its listener to the title field of the current item.
                // With a null item the slot gets null and no title field is watched.
                updateRegistration(1, titleField);
                if (titleField != null) {
                    // A null item or a null field gives a null title, which is passed to setText
                    // as it is.
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x25 is bits 0, 2 and 5, the bits that affect the remarks.
            if ((dirtyFlags & 0x25L) != 0L) {
                androidx.databinding.ObservableField remarksField;
                if (reimburseItem != null) {
                    remarksField = reimburseItem.getRemarks();
                } else {
                    remarksField = null;
                }
                updateRegistration(2, remarksField);
                if (remarksField != null) {
                    remarks = (String) remarksField.get();
                } else {
                    remarks = null;
                }
            } else {
                remarks = null;
            }
            // 0x29 is bits 0, 3 and 5, the bits that affect the amount.
            if ((dirtyFlags & 0x29L) != 0L) {
                androidx.databinding.ObservableField amountField;
                if (reimburseItem != null) {
                    amountField = reimburseItem.getAmount();
                } else {
                    amountField = null;
                }
                updateRegistration(3, amountField);
                if (amountField != null) {
                    amount = (String) amountField.get();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            // 0x31 is bits 0, 4 and 5, the bits that affect the category name.
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.databinding.ObservableField categoryNameField;
                if (reimburseItem != null) {
                    categoryNameField = reimburseItem.getCategoryName();
                } else {
                    categoryNameField = null;
                }
                updateRegistration(4, categoryNameField);
                if (categoryNameField != null) {
                    categoryName = (String) categoryNameField.get();
                } else {
                    categoryName = null;
                }
            } else {
                categoryName = null;
            }
        } else {
            categoryName = null;
            remarks = null;
            amount = null;
            title = null;
        }
        // Each view is written only under the same mask used to read its value, so a value left
        // null by a skipped read is never written.
        if ((dirtyFlags & 0x23L) != 0L) {
            BindingAdapters.setText(titleView, title);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            BindingAdapters.setText(subtitleView, remarks);
        }
        if ((0x29L & dirtyFlags) != 0L) {
            BindingAdapters.setText(priceView, amount);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The category name goes to label, the view held by ItemTextBinding2.
            BindingAdapters.setText(label, categoryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 32 set by invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing. Earlier bits are dropped because bit 5 is in every
            // mask and already refreshes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item, then 1 title, 2 remarks, 3 amount and 4 category name, matching the
        // updateRegistration() calls. A slot above 4 returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
            // For the field slots, only fieldId 0 (a change of the field's value) is acted on; any
            // other id returns false.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // For the item itself, fieldId 0 marks every field through bit 0, and each of the four
        // other property ids marks one field's bit. Any other id returns false and schedules
        // nothing.
        ReimburseItemViewModel reimburseItem = (ReimburseItemViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 364) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else if (fieldId == 458) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else {
            if (fieldId != 75) {
                return changed;
            }
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        }
        return true;
    }

    @Override
    public final void setItem(ReimburseItemViewModel reimburseItem) {
        // Slot 0 matches the item branch of onFieldChange(), and bit 1 is in every mask.
        updateRegistration(0, reimburseItem);
        // The item is stored after its registration, so the pass requested below reads the new
        // item.
        item = reimburseItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells listeners on the binding itself that variable 408 changed; setVariable accepts the
        // same id.
        notifyPropertyChanged(408);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is handled, and any other id returns false. A value that is not a
        // ReimburseItemViewModel fails the cast.
        if (408 == variableId) {
            setItem((ReimburseItemViewModel) variable);
            return true;
        }
        return false;
    }
}
