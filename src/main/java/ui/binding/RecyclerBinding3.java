/*
 * Base binding for a layout with a single RecyclerView. The subclass handles change tracking and
 * implements bindAll.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public RecyclerBinding3(
            final Object _bindingComponent,
            final View _root,
            final RecyclerView recyclerView) {
        // The 1 equals the single localFieldId that RecyclerBindingImpl.onFieldChange() handles.
        super(_bindingComponent, _root, 1);
        // Filled from slot 1 of the subclass's mapped views.
        this.recyclerView = recyclerView;
    }

    public abstract void bindAll();

}
