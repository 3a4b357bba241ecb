/*
 * Binds a layout with a toolbar, a title TextView and a FrameLayout container to a TextViewModel,
 * so the title shows the model's observable text. setItem, or a change notification from the item
 * or its text field, ORs bits into dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, re-registers the text field and pushes its string through
 * BindingAdapters.setText. The constructor ends with invalidateAll, so the first pass always runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import app.shell.TextViewModel;

public final class PaymentContainerBinding extends ToolbarBindingBase {

    /**
     * Maps view ids to slots of the array that mapBindings returns. Slots 0 and 1, the
     * CoordinatorLayout root and the title view, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-work bits: 0x1 means the item was replaced, 0x2 means its text changed and 0x4 means
     * a full invalidation. The constructor starts it at -1 (all bits), and invalidateAll then
     * narrows it to 0x4.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container_payment, 3);
    }

    public PaymentContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaymentContainerBinding(
        DataBindingComponent bindingComponent, View root, Object[] vararg) {
        super(bindingComponent, root, (Toolbar) vararg[2], (TextView) vararg[1]);
        FrameLayout containerPayment = (FrameLayout) vararg[3];
        this.dirtyFlags = -1;
        ((CoordinatorLayout) vararg[0])
            .setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TextViewModel item = this.item;
        java.lang.String textViewTextObtained = null;
        // Mask 7 is 0x1|0x2|0x4, so any pending bit runs the update. For example, a text-only
        // change leaves 0x2, and 0x2 & 7 = 2.
        long itemTextObtained = dirtyFlags & 7;
        if (itemTextObtained != 0) {




            ObservableField<String> itemText = null;
            if ((item) != (null)) {
                itemText = item.getText();
            }
            // Re-registering slot 1 on each pass tracks the current item's text field, so later
            // changes to it reach onChangeItemText.
            updateRegistration(1, itemText);


            if ((itemText) != (null)) {
                textViewTextObtained = (java.lang.String) itemText.get();
            }
        }
        if (itemTextObtained != 0) {

            // When the item or its field is null, null is passed through to setText.
            BindingAdapters.setText(this.titleView, textViewTextObtained);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    /**
     * Dispatches on the registration slot (0 is the item, 1 is its text). fieldId carries the
     * changed property id. Returns whether any bit was marked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem(
                    (TextViewModel) object, fieldId);
            case 1 :
                return onChangeItemText(
                    (ObservableField<String>) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * fieldId 0 marks the item as replaced. Property id 488 marks the text bit, the same one a
     * change to the field itself sets.
     */
    private boolean onChangeItem(TextViewModel item, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            case 488 :
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            default :
                return false;
        }
    }

    private boolean onChangeItemText(
        ObservableField<String> ItemText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public void setItem(TextViewModel item) {
        // Registering slot 0 lets property changes on the new item reach onChangeItem.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(379);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 379, the id setItem announces, is accepted. Any other id returns false.
        if (379 == variableId) {
            setItem((TextViewModel) variable);
            return true;
        }
        return false;
    }
}
