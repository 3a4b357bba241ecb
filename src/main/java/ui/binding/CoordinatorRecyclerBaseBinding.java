/*
 * Abstract holder for a layout with a CoordinatorLayout, a Toolbar and a RecyclerView, declaring
 * setModel for a HomeworkViewModel that a concrete binding implements. It passes 3 to
 * ViewDataBinding as the observable slot count, and the view fields are final, fixed when the
 * constructor runs.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import homework.HomeworkViewModel;

public abstract class CoordinatorRecyclerBaseBinding extends ViewDataBinding {
    public CoordinatorRecyclerBaseBinding(
            Object object,
            View root,
            RecyclerView rcv,
            CoordinatorLayout parentLayout,
            Toolbar toolbar
    ) {
        super(object, root, 3);
        this.rcv = rcv;
        this.parentLayout = parentLayout;
        this.toolbar = toolbar;

    }
    public abstract void setModel(@Nullable HomeworkViewModel model);

    public final RecyclerView rcv;

    public final CoordinatorLayout parentLayout;

    public final Toolbar toolbar;

    /**
     * May be null; the setter declared above accepts null.
     */
    @Nullable
    public HomeworkViewModel mModel;
}
