/*
 * Abstract base that EcaInfoBinding extends. It keeps the RecyclerView, the Toolbar and the
 * EcaInfoViewModel that executeBindings reads, and it reserves three observable slots, matching
 * slots 0 to 2 used by that subclass.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eca.EcaInfoViewModel;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
	
	public EcaInfoViewModel mViewModel;
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;

	public RecyclerToolbarBinding(Object bindingComponent, View root, RecyclerView rcvEcaInfo,
			Toolbar toolbar) {
		super(bindingComponent, root, 3);
		this.recyclerView = rcvEcaInfo;
		this.toolbar = toolbar;
	}

	public abstract void setEcaViewModel(EcaInfoViewModel viewModel);
	
}
