/*
 * Holds the views and model variable shared by vacation list bindings, with the model setter left
 * abstract for subclasses. The count of 3 given to ViewDataBinding sets how many observables can
 * be registered, matching the slots 0 to 2 that VacationsBinding uses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import catalog.CatalogViewModel;

public abstract class VacationsBaseBinding extends ViewDataBinding {

    /**
     * Read by the subclass's binding pass. Assigning it directly bypasses the registration and
     * dirty bit done in setVacationsModel.
     */
    public CatalogViewModel vacationsModel;

    public final ExtendedFloatingActionButton fabAdd;

    public final RecyclerView rcvVacations;

    public final SwipeRefreshLayout refresh;

    public final CoordinatorLayout coordinator;

    public final Toolbar toolbar;

    public final TextView tvTitleToolbar;

    public VacationsBaseBinding(Object bindingComponent, View root, ExtendedFloatingActionButton fabAdd,
            RecyclerView rcvVacations, SwipeRefreshLayout refresh, CoordinatorLayout coordinator, Toolbar toolbar,
            TextView tvTitleToolbar) {
        // The third argument is the number of observable slots, which must cover every slot index
        // a subclass registers.
        super(bindingComponent, root, 3);
        this.fabAdd = fabAdd;
        this.rcvVacations = rcvVacations;
        this.refresh = refresh;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    public abstract void setVacationsModel(CatalogViewModel vacationsModel);
}
