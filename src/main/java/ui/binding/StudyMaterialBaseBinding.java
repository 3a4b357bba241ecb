/*
 * Abstract data-binding base that keeps a toolbar, a list and a coordinator layout found at
 * construction. It also stores a history view model, which a concrete binding sets through
 * setViewModel.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryViewModel;

public abstract class StudyMaterialBaseBinding extends ViewDataBinding {

	public HistoryViewModel viewModel;
	public final Toolbar toolbar;

	public final RecyclerView recyclerView;

	public final CoordinatorLayout coordinatorLayout;

	public StudyMaterialBaseBinding(Object bindingComponent, View view, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
		// Reserves three observable slots, the slots 0 to 2 that StudyMaterialBinding uses.
		super(bindingComponent, view, 3);
		this.recyclerView = recyclerView;
		this.coordinatorLayout = coordinatorLayout;
		this.toolbar = toolbar;
	}
	
	public abstract void setViewModel(HistoryViewModel paramHistoryViewModel);
}
