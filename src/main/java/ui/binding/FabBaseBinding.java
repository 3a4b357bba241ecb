/*
 * Declares the views of a list screen with an extended floating action button, toolbar and
 * coordinator layout, plus the ListViewModel that subclasses bind through setFab().
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.ListViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FabBaseBinding extends ViewDataBinding {

    /**
     * Not final and starts null; nothing in this class assigns it.
     */
    public ListViewModel model;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public FabBaseBinding(Object _bindingComponent, View _root, ExtendedFloatingActionButton fab, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        // 3 is the number of observable slots ViewDataBinding reserves for subclasses'
        // updateRegistration() calls.
        super(_bindingComponent, _root, 3);

        this.fab = fab;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public abstract void setFab(ListViewModel viewModel);

}
