/*
 * Base for bindings that pair an AppCompatSpinner and a label with a CalendarViewModel. The super
 * call reserves two observable slots, which SpinnerProgressBinding uses as local id 0 for the
 * model and 1 for its loading flag.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import academic.subject.ui.CalendarViewModel;

public abstract class BaseSpinnerBinding extends ViewDataBinding {

    public CalendarViewModel model;

    public final AppCompatSpinner spinner;

    public final TextView label;

    public BaseSpinnerBinding(Object bindingComponent, View root, AppCompatSpinner spinner, TextView label) {
        super(bindingComponent, root, 2);
        this.spinner = spinner;
        this.label = label;
    }

    public abstract void setModel(CalendarViewModel model);
}
