/*
 * Holds a list screen's views for a subclass to bind: an empty-state image, a RecyclerView, a
 * coordinator, a toolbar, a title and a subtitle. It also carries an AbsenceViewModel in
 * screenData, which subclasses set through setScreenData.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.absence.AbsenceViewModel;

public abstract class AbstractListScreenBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    /**
     * Null until a subclass assigns it, because this constructor leaves it unset.
     */
    public AbsenceViewModel screenData;

    public AbstractListScreenBinding(Object _bindingComponent, View _root, ImageView emptyImage, RecyclerView recyclerView, CoordinatorLayout coordinator, Toolbar toolbar, TextView tvSubtitle, TextView tvTitle) {
        // Reserves five observable slots for the subclass's change tracking.
        super(_bindingComponent, _root, 5);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setScreenData(AbsenceViewModel screenData);
}
