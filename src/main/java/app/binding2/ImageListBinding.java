/*
 * Abstract base for a binding that holds an image, a recycler view and a caption text, bound to a
 * student view model that subclasses supply through setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.absence.adapter.StudentViewModel;

public abstract class ImageListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public ImageListBinding(Object bindingComponent, View root, ImageView imageView, RecyclerView recyclerView,
                            TextView captionView) {
        // 3 is the number of observable slots that subclasses may register through
        // updateRegistration.
        super(bindingComponent, root, 3);

        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.captionView = captionView;
    }

    public StudentViewModel viewModel;

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView captionView;

    public abstract void setViewModel(StudentViewModel viewModel);
}
