package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scoring3.NameViewModel;

public abstract class ListTextBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public ListTextBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView textView) {
        // Two observable slots, so subclass registration ids must stay below 2.
        super(bindingComponent, root, 2);

        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public NameViewModel viewModel;

    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Assigning viewModel directly schedules no rebind.
     */
    public abstract void setViewModel(NameViewModel viewModel);
}
