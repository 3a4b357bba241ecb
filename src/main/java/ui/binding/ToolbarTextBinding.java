/*
 * Abstract base holding a Toolbar and its title TextView, with one observable slot reserved in
 * ViewDataBinding; subclasses supply setScoringItem to take a MainViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.tabs.MainViewModel;

public abstract class ToolbarTextBinding extends ViewDataBinding {
	
	public final Toolbar toolbar;
	public final TextView titleText;

	public ToolbarTextBinding(Object bindingComponent, View root, Toolbar toolbar,
			TextView tvTitleToolbar) {
		super(bindingComponent, root, 1);
		this.toolbar = toolbar;
		this.titleText = tvTitleToolbar;
	}

	public abstract void setScoringItem(MainViewModel viewModel);
	
}
