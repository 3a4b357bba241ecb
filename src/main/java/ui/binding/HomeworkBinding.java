/*
 * Declares the shared fields of a binding that exposes a recycler, a toolbar, a title and an
 * ObservableViewModel. Subclasses fill the views through the constructor and implement
 * setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.ObservableViewModel;

public abstract class HomeworkBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ObservableViewModel viewModel;

    public HomeworkBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar, TextView titleView) {
        // The 2 is the number of observables a subclass may register as local fields.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public final TextView titleView;

    public abstract void setViewModel(ObservableViewModel ViewModel);

}
