/*
 * Declares a detail-screen binding with final references to a cover image, a content layout, a
 * scroll view, a list and six text views. It also holds a detail view model that subclasses store
 * through setDetail; nothing here binds or reads it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.student.list.StudentListViewModel;

public abstract class DetailBaseBinding extends ViewDataBinding {
    /**
     * Not final, unlike the views, because it changes on each setDetail call; it starts as null.
     */
    public StudentListViewModel detail;
    public final ImageView imgCover;
    public final RelativeLayout layoutContent;
    public final RecyclerView rvList;
    public final NestedScrollView scrollContent;
    public final TextView tvDate;
    public final TextView tvDescription;
    public final TextView tvStatus;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvTotal;

    public DetailBaseBinding(Object _bindingComponent, View _root, ImageView imgCover, RelativeLayout layoutContent, RecyclerView rvList, NestedScrollView scrollContent, TextView tvDate, TextView tvDescription, TextView tvStatus, TextView tvSubtitle, TextView tvTitle, TextView tvTotal) {
        // Four tells ViewDataBinding to reserve four observable registration slots for the
        // subclass.
        super(_bindingComponent, _root, 4);
        this.imgCover = imgCover;
        this.layoutContent = layoutContent;
        this.rvList = rvList;
        this.scrollContent = scrollContent;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    public abstract void setDetail(StudentListViewModel detail);
}
