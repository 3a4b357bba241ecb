/*
 * Declares the recycler view, coordinator, toolbar and title for a salary list binding, plus a
 * public, non-final field for a news search view model. Subclasses implement prepareFields instead
 * of a variable setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SalaryBaseBinding extends ViewDataBinding {

    public news.search.NewsSearchViewModel viewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView title;

    public SalaryBaseBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView title) {
        // Reserves one observed slot, id 0, which SalaryBinding casts to a news search view model
        // when it reports a change.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.title = title;
    }

    public abstract void prepareFields();
}
