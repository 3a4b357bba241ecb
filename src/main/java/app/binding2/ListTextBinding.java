/*
 * Abstract base for a binding with a competency recycler view and a title text, bound to a name
 * view model through setViewModel; bind returns the binding of a view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scoring3.NameViewModel;

public abstract class ListTextBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public ListTextBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView textView) {
        // Reserves 2 observable slots for subclass registrations.
        super(bindingComponent, root, 2);

        this.rcvCompetency = recyclerView;
        this.tvTitle = textView;
    }

    public NameViewModel viewModel;

    public final RecyclerView rcvCompetency;
    public final TextView tvTitle;

    public abstract void setViewModel(NameViewModel viewModel);

    public static ListTextBinding bind(View view) {
        // The cast throws ClassCastException if the view's binding is of another class.
        return (ListTextBinding) DataBindingUtil.bind(view);
    }
}
