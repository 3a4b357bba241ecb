/*
 * Abstract holder for a RecyclerView and a Toolbar, with one observable slot reserved through the
 * count passed to ViewDataBinding; each subclass must implement refresh.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {
    public RecyclerToolbarBaseBinding(
            Object object,
            View root,
            RecyclerView rcv,
            Toolbar toolbar
    ) {
        super(object, root, 1);
        this.recyclerView = rcv;
        this.toolbar = toolbar;

    }

    public abstract void refresh();

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;
}
