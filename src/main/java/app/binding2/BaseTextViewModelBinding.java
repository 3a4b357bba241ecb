/*
 * Abstract data binding holding one TextView and a FileItemViewModel, with setViewModel
 * implemented by subclasses.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tasks.FileItemViewModel;

public abstract class BaseTextViewModelBinding extends ViewDataBinding {
    public static final int SENTINEL = 0;

    public FileItemViewModel viewModel;
    public final TextView textView;

    public BaseTextViewModelBinding(Object obj, View view, TextView textView) {
        // Two observable slots are reserved for registrations made by subclasses.
        super(obj, view, 2);


        this.textView = textView;
    }

    public abstract void setViewModel(FileItemViewModel listitemvm);
}
