/*
 * Abstract data-binding base that holds the daily report list view and a daily report view model.
 * setViewModel is left for the concrete binding to implement.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dailyreport.DailyReportViewModel;

public abstract class DailyReportBaseBinding extends ViewDataBinding {

	public DailyReportViewModel viewModel;
	public final RecyclerView recyclerView;

	public DailyReportBaseBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
		// Reserves three observable slots for the subclass to register in.
		super(bindingComponent, view, 3);
		this.recyclerView = recyclerView;
	}
	
	public abstract void setViewModel(DailyReportViewModel paramDailyReportViewModel);
}
