/*
 * Binds two TextViews in a LinearLayout row to the ObservableField<String> values returned by
 * getName() and getAmount() of a PaymentChildViewModel. The item sits in listener slot 2 with
 * dirty bit 4, while the name and amount fields take slots 0 and 1 with bits 1 and 2. Bit 8 is a
 * full refresh. executeBindings rereads only the fields whose masks match and passes each string
 * to BindingAdapters.setText.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import app.payment.adapter.PaymentChildViewModel;

public final class TwoTextBinding extends ItemComponentPaymentChildBinding {

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 8.
     */
    public long dirtyFlags = -1;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public TwoTextBinding(DataBindingComponent bindingComponent, View view) {

        super(view, bindingComponent);
        // Three slots: 0 is the root row, and 1 and 2 are the two TextViews.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,view,3,null,null);
        LinearLayout root1 = (LinearLayout) bindings[0];
        root1.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 lies in both masks, 13 and 14, so both texts are rebound.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits under the lock means a change that arrives during this pass sets
            // fresh bits for the next one.
            this.dirtyFlags = 0;
        }
        PaymentChildViewModel item = this.item;
        ObservableField<String> getItemModel1Text = null;
        String itemModel1TextString = null;
        ObservableField<String> itemModel2Text = null;
        String itemModel2TextString = null;
        // 13 is 8|4|1: a full refresh, a new item or a name change. A change to the amount alone
        // sets only bit 2 and skips this block.
        long itemModel1TextDirtyFlags = dirtyFlags & 13;
        if(itemModel1TextDirtyFlags!=0){
            if(item!=null){
                // getName() is called on every matching pass, and slot 0 is re-registered to
                // whatever field it returns; null drops the old listener.
                getItemModel1Text = item.getName();
            }
            updateRegistration(0,getItemModel1Text);
            itemModel1TextString = null;
            if(getItemModel1Text!=null){
                itemModel1TextString = getItemModel1Text.get();
            }
        }

        // 14 is 8|4|2, covering a full refresh, a new item or an amount change.
        long itemModel2TextDirtyFlags = dirtyFlags&14;
        if(itemModel2TextDirtyFlags!=0){
            if(item!=null){
                itemModel2Text = item.getAmount();
            }
            updateRegistration(1,itemModel2Text);
            itemModel2TextString = null;
            if(itemModel2Text!=null){
                itemModel2TextString = itemModel2Text.get();
            }
        }
        if(itemModel1TextDirtyFlags!=0){
            BindingAdapters.setText(this.firstTextView,itemModel1TextString);
        }
        if(itemModel2TextDirtyFlags!=0){
            BindingAdapters.setText(this.secondTextView,itemModel2TextString);
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel1Text((ObservableField<String>) localFieldObj, fieldId);
            case 1 :
                return onChangeItemModel2Text((ObservableField<String>) localFieldObj, fieldId);
            case 2 :
                return onChangeItem((PaymentChildViewModel) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel1Text(ObservableField<String> ItemModel1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModel2Text(ObservableField<String> ItemModel2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(PaymentChildViewModel Item, int fieldId) {
        // fieldId 0 sets bit 4 and refreshes both texts; 364 sets only the name bit and 397 only
        // the amount bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void setItem(PaymentChildViewModel Item) {
        // The item is held in slot 2, not 0, to match case 2 of onFieldChange.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized (this)
        {
            dirtyFlags |= 4;
        }
        // 237 is the id that setVariable accepts.
        notifyPropertyChanged(237);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (237 == variableId) {
            setItem((PaymentChildViewModel) variable);
            return true;
        }
        return false;
    }
}
