/*
 * Binds an AttitudeViewModel to a row of two text views, with the label in the title view and the
 * value in the subtitle view. Bits are 0x1 label, 0x2 value, 0x4 item and 0x8 full refresh;
 * listener slot 0 follows the label, slot 1 the value and slot 2 the item. Changes set bits and
 * request a rebind, and executeBindings rewrites only the views whose bits are set.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import scoring3.AttitudeViewModel;
import id.co.welretec.altenex.R;

public final class DetailRowBinding extends TitleSubtitleBinding {

    public DetailRowBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped array holds the RelativeLayout at index 0 and the title and subtitle views at
        // 1 and 2, which are handed to TitleSubtitleBinding.
        super(bindingComponent, root, (TextView) bindings[1],
                (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tagging the root with this binding lets TitleSubtitleBinding.bind return this instance;
        // invalidateAll then queues the first full bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // fieldId 0 means that every property of the observable changed
    @Override @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1 : {
                return onChangeItemValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2 : {
                return onChangeItem((AttitudeViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemValue(androidx.databinding.ObservableField<java.lang.String> ItemValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Item property 364 marks only the label bit and 410 only the value bit; a whole-item change
     * marks the item bit, which refreshes both views.
     */
    private boolean onChangeItem(AttitudeViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable AttitudeViewModel Item) {
        // Slot 2 follows the new item; a null item clears it, and the next pass reads null for
        // both texts.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 292 is the same id setVariable accepts.
        notifyPropertyChanged(292);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only 0x8, which every mask below
                // contains.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change made during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabelGet = null;
        java.lang.String itemValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemValue = null;
        AttitudeViewModel item = this.item;
        androidx.databinding.ObservableField<java.lang.String> itemLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The three tests reduce to the label, item or full-refresh bit being set (0xd); for
            // example, property 410 sets only 0x2, fails here and leaves the title untouched.
            if (((dirtyFlags & 0xdL) != 0) || ((dirtyFlags & 0xcL) != 0) || ((dirtyFlags & 0x9L) != 0)) {
                    if (item != null) {
                        // read item.label
                        itemLabel = item.label;
                    }
                updateRegistration(0, itemLabel);


                if (itemLabel != null) {
                    // read item.label.get()
                    itemLabelGet = itemLabel.get();
                }
            }
            // Likewise, these tests reduce to the value, item or full-refresh bit (0xe).
            if (((dirtyFlags & 0xeL) != 0) || ((dirtyFlags & 0xaL) != 0) || ((dirtyFlags & 0x6L) != 0)) {
                    if (item != null) {
                        // read item.value
                        itemValue = item.value;
                    }
                updateRegistration(1, itemValue);


                if (itemValue != null) {
                    // read item.value.get()
                    itemValueGet = itemValue.get();
                }
            }
        }
        // The writes use the same masks as the reads, so no view receives a value that was not
        // read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            adapters.BindingAdapters.setText(this.titleView, itemLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            adapters.BindingAdapters.setText(this.subtitleView, itemValueGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.label
        flag 1 (0x2L): item.value
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 292 is handled; other ids return false.
        if (292 == variableId) {
            setItem((AttitudeViewModel) variable);
            return true;
        }
        return false;
    }
}
