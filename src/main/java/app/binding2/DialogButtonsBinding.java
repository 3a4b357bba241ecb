/*
 * Abstract base for a binding with a positive button, a negative button and a message text, bound
 * to a task info view model that subclasses supply through setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tasks.TaskInfoViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public DialogButtonsBinding(Object bindingComponent, View root, MaterialButton positiveButton,
                                MaterialButton negativeButton, TextView messageView) {
        // Reserves 7 observable slots for subclass registrations.
        super(bindingComponent, root, 7);

        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
    }

    public TaskInfoViewModel viewModel;

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final TextView messageView;

    public abstract void setViewModel(TaskInfoViewModel viewModel);

    /**
     * Returns the binding for a view inflated from a data-binding layout; the cast throws
     * ClassCastException if that view's binding is of another class.
     */
    public static DialogButtonsBinding bind(View view) {
        return (DialogButtonsBinding) DataBindingUtil.bind(view);
    }
}
