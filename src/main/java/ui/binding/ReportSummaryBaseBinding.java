/*
 * Abstract data-binding base for a report summary layout, holding its list view and a report view
 * model. setViewModel is left for a concrete binding to implement.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.ReportViewModel;

public abstract class ReportSummaryBaseBinding extends ViewDataBinding {

	public ReportViewModel viewModel;
	public final RecyclerView recyclerView;

	public ReportSummaryBaseBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
		super(bindingComponent, view, 3);
		this.recyclerView = recyclerView;
	}
	
	public abstract void setViewModel(ReportViewModel paramReportViewModel);
}
