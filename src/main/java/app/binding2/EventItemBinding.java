/*
 * Fills an overtime card's five text views from an OvertimeItemViewModel whose values come from
 * ObservableField<String> getters. setPair or setVariable(281) stores the model and sets the model
 * bit. Listeners registered in executeBindings send later field changes through onFieldChange,
 * each becoming one bit of dirtyFlags. executeBindings copies and clears the bits under the lock,
 * re-reads only the fields whose mask is hit, and writes each through BindingAdapters.setText,
 * with reason going to firstView and startDate to secondView.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

/**
 * Binds an OvertimeItemViewModel to five text views. The view names differ from the fields they
 * show: dateView gets endDate, dayView gets overtimeType and detailView gets description.
 * secondView and firstView come from the superclass.
 */
public final class EventItemBinding extends PairTextBinding {

    /**
     * Gives the six views that carry no binding expression fixed slots 6 to 11 in the bindings
     * array, after the tagged views 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_date, 6);
        sViewsWithIds.put(R.id.img_more, 7);
        sViewsWithIds.put(R.id.lyt_detail, 8);
        sViewsWithIds.put(R.id.tv_title_start, 9);
        sViewsWithIds.put(R.id.tv_title_end, 10);
        sViewsWithIds.put(R.id.tv_title_loc, 11);
    }

    // views
    public final android.widget.TextView dateView;
    public final android.widget.TextView dayView;
    public final android.widget.TextView detailView;
    // variables
    public long dirtyFlags = -1L;

    public EventItemBinding(DataBindingComponent _bindingComponent, View root) {
        // 12 is the size of the bindings array: tagged views 0 to 5 plus the six slots from
        // sViewsWithIds.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 12, null, sViewsWithIds));
    }

    private EventItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Indices 1 and 5 become the superclass views, used below as secondView and firstView.
        super(_bindingComponent, root
                , (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[5]);
        // views without a binding expression are only type-checked
        android.widget.ImageView moreImage = (android.widget.ImageView) bindings[7];
        android.widget.RelativeLayout dateLayout = (android.widget.RelativeLayout) bindings[6];
        android.widget.LinearLayout detailLayout = (android.widget.LinearLayout) bindings[8];
        android.widget.TextView titleEndView = (android.widget.TextView) bindings[10];
        android.widget.TextView titleLocView = (android.widget.TextView) bindings[11];
        android.widget.TextView titleStartView = (android.widget.TextView) bindings[9];
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.dayView = (android.widget.TextView) bindings[3];
        this.dayView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[4];
        this.detailView.setTag(null);
        this.secondView.setTag(null);
        this.firstView.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding
        // can find it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 0x40 and requests the first pass; with no model set
        // yet, all five views are given null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the same lock means a field change during the pass sets new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringOvertimeType1 = null;
        java.lang.String stringDescription1 = null;
        java.lang.String stringReason1 = null;
        java.lang.String stringStartDate1 = null;
        java.lang.String stringEndDate1 = null;
        overtime.OvertimeItemViewModel item = this.mData;
        androidx.databinding.ObservableField<java.lang.String> itemDescription = null;
        androidx.databinding.ObservableField<java.lang.String> itemReason = null;
        androidx.databinding.ObservableField<java.lang.String> itemOvertimeType = null;
        androidx.databinding.ObservableField<java.lang.String> itemEndDate = null;
        androidx.databinding.ObservableField<java.lang.String> itemStartDate = null;

        // Slots used below are 0 description, 1 reason, 2 model, 3 startDate, 4 overtimeType and 5
        // endDate. Every inner mask includes the model bit 0x4 and the invalidate bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x45 is description (0x1) plus model (0x4) plus invalidate (0x40).
            if ((dirtyFlags & 0x45L) != 0) {

                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
                // Rebinds slot 0 to the current description field; when item is null the field
                // stays null, so the slot is emptied and detailView gets null.
                updateRegistration(0, itemDescription);

                if (itemDescription != null) {
                    // read item.description.get()
                    stringDescription1 = itemDescription.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                if (item != null) {
                    // read item.reason
                    itemReason = item.getReason();
                }
                updateRegistration(1, itemReason);

                if (itemReason != null) {
                    // read item.reason.get()
                    stringReason1 = itemReason.get();
                }
            }
            // 0x4c is startDate (0x8) plus model (0x4) plus invalidate (0x40); startDate uses slot
            // 3 because slot 2 holds the model itself.
            if ((dirtyFlags & 0x4cL) != 0) {

                if (item != null) {
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                }
                updateRegistration(3, itemStartDate);

                if (itemStartDate != null) {
                    // read item.startDate.get()
                    stringStartDate1 = itemStartDate.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (item != null) {
                    // read item.overtimeType
                    itemOvertimeType = item.getOvertimeType();
                }
                updateRegistration(4, itemOvertimeType);

                if (itemOvertimeType != null) {
                    // read item.overtimeType.get()
                    stringOvertimeType1 = itemOvertimeType.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (item != null) {
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                }
                updateRegistration(5, itemEndDate);

                if (itemEndDate != null) {
                    // read item.endDate.get()
                    stringEndDate1 = itemEndDate.get();
                }
            }
        }
        // Example: after setPair only 0x4 is set, and 0x4 lies inside 0x64, 0x54, 0x45, 0x4c and
        // 0x46, so all five views are written. A reason change alone sets 0x2, which passes only
        // 0x46, so firstView alone is rewritten.
        if ((dirtyFlags & 0x64L) != 0) {
            adapters.BindingAdapters.setText(this.dateView, stringEndDate1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            adapters.BindingAdapters.setText(this.dayView, stringOvertimeType1);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            adapters.BindingAdapters.setText(this.detailView, stringDescription1);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            adapters.BindingAdapters.setText(this.secondView, stringStartDate1);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            adapters.BindingAdapters.setText(this.firstView, stringReason1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, because 0x40 alone satisfies every mask, so any earlier bits
            // add nothing.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes the library schedule a rebind; a slot outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItem((overtime.OvertimeItemViewModel) object, fieldId);
            case 3:
                return onChangeItemStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemOvertimeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeItemEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field ids are the generated BR values; 0 stands for all properties
    private boolean onChangeItemDescription(androidx.databinding.ObservableField<java.lang.String> ItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemReason(androidx.databinding.ObservableField<java.lang.String> ItemReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItem(overtime.OvertimeItemViewModel Item, int fieldId) {
        // Property ids on the model narrow the refresh. Id 0 marks the whole model (0x4), while
        // 385, 455, 157, 132 and 458 mark only startDate, endDate, overtimeType, description and
        // reason respectively.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 385) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 455) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 132) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 458) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemStartDate(androidx.databinding.ObservableField<java.lang.String> ItemStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemOvertimeType(androidx.databinding.ObservableField<java.lang.String> ItemOvertimeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemEndDate(androidx.databinding.ObservableField<java.lang.String> ItemEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setPair(overtime.OvertimeItemViewModel Item) {
        // Moves the slot-2 listener from the previous model to this one before it becomes mData.
        updateRegistration(2, Item);
        this.mData = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 281 matches the id handled in setVariable.
        notifyPropertyChanged(281);
        requestRebind();
    }

/* flag mapping
    flag 0 (0x1L): item.description
    flag 1 (0x2L): item.reason
    flag 2 (0x4L): item
    flag 3 (0x8L): item.startDate
    flag 4 (0x10L): item.overtimeType
    flag 5 (0x20L): item.endDate
    flag 6 (0x40L): invalidate all
*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 281 is accepted. A value of another type fails in the cast, and other ids return
        // false without touching state.
        if (281 == variableId) {
            setPair((overtime.OvertimeItemViewModel) variable);
            return true;
        }
        return false;
    }
}
