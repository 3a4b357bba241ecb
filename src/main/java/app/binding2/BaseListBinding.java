/*
 * Abstract data binding for a layout with three RecyclerViews, a title TextView and a
 * StudentViewModel; subclasses implement setViewModel, and bind turns an inflated root into its
 * binding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scoring3.StudentViewModel;

public abstract class BaseListBinding extends ViewDataBinding {

    public static final int SENTINEL = 0;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final TextView titleView;
    public StudentViewModel viewModel;

    public BaseListBinding(Object obj, View view, RecyclerView recyclerview, RecyclerView recyclerview1, RecyclerView recyclerview2, TextView textview) {

        // Reserves two observable slots for subclass registrations.
        super(obj, view, 2);

        firstList = recyclerview;
        secondList = recyclerview1;
        thirdList = recyclerview2;
        titleView = textview;
    }

    public abstract void setViewModel(StudentViewModel studentviewmodel);

    /**
     * DataBindingUtil.bind returns the binding kept for this root or creates it; the cast throws
     * ClassCastException if the layout maps to a different binding class.
     */
    public static BaseListBinding bind(View view) {
        return (BaseListBinding) DataBindingUtil.bind(view);
    }
}
