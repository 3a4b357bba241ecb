/*
 * Abstract binding base for a layout built around one RecyclerView: it holds that view and a
 * public item field, and leaves setItem and rebinding to a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.OpacLoanHistoryViewModel;

public abstract class BaseStudentListBinding extends ViewDataBinding {
    public static final int ZERO;

    // variables
    public OpacLoanHistoryViewModel item;

    // views
    public final RecyclerView recyclerView;

    static  {
        ZERO = 0;
    }

    public BaseStudentListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Reserves five observable slots for a subclass to register.
        super(bindingComponent, root, 5);
        this.recyclerView = recyclerView;

    }

    public abstract void setItem(OpacLoanHistoryViewModel Item);


}
