/*
 * Abstract data-binding base for a counseling screen. It keeps the toolbar, list and coordinator
 * layout views found at construction and declares setViewModel for the concrete binding to
 * implement.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.counseling.CounselingViewModel;

public abstract class CounselingBaseBinding extends ViewDataBinding {
	
	public CounselingViewModel viewModel;
	public final Toolbar toolbar;
	
	public final RecyclerView recyclerView;
	
	public final CoordinatorLayout coordinatorLayout;
	
	public abstract void setViewModel(CounselingViewModel viewModel);
	
	public CounselingBaseBinding(Object bindingComponent, View view, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
		// Reserves three observable slots, numbered 0 to 2, which CounselingBinding uses for
		// isEmpty, isLoading and the view model.
		super(bindingComponent, view, 3);
		this.recyclerView = recyclerView;
		this.coordinatorLayout = coordinatorLayout;
		this.toolbar = toolbar;
	}
	
}
