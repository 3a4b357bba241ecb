/*
 * Holds the agenda list screen's views and the bindable view model that drives them. The concrete
 * setter and all binding logic are left to a subclass. Each view reference is final and set once,
 * from the views the subclass maps out of the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.ui.AgendaClassViewModel;

public abstract class AgendaBaseBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView rcvAgenda;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public AgendaClassViewModel viewModel;

    public AgendaBaseBinding(Object bindingComponent, View root, RecyclerView rcvAgenda, CoordinatorLayout coordinator, Toolbar toolbar, TextView tvTitle)
    {
        // The 3 reserves three local observable slots, matching ids 0 to 2 that AgendaListBinding
        // passes to updateRegistration.
        super(bindingComponent, root, 3);

        this.rcvAgenda = rcvAgenda;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable AgendaClassViewModel viewModel);
}
