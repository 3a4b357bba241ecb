/*
 * Abstract base for a layout pairing a RecyclerView with a title view, holding a list model that
 * subclasses assign through setItems.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ListModel;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    public ListModel items;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RecyclerTextBinding(Object component, View view, RecyclerView rv, TextView tv) {
        // Subclasses get two observable slots.
        super(component, view, 2);
        recyclerView = rv;
        titleView = tv;
    }

    public abstract void setItems(ListModel listModel);
}
