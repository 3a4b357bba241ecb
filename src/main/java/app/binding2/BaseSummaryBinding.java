/*
 * Abstract data binding holding one TextView and an AspectItemViewModel; subclasses implement
 * setViewModel, and bind recovers the binding from an inflated root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import academic.subject.ui.AspectItemViewModel;

public abstract class BaseSummaryBinding extends ViewDataBinding {

    public static final int SENTINEL = 0;
    public final TextView textView;
    public AspectItemViewModel viewModel;

    public BaseSummaryBinding(Object obj, View view, TextView textview) {

        super(obj, view, 2);
        textView = textview;
    }

    public abstract void setViewModel(AspectItemViewModel aspectitemviewmodel);

    /**
     * The cast throws ClassCastException if the root's layout belongs to another binding class.
     */
    public static BaseSummaryBinding bind(View view) {
        return (BaseSummaryBinding) DataBindingUtil.bind(view);
    }
}
