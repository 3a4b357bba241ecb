/*
 * Holds the views of a detail list screen for a subclass to bind: a root LinearLayout, a
 * RecyclerView, a toolbar and eight TextViews, plus a TaskDetailViewModel in item. Setting the
 * model is left to the subclass's setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.task.detail.TaskDetailViewModel;

public abstract class AbstractDetailListBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView rcvDetails;
    public final Toolbar toolbar;
    public final TextView tvCount;
    public final TextView tvDate;
    public final TextView tvDetail;
    public final TextView tvNote;
    public final TextView tvStatus;
    public final TextView tvSubtitle;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * Not final and not set by this constructor, so it stays null until a subclass assigns it, for
     * example in setItem.
     */
    public TaskDetailViewModel item;

    public AbstractDetailListBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, RecyclerView rcvDetails, Toolbar toolbar, TextView tvCount, TextView tvDate, TextView tvDetail, TextView tvNote, TextView tvStatus, TextView tvSubtitle, TextView tvTime, TextView tvTitle) {
        // Reserves two observable slots in ViewDataBinding for the subclass's onFieldChange to
        // use.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.rcvDetails = rcvDetails;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvNote = tvNote;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(TaskDetailViewModel item);
}
