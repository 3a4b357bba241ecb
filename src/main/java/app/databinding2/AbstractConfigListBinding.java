/*
 * Base binding for a list screen. The subclass passes in its RecyclerView, Toolbar and title
 * TextView, and implements setConfig to store a MenuViewModel in config and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MenuViewModel;

public abstract class AbstractConfigListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final Toolbar toolbar;
    public final TextView title;
    public MenuViewModel config;

    public AbstractConfigListBinding(final Object _bindingComponent, final View _root, final RecyclerView list, final Toolbar toolbar, final TextView title) {
        // Two local observable ids, matching ids 0 and 1 registered by IconListBinding.
        super(_bindingComponent, _root, 2);
        this.list = list;
        this.toolbar = toolbar;
        this.title = title;
    }

    public abstract void setConfig(MenuViewModel config);
}
