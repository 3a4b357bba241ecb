/*
 * Keeps the agenda screen's empty-state icon and progress bar in step with two boolean fields on
 * the view model. Listener callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags
 * and schedule a rebind. executeBindings then snapshots and clears those bits under the lock and
 * re-reads only the fields whose bits are set. It moves its listeners onto those fields and
 * updates just the affected views, so every change reaches the screen through that one method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.ui.AgendaClassViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class AgendaListBinding
	extends AgendaBaseBinding
{

	public static final SparseIntArray sViewsWithIds;
	public final ProgressBar progressBar;
	@NonNull
	public final ImageView ivIcon;
	
	/**
	 * Bits: 1 empty field changed, 2 view model replaced, 4 loading field changed, 8 full
	 * invalidation; mask 0xb selects what affects the icon and 0xe what affects the progress bar.
	 */
	public long mDirtyFlags;
	
	static
	{
		sViewsWithIds = new SparseIntArray();
		
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.tv_title_toolbar, 4);
		sViewsWithIds.put(R.id.rcv_agenda_class, 5);
	}
	
	public AgendaListBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	
	private AgendaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, (RecyclerView) bindings[5], (CoordinatorLayout) bindings[0], (Toolbar) bindings[3], (TextView) bindings[4]);
		
		mDirtyFlags = -1L;
		
		this.ivIcon = (ImageView) bindings[1];
		this.ivIcon.setTag(null);
		this.progressBar = (ProgressBar) bindings[2];
		this.progressBar.setTag(null);
		this.coordinator.setTag(null);
		
		root.setTag(R.id.dataBinding, this);
		
		invalidateAll();
	}
	
	@Override
	public void executeBindings()
	{
		int progressVisibility = 0;
		int ticketIconVisibility = 0;
		ObservableField<Boolean> listEmpty = null;
		boolean isEmptyList = false;
		ObservableField<Boolean> loading = null;
		
		long dirtyFlags;
		
		synchronized (this)
		{
			// Taking and clearing the bits under the lock means a change that arrives during this
			// pass sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		
		AgendaClassViewModel vm = viewModel;
		
		// Example: if only the loading field changed, dirtyFlags is 4; 4 & 0xb is 0, so the icon
		// is left alone, while 4 & 0xe is 4, so the progress bar is refreshed.
		if ((dirtyFlags & 0xfL) != 0)
		{
			long exp = (dirtyFlags & 0xbL);
			if (exp != 0)
			{
				listEmpty = (vm != null) ? vm.empty : null;
				// Registering again on every pass moves slot 0's listener to the new field after
				// the view model is replaced, and clears it when there is no view model.
				updateRegistration(0, listEmpty);
				// safeUnbox turns a null view model, field or value into false, so the icon then
				// stays gone.
				isEmptyList = ViewDataBinding.safeUnbox((listEmpty != null) ? listEmpty.get() : null);
				ticketIconVisibility = isEmptyList ? View.VISIBLE : View.GONE;
				if (exp != 0) dirtyFlags |= isEmptyList ? 32L : 16L;
			}
			
			exp = (dirtyFlags & 0xeL);
			if (exp != 0)
			{
				loading = (vm != null) ? vm.loading : null;
				updateRegistration(2, loading);
				boolean _IsLoading = ViewDataBinding.safeUnbox((loading != null) ? loading.get() : null);
				if (exp != 0) dirtyFlags |= _IsLoading ? 128L : 64L;
				progressVisibility = _IsLoading ? View.VISIBLE : View.GONE;
			}
		}
		
		if ((dirtyFlags & 0xbL) != 0)
		{
			this.ivIcon.setVisibility(ticketIconVisibility);
			ViewAdapters.bindEmptyStateImage(this.ivIcon);
		}
		
		if ((dirtyFlags & 0xeL) != 0)
		{
			this.progressBar.setVisibility(progressVisibility);
		}
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return mDirtyFlags != 0;
		}
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 8L;
		}
		
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				return onChangeViewModelEmpty((ObservableField<Boolean>) object, fieldId);
			case 1:
				return onChangeViewModel((AgendaClassViewModel) object, fieldId);
			case 2:
				return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
		}
		
		return false;
	}
	
	private boolean onChangeViewModelEmpty(ObservableField<Boolean> observable, int state)
	{
		if (state == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 1L;
			}
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Maps the view model's own notifications onto the same bits as the field callbacks, so 139
	 * refreshes the icon and 324 the progress bar; 0 marks the whole view model as replaced.
	 */
	private boolean onChangeViewModel(AgendaClassViewModel viewModel, int state)
	{
		// 139 and 324 are the BR ids of the view model's observable properties
		if (state == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 2L;
			}
			
			return true;
		}
		else if (state == 139)
		{
			synchronized (this)
			{
				mDirtyFlags |= 1L;
			}
			
			return true;
		}
		else if (state == 324)
		{
			synchronized (this)
			{
				mDirtyFlags |= 4L;
			}
			
			return true;
		}
		
		return false;
	}
	
	private boolean onChangeViewModelLoading(ObservableField<Boolean> observable, int state)
	{
		if (state == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 4L;
			}
			
			return true;
		}
		
		return false;
	}
	
	@Override
	public void setViewModel(AgendaClassViewModel viewModel)
	{
		updateRegistration(1, viewModel);
		super.viewModel = viewModel;
		
		synchronized (this)
		{
			mDirtyFlags |= 2L;
		}
		
		// BR id of the view model variable
		notifyPropertyChanged(17);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than the one setViewModel announces is refused with false.
        if (17 == variableId) {
            setViewModel((AgendaClassViewModel) variable);
            return true;
        }
        return false;
    }
}
