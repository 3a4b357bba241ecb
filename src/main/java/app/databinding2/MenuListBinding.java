/*
 * Holds final references to a menu RecyclerView, a toolbar and a title text, plus the
 * MenuViewModel mMenu that a subclass sets through setMenu; the constructor reserves two local
 * observable slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MenuViewModel;

public abstract class MenuListBinding extends ViewDataBinding {
    public final RecyclerView menuList;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * Public and null until a subclass assigns it.
     */
    public MenuViewModel mMenu;

    public MenuListBinding(Object obj, View view, RecyclerView recyclerView, Toolbar toolbar2, TextView textView) {
        super(obj, view, 2);
        this.menuList = recyclerView;
        this.toolbar = toolbar2;
        this.titleText = textView;
    }

    public abstract void setMenu(MenuViewModel menuViewModel);
}
