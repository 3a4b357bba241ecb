/*
 * Abstract base for a binding that shows a copy item view model in one text view; LabelRowBinding
 * extends it and implements setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.detail.CopyItemViewModel;

public abstract class TextTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public TextTitleBinding(Object bindingComponent, View root, TextView textView) {
        // 2 observable slots; LabelRowBinding uses both, one for the label and one for the model.
        super(bindingComponent, root, 2);

        this.textView = textView;
    }

    public CopyItemViewModel viewModel;

    public final TextView textView;

    public abstract void setViewModel(CopyItemViewModel viewModel);
}
