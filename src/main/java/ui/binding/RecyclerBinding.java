/*
 * Abstract base for bindings built around one RecyclerView with a ScoreViewModel item model; it
 * reserves two observable slots in ViewDataBinding and leaves setItemModel to the concrete
 * binding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.picker.ScoreViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
	
	public ScoreViewModel mItemModel;
	public final RecyclerView recyclerView;

	public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
		super(bindingComponent, root, 2);
		this.recyclerView = recyclerView;
	}

	public abstract void setItemModel(ScoreViewModel itemModel);
	
}
