package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.library.ui.LibraryListViewModel;

/**
 * Base for the library list layout. Keep the 3 passed to super in step with slots 0 to 2, which
 * LibraryBinding passes to updateRegistration() and handles in onFieldChange().
 */
public abstract class LibraryBindingBase extends ViewDataBinding
{
    public LibraryListViewModel viewModel;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    
    public LibraryBindingBase(final Object o, final View view, final ImageView imageView, final RecyclerView recyclerView, final RelativeLayout container) {
        super(o, view, 3);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.container = container;
    }
    
    public abstract void setViewModel(final LibraryListViewModel viewModel);
}
