/*
 * Reacts to the check box on one card of a ComponentAdapter list by spreading the new state over a
 * range of items that starts or ends at this card. First the adapter's all-selected flag is set.
 * Then, for each checkable item in range, both the item's checked field and the adapter's
 * checked-state map are updated. Finally the whole list is redrawn and the adapter's listener
 * receives the current selected items.
 */
package app.component;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.List;
import java.util.Objects;

import app.payment.InvoiceItem;
import app.ui.binding.CardItemBindingBase;

public final class CheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final ComponentAdapter.ComponentViewHolder get;
    public final ComponentAdapter setRange;

    public CheckAllListener(ComponentAdapter componentAdapter, ComponentAdapter.ComponentViewHolder componentViewHolder) {
        this.setRange = componentAdapter;
        this.get = componentViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ComponentAdapter componentAdapter = this.setRange;
        ComponentAdapter.ComponentViewHolder componentViewHolder = this.get;
        componentAdapter.setAllSelected(z);
        CardItemBindingBase cardItemBindingBase = componentViewHolder.getBinding();
        RelativeLayout relativeLayout = cardItemBindingBase.attachmentLayout;
        AppCompatCheckBox appCompatCheckBox = cardItemBindingBase.checkBox;
        // The loop uses the flag read back from the adapter rather than z directly. The stored
        // value therefore decides which branch runs.
        boolean z2 = componentAdapter.getAllSelected();
        Context context = componentViewHolder.itemView.getContext();
        // The position is read once, when the click happens. If the holder is not bound, it is
        // NO_POSITION (-1): checking then reaches no item, because i <= -1 never holds, and
        // unchecking covers every item.
        int bindingAdapterPosition = componentViewHolder.getBindingAdapterPosition();
        int itemCount = componentAdapter.getItemCount();
        // Checking marks every checkable item up to this position; unchecking clears this one and all after it
        for (int i = 0; i < itemCount; i++) {
            InvoiceItem invoiceItem = null;
            if (z2) {
                // For example, with 5 items and this card at position 2, checking visits positions
                // 0, 1 and 2, while unchecking visits 2, 3 and 4.
                if (i <= bindingAdapterPosition) {
                    List<InvoiceItem> list = componentAdapter.getItems();
                    InvoiceItem invoiceItem2;
                    Boolean checkable;
                    if (list != null && (invoiceItem2 = list.get(i)) != null) {
                        checkable = invoiceItem2.checkable;
                    } else {
                        checkable = null;
                    }
                    // A null items list, null item or null checkable flag throws
                    // NullPointerException here. Every item in range must therefore have checkable
                    // set.
                    Objects.requireNonNull(checkable);
                    if (checkable) {
                        componentAdapter.getCheckedStates().put(i, z2);
                        List<InvoiceItem> list2 = componentAdapter.getItems();
                        if (list2 != null) {
                            invoiceItem = list2.get(i);
                        }
                        if (invoiceItem != null) {
                            invoiceItem.checked = z2;
                        }
                        // The style call targets this card's own layout and check box on every
                        // pass. Other rows show their new state only when the list is redrawn
                        // below.
                        componentAdapter.updateCheckStyle(relativeLayout, appCompatCheckBox, z2, context);
                    }
                }
            } else if (i >= bindingAdapterPosition) {
                List<InvoiceItem> list = componentAdapter.getItems();
                InvoiceItem invoiceItem2;
                Boolean checkable;
                if (list != null && (invoiceItem2 = list.get(i)) != null) {
                    checkable = invoiceItem2.checkable;
                } else {
                    checkable = null;
                }
                // The same null rule applies in the unchecking branch.
                Objects.requireNonNull(checkable);
                if (checkable) {
                    List<InvoiceItem> list2 = componentAdapter.getItems();
                    if (list2 != null) {
                        invoiceItem = list2.get(i);
                    }
                    if (invoiceItem != null) {
                        invoiceItem.checked = z2;
                    }
                    componentAdapter.getCheckedStates().put(i, z2);
                    componentAdapter.updateCheckStyle(relativeLayout, appCompatCheckBox, z2, context);
                }
            }
        }
        // A full redraw is needed because the loop changes rows other than this one. The listener
        // is told afterwards, so getSelectedItems reflects every change made in the loop.
        componentAdapter.notifyDataSetChanged();
        componentAdapter.getListener().onSelectionChanged(componentAdapter.getSelectedItems());
    }
}
