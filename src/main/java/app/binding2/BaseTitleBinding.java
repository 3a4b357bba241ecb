/*
 * Holds the config row's layout and title views plus a public model slot; a concrete binding
 * supplies setModel and binds the model to these views.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import master.ConfigItemViewModel;

/**
 * A config row (item_master_config): its layout and title, bound to a ConfigItemViewModel.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView titleView;
    public ConfigItemViewModel model;

    public BaseTitleBinding(Object bindingComponent, View root, LinearLayout layout, TextView titleView) {
        // Reserves two observable listener slots for the registrations a subclass makes.
        super(bindingComponent, root, 2);
        this.layout = layout;
        this.titleView = titleView;
    }

    public abstract void setModel(ConfigItemViewModel model);
}
