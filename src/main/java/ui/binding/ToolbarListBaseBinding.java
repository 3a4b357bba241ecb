/*
 * Holds the list, toolbar and title view of a toolbar list screen, and the ObservableViewModel
 * that subclasses such as MasterFileBinding2 receive through setItem().
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.ObservableViewModel;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {

    /**
     * Starts null. MasterFileBinding2.setItem() stores the item here, and its executeBindings()
     * reads it.
     */
    public ObservableViewModel model;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleText;

    public ToolbarListBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
        // 2 equals the localFieldIds 0 and 1 that MasterFileBinding2.onFieldChange() accepts.
        super(_bindingComponent, _root, 2);

        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setItem(ObservableViewModel item);

}
