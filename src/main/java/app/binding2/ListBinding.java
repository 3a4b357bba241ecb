package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.OpacVisitorHistoryViewModel;

/**
 * Abstract base for a catalog list binding that holds one RecyclerView and the
 * OpacVisitorHistoryViewModel, with setCatalog left to subclasses.
 */
public abstract class ListBinding extends ViewDataBinding {

    public OpacVisitorHistoryViewModel catalog;

    public final RecyclerView recyclerView;

    public ListBinding(Object _bindingComponent, View _root
            , RecyclerView rv) {
        super(_bindingComponent, _root, 4);
        this.recyclerView = rv;
    }

    public abstract void setCatalog(OpacVisitorHistoryViewModel catalog);

    public static ListBinding bind(View view) {
        // The result is cast to ListBinding, so the view must come from a layout whose binding is
        // of this type.
        return (ListBinding) androidx.databinding.DataBindingUtil.bind(view);
    }

}
