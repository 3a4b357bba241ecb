/*
 * Abstract binding base that holds a RecyclerView, a TextView named emptyView and an ItemViewModel
 * item, with two listener slots; subclasses implement setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scoring3.ItemViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView listView, TextView emptyView) {
        super(bindingComponent, root, 2);
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public static final int DEFAULT_ID = 0;
    public abstract void setItem(ItemViewModel item);

    public ItemViewModel item;
    public final RecyclerView listView;
    public final TextView emptyView;

}
