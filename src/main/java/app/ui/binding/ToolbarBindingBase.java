/*
 * Abstract base for a toolbar binding. It holds a TextViewModel, the Toolbar and its title text,
 * and leaves setItem to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.shell.TextViewModel;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public TextViewModel item;
    public final Toolbar toolbar;
    public final TextView titleView;

    public ToolbarBindingBase(Object dataBindingComponent, View root, Toolbar toolbar, TextView titleView) {
        // 2 is the number of local observer slots, which a subclass registers and handles.
        super(dataBindingComponent, root, 2);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setItem(TextViewModel item);

}
