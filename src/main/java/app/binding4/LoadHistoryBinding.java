/*
 * Holds a load history screen's list, root layout and toolbar, plus the DashboardViewModel bound
 * to it, for LoadHistoryBindingImpl to fill.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dashboard.DashboardViewModel;

public abstract class LoadHistoryBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel and read at the start of each binding pass; null
     * until then.
     */
    public DashboardViewModel historyViewModel;
    public final RecyclerView rcvLoadHistory;
    public final CoordinatorLayout lytRoot;
    public final Toolbar toolbar;

    public LoadHistoryBinding(Object bindingComponent, View root, RecyclerView rcvLoadHistory, CoordinatorLayout lytRoot, Toolbar toolbar) {
        // 3 matches field ids 0 to 2 handled in LoadHistoryBindingImpl.onFieldChange().
        super(bindingComponent, root, 3);
        this.rcvLoadHistory = rcvLoadHistory;
        this.lytRoot = lytRoot;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DashboardViewModel vm);

}
