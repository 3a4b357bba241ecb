/*
 * Abstract binding base for a list section: a RecyclerView and a title TextView bound to a
 * YearItemViewModel, with setList() left to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.absence.YearItemViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

    public static final int LAYOUT_INDEX;
    static {
        LAYOUT_INDEX = 0;
    }

    public final RecyclerView recyclerView;
    public final TextView titleView;
    public YearItemViewModel mData;

    public abstract void setList(YearItemViewModel Data);

    public ListBinding2(Object bindingComponent, View root, RecyclerView recyclerView, TextView titleView) {
        // 2 is the number of observable slots the subclass may register.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
