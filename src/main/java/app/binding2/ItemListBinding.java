/*
 * Abstract base for a month list item binding: it holds the month label view, the nested
 * RecyclerView and the MonthItemViewModel, and subclasses fill in setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.absence.MonthItemViewModel;

public abstract class ItemListBinding extends ViewDataBinding {

    public MonthItemViewModel item;

    public final TextView monthText;

    public final RecyclerView rv;

    public ItemListBinding(Object _bindingComponent, View _root
            , RecyclerView rv, TextView monthText) {
        // The third argument reserves two local observable-field slots for subclasses.
        super(_bindingComponent, _root, 2);
            this.rv = rv;
            this.monthText = monthText;
    }
    public abstract void setItem(MonthItemViewModel item);

}
