/*
 * Abstract binding for a loan-history row: recyclerView holds the loan's students, item is stored
 * here and read back through getItem, and setItem is left to the subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.OpacLoanHistoryViewModel;

/**
 * A loan-history row (item_opac_loan_history) with the loan's students in recyclerView.
 */
public abstract class ListBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected OpacLoanHistoryViewModel item;

    protected ListBinding3(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Five local listener slots are reserved; the subclass decides which observables use them.
        super(bindingComponent, root, 5);
        this.recyclerView = recyclerView;
    }

    public static ListBinding3 bind(View view) {
        return (ListBinding3) DataBindingUtil.bind(view);
    }

    public OpacLoanHistoryViewModel getItem() {
        return item;
    }

    public abstract void setItem(OpacLoanHistoryViewModel item);
}
