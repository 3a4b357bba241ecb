/*
 * Abstract base for a form screen with a toolbar, two text views and a text input inside a
 * coordinator layout, holding a form model that subclasses assign through setForm.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import form.FormModel;

public abstract class ToolbarFormBinding extends ViewDataBinding {
    public FormModel formModel;
    public final TextInputEditText nameInput;
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;

    public ToolbarFormBinding(Object component,
                              View view,
                              TextInputEditText input,
                              CoordinatorLayout layout,
                              Toolbar bar,
                              TextView tv1, TextView tv2) {
        // Two observable slots are reserved for subclasses; the views are stored as given, with no
        // null checks here.
        super(component, view, 2);
        nameInput = input;
        rootLayout = layout;
        toolbar = bar;
        titleView = tv1;
        subtitleView = tv2;
    }

    public abstract void setForm(FormModel formModel);
}
