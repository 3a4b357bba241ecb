/*
 * Declares the overtime list screen's views: an add button, a pull-to-refresh container, the list,
 * a toolbar and a title inside a coordinator. It also holds the bindable OvertimeViewModel. A
 * subclass supplies setViewModel and the binding logic. All six view references are final and are
 * set only by the constructor, from the arguments the subclass passes out of its mapped-views
 * array.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.overtime.listeners.OvertimeViewModel;

public abstract class OvertimeBaseBinding extends ViewDataBinding
{
    @NonNull
    public final ExtendedFloatingActionButton fabAdd;
    @NonNull
    public final RecyclerView rcvOvertime;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public OvertimeViewModel viewModel;

    public OvertimeBaseBinding(Object bindingComponent, View root, ExtendedFloatingActionButton fabAdd, RecyclerView rcvOvertime, SwipeRefreshLayout refreshLayout, CoordinatorLayout coordinator, Toolbar toolbar, TextView tvTitle)
    {
        // Three local observable slots, matching ids 0 to 2 that OvertimeListBinding registers.
        super(bindingComponent, root, 3);

        this.fabAdd = fabAdd;
        this.rcvOvertime = rcvOvertime;
        this.refreshLayout = refreshLayout;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable OvertimeViewModel viewModel);
}
