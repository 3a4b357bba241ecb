/*
 * Declares the search screen views and its ObservableViewModel for SearchBinding to fill in and
 * bind. The 3 passed to super sizes the three observed slots (view model, isEnabled and isLoading)
 * that SearchBinding registers and handles in onFieldChange(), so the count must grow with any new
 * slot.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.base3.ObservableViewModel;

public abstract class AbstractSearchBinding extends ViewDataBinding
{
    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public ObservableViewModel viewModel;
    
    public AbstractSearchBinding(final Object o, final View view, final TextInputEditText searchInput, final RecyclerView recyclerView, final CoordinatorLayout coordinatorLayout, final Toolbar toolbar) {
        super(o, view, 3);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final ObservableViewModel viewModel);
}
