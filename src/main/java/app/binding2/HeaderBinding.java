/*
 * Abstract base for a binding with no view fields, tied to a score view model through
 * setViewModel; bind returns the binding for a given view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import scoring3.ScoreViewModel;

public abstract class HeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public HeaderBinding(View root, Object bindingComponent) {
        // Passes 3 as the number of observable slots that subclasses may register.
        super(bindingComponent, root, 3);
    }

    public ScoreViewModel viewModel;

    public abstract void setViewModel(ScoreViewModel viewModel);

    public static HeaderBinding bind(View view) {
        return (HeaderBinding) DataBindingUtil.bind(view);
    }

}
