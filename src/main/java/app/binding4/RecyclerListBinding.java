/*
 * Holds the single RecyclerView of an item list screen together with the EmartViewModel bound to
 * it, leaving setViewModel to a subclass.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.emart.EmartViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public EmartViewModel viewModel;
    public final RecyclerView rcvItems;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView rcvItems) {
        // Reserves two observable slots for the subclass's updateRegistration calls.
        super(bindingComponent, root, 2);
        this.rcvItems = rcvItems;
    }

    public abstract void setViewModel(EmartViewModel vm);

}
