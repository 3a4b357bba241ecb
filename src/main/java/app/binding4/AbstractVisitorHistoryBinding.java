/*
 * Declares the list, coordinator and toolbar views of the visitor history screen and its
 * ScheduleViewModel for VisitorHistoryBinding to bind. The 3 passed to super sizes the observed
 * slots (isEmpty, loading and the view model) that the subclass registers.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import altenex.viewmodel.ScheduleViewModel;

public abstract class AbstractVisitorHistoryBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public ScheduleViewModel viewModel;
    
    public AbstractVisitorHistoryBinding(final Object o, final View view, final RecyclerView recyclerView, final CoordinatorLayout coordinatorLayout, final Toolbar toolbar) {
        super(o, view, 3);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final ScheduleViewModel viewModel);
}
