/*
 * Declares the views and inbox view model for the reimburse screen binding: an extended floating
 * action button, a recycler view, a swipe-refresh layout, a coordinator, a toolbar and a title.
 * ReimburseBinding implements setViewModel and passes in these views from the array it maps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.inbox.ui.InboxViewModel;

public abstract class ReimburseBaseBinding extends ViewDataBinding {

    public InboxViewModel mViewModel;

    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView title;

    public ReimburseBaseBinding(Object bindingComponent, View root, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView title) {
        // Three observed slots, which ReimburseBinding uses for the model (0), emptyState (1) and
        // loadingState (2).
        super(bindingComponent, root, 3);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * ReimburseBinding implements this by moving slot 0 onto the model and setting bit 0.
     */
    public abstract void setViewModel(@Nullable InboxViewModel viewModel);
}
