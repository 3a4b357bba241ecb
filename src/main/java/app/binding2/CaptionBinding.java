/*
 * Abstract base for a binding that shows a teacher item view model in one text view; subclasses
 * implement setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import academic.subject.ui.TeacherItemViewModel;

public abstract class CaptionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public CaptionBinding(Object bindingComponent, View root, TextView textView) {
        // 2 is the number of observable slots a subclass may register through updateRegistration.
        super(bindingComponent, root, 2);

        this.textView = textView;
    }

    public TeacherItemViewModel viewModel;

    public final TextView textView;

    public abstract void setViewModel(TeacherItemViewModel viewModel);
}
