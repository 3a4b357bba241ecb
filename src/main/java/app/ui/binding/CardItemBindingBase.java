/*
 * Abstract base for the card-row binding. It holds the item and the five views the subclass passes
 * in, and leaves setItem and the binding logic to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.component.TransactionSummaryViewModel;

public abstract class CardItemBindingBase extends ViewDataBinding {

    public static final int NONE;

    public TransactionSummaryViewModel item;
    public final AppCompatCheckBox checkBox;
    public final View divider;
    public final RelativeLayout attachmentLayout;
    public final RecyclerView childList;
    public final TextView attachment;

    static {
        NONE = 0;
    }

    public CardItemBindingBase(Object dataBindingComponent, View root, AppCompatCheckBox checkBox, View divider, RelativeLayout attachmentLayout, RecyclerView childList, TextView attachment) {
        // 3 is the number of local observer slots, matching slots 0 to 2 that CardItemBinding
        // registers and handles in onFieldChange.
        super(dataBindingComponent, root, 3);
        this.checkBox = checkBox;
        this.divider = divider;
        this.attachmentLayout = attachmentLayout;
        this.childList = childList;
        this.attachment = attachment;
    }

    public abstract void setItem(TransactionSummaryViewModel item);

}
