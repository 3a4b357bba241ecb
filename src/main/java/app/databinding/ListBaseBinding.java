/*
 * Declares the recycler view, swipe-refresh layout, coordinator, toolbar and title, along with the
 * detail schedule view model, for a refreshable list binding. Subclasses implement setListModel to
 * register the model and schedule a rebind. All view references are final and set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.scheduledetail.DetailScheduleViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public DetailScheduleViewModel mListModel;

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

    public ListBaseBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView title) {
        // Three observed slots, 0 to 2, are reserved for a subclass to register the model and its
        // observable fields.
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * A null argument is allowed by the annotation.
     */
    public abstract void setListModel(@Nullable DetailScheduleViewModel listModel);
}
