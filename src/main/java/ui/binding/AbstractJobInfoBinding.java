/*
 * Holds the job info screen's coordinator, RecyclerView and toolbar, and the TaskDetailViewModel
 * that a subclass stores in job through setJob.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.task.detail.TaskDetailViewModel;

public abstract class AbstractJobInfoBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final RecyclerView rcvJobInfo;
    public final Toolbar toolbar;
    public TaskDetailViewModel job;

    public AbstractJobInfoBinding(Object _bindingComponent, View _root, RecyclerView rcvJobInfo, CoordinatorLayout coordinator, Toolbar toolbar) {
        // Three observable slots; JobInfoBinding registers slots 0 to 2.
        super(_bindingComponent, _root, 3);
        this.rcvJobInfo = rcvJobInfo;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    public abstract void setJob(TaskDetailViewModel job);
}
