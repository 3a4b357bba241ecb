/*
 * Binds a ButtonItem to a card layout with a button and a text view, keeping the button's
 * visibility and the text in step with the item's observable fields. Setters and change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * clears them and writes only the views whose inputs changed. Bit 0x1 is the item, 0x2 its text,
 * 0x4 its visibility and 0x8 a full refresh; listener slot 0 follows the item, slot 1 its text
 * field and slot 2 its visibility field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import action.ButtonItem;
import id.co.welretec.altenex.R;

public final class ButtonCardBinding extends ButtonTextBinding {

    public ButtonCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's tagged views into a three-slot array, which the
        // private constructor then casts: card at index 0, text view at 1 and button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2],
                (TextView) bindings[1]);
        // Binding tags are cleared once the views are captured, and the root is tagged with this
        // binding so the library can find it from the view; invalidateAll then queues a first full
        // bind.
        this.button.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // fieldId 0 means that every property of the observable changed
    @Override @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for an unknown slot tells the caller that nothing needs rebinding.
        switch (localFieldId) {
            case 0 : {
                return onChangeItem((ButtonItem) object, fieldId);
            }
            case 1 : {
                return onChangeItemText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2 : {
                return onChangeItemVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Property id 364 on the item marks only the text bit and id 39 only the visibility bit, so a
     * change to one of them rebinds one view instead of both.
     */
    private boolean onChangeItem(ButtonItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemText(androidx.databinding.ObservableField<java.lang.String> ItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ButtonItem Item) {
        // The listener in slot 0 moves to the new item, so later changes on the old item no longer
        // reach this binding; a null item clears the slot, and the next pass hides the button and
        // passes null text.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new item under id 273, the same id setVariable accepts, before the rebind
        // is queued.
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with only the full-refresh
                // bit, which every mask in executeBindings includes.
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextGet = null;
        int javaLangBooleanViewGONEViewVISIBLE = 0;
        boolean itemVisibleJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> itemText = null;
        java.lang.Boolean itemVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemVisible = null;
        ButtonItem item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {


            // Together the three tests fire on the item, text or full-refresh bit; for example, a
            // text change alone (0x2) passes here and at the 0xb write below, while the visibility
            // block is skipped.
            if (((dirtyFlags & 0xbL) != 0) || ((dirtyFlags & 0xaL) != 0) || ((dirtyFlags & 0x9L) != 0)) {
                    if (item != null) {
                        // read item.text
                        itemText = item.text;
                    }
                // Re-points slot 1 at the current text field, or clears it when the item or field
                // is null, so later edits arrive as slot 1 changes.
                updateRegistration(1, itemText);


                if (itemText != null) {
                    // read item.text.get()
                    itemTextGet = itemText.get();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.visible
                        itemVisible = item.visible;
                    }
                updateRegistration(2, itemVisible);


                if (itemVisible != null) {
                    // read item.visible.get()
                    itemVisibleGet = itemVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visible.get())
                itemVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(itemVisibleGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visible.get()) ? View.VISIBLE : View.GONE
                javaLangBooleanViewGONEViewVISIBLE = ((itemVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as the read that computed its value, so an uncomputed
        // default never reaches a view.
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setVisibility(javaLangBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            adapters.BindingAdapters.setText(this.textView, itemTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.text
        flag 2 (0x4L): item.visible
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(item.visible.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(item.visible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 273 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (273 == variableId) {
            setItem((ButtonItem) variable);
            return true;
        }
        return false;
    }
}
