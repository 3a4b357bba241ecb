/*
 * Abstract data-binding base for a layout with two lists, a coordinator layout, a toolbar and a
 * title text. It stores those view references once, at construction, and leaves binding the
 * schedule view model to a concrete subclass through setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selronia.ui.ScheduleViewModel;

public abstract class CalendarBaseBinding2 extends ViewDataBinding {

	public ScheduleViewModel viewModel;
	public final RecyclerView recyclerView;
	public final RecyclerView secondaryRecyclerView;
	public final CoordinatorLayout coordinatorLayout;
	public final Toolbar toolbar;

	public final TextView titleView;

	public CalendarBaseBinding2(Object bindingComponent, View view, RecyclerView recyclerView, RecyclerView recyclerView1, CoordinatorLayout coordinatorLayout, Toolbar toolbar, TextView titleView) {
		// The 3 is the number of observable slots this binding can register listeners in through
		// updateRegistration.
		super(bindingComponent, view, 3);
		this.recyclerView = recyclerView;
		this.secondaryRecyclerView = recyclerView1;
		this.coordinatorLayout = coordinatorLayout;
		this.toolbar = toolbar;
		this.titleView = titleView;
	}

	public abstract void setViewModel(ScheduleViewModel viewModel);
}
