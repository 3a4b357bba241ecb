/*
 * Binds the overtime list screen's empty-state icon and progress bar to the view model's empty and
 * loading fields. Observable callbacks and setViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots the bits and re-reads only the fields whose bits are set.
 * It moves its listeners onto those fields and updates the matching views. The add button, refresh
 * layout and list come from the base class and get no bindings here.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import id.co.welretec.altenex.R;
import app.overtime.listeners.OvertimeViewModel;
import util.ViewAdapters;

public final class OvertimeListBinding
	extends OvertimeBaseBinding
{

	/**
	 * Resource-id slots 3 to 7 hold the toolbar, title, add button, refresh layout and list; slots
	 * 0 to 2 hold the root, icon and progress bar.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final ProgressBar progressBar;
	@NonNull
	public final ImageView ivIcon;
	
	/**
	 * Bits: 1 empty field, 2 view model, 4 loading field, 8 invalidate all.
	 */
	public long mDirtyFlags;
	
	static
	{
		sViewsWithIds = new SparseIntArray();
		
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.tv_title_toolbar, 4);
		sViewsWithIds.put(R.id.fab_add, 5);
		sViewsWithIds.put(R.id.refresh, 6);
		sViewsWithIds.put(R.id.rcv_overtime, 7);
	}
	
	public OvertimeListBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	
	private OvertimeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, (ExtendedFloatingActionButton) bindings[5], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (CoordinatorLayout) bindings[0], (Toolbar) bindings[3], (TextView) bindings[4]);
		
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		
		OvertimeViewModel vm = viewModel;
		
		// Example: a new view model sets bit 2, which lies in both 0xb and 0xe, so both fields are
		// read from it and both views are refreshed.
		if ((dirtyFlags & 0xfL) != 0)
		{
			long exp = (dirtyFlags & 0xbL);
			if (exp != 0)
			{
				listEmpty = (vm != null) ? vm.empty : null;
				updateRegistration(0, listEmpty);
				// A missing view model or unset field reads as false, leaving the icon gone.
				isEmptyList = ViewDataBinding.safeUnbox((listEmpty != null) ? listEmpty.get() : null);
				ticketIconVisibility = isEmptyList ? View.VISIBLE : View.GONE;
				if (exp != 0) dirtyFlags |= isEmptyList ? 128L : 64L;
			}
			
			exp = (dirtyFlags & 0xeL);
			if (exp != 0)
			{
				loading = (vm != null) ? vm.loading : null;
				updateRegistration(2, loading);
				boolean _IsLoading = ViewDataBinding.safeUnbox((loading != null) ? loading.get() : null);
				if (exp != 0) dirtyFlags |= _IsLoading ? 32L : 16L;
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
		// Each case casts to the type registered at that slot, so the slot numbers here and in
		// updateRegistration must change together.
		switch (localFieldId)
		{
			case 0:
				return onChangeViewModelEmpty((ObservableField<Boolean>) object, fieldId);
			case 1:
				return onChangeViewModel((OvertimeViewModel) object, fieldId);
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
	 * 139 refreshes the icon and 324 the progress bar, by setting the same bits as the matching
	 * field callbacks.
	 */
	private boolean onChangeViewModel(OvertimeViewModel viewModel, int state)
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
	public void setViewModel(OvertimeViewModel viewModel)
	{
		// Registering slot 1 before storing releases the old view model's listener and routes the
		// new one's notifications to onChangeViewModel.
		updateRegistration(1, viewModel);
		super.viewModel = viewModel;
		
		synchronized (this)
		{
			mDirtyFlags |= 2L;
		}
		
		// BR id of the view model variable
		notifyPropertyChanged(376);
		// This only schedules executeBindings; views change on the next rebind, or at once if
		// executePendingBindings is called.
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (376 == variableId) {
            setViewModel((OvertimeViewModel) variable);
            return true;
        }
        return false;
    }
}
