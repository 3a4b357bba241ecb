/*
 * Shows a progress bar while the absence list loads and an empty-state icon when the list is
 * empty, both read from boolean fields on the view model. Listener callbacks only mark bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and touches only the views whose inputs changed. Views therefore do not change inside the
 * setters themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import absence.AbsenceEmployeeViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class EmployeeAbsenceBinding
	extends RecyclerViewBinding
{

	/**
	 * Only the list view is mapped by resource id, to slot 3; the root layout, icon and progress
	 * bar sit in slots 0 to 2.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final ProgressBar progressBar;
	@NonNull
	public final ImageView absenceIcon;
	
	/**
	 * Bits: 1 list-empty field, 2 view model, 4 loading field, 8 full invalidation.
	 */
	public long mDirtyFlags;
	
	static
	{
		sViewsWithIds = new SparseIntArray();
		
		sViewsWithIds.put(R.id.rcv_employee_absence, 3);
	}
	
	public EmployeeAbsenceBinding(DataBindingComponent bindingComponent, View root)
	{
		// Four slots cover indices 0 to 3, the highest being the list view read in the private
		// constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	
	private EmployeeAbsenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, (RecyclerView) bindings[3]);
		
		mDirtyFlags = -1L;
		
		RelativeLayout rway = (RelativeLayout) bindings[0];
		rway.setTag(null);
		this.absenceIcon = (ImageView) bindings[1];
		this.absenceIcon.setTag(null);
		this.progressBar = (ProgressBar) bindings[2];
		this.progressBar.setTag(null);
		
		root.setTag(R.id.dataBinding, this);
		
		// Bit 8 lies in both 0xb and 0xe, so the first pass binds both the icon and the progress
		// bar.
		invalidateAll();
	}
	
	@Override
	public void executeBindings()
	{
		ObservableField<Boolean> emptyAbsence = null;
		ObservableField<Boolean> isLoading = null;
		int absenceImageVisibility = 0;
		boolean isEmpty = false;
		int progressVisibility = 0;
		
		long dirtyFlags;
		
		synchronized (this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		
		AbsenceEmployeeViewModel vm = viewModel;
		
		if ((dirtyFlags & 0xfL) != 0)
		{
			long exp = (dirtyFlags & 0xbL);
			if (exp != 0)
			{
				emptyAbsence = (vm != null) ? vm.listEmpty : null;
				updateRegistration(0, emptyAbsence);
				isEmpty = ViewDataBinding.safeUnbox((emptyAbsence != null) ? emptyAbsence.get() : null);
				absenceImageVisibility = isEmpty ? View.VISIBLE : View.GONE;
				// Bits 64 and 128 lie outside both masks, so they do not change which views are
				// updated below.
				if (exp != 0) dirtyFlags |= isEmpty ? 128L : 64L;
			}
			
			exp = (dirtyFlags & 0xeL);
			if (exp != 0)
			{
				isLoading = (vm != null) ? vm.loading : null;
				updateRegistration(2, isLoading);
				boolean loading = ViewDataBinding.safeUnbox((isLoading != null) ? isLoading.get() : null);
				if (exp != 0) dirtyFlags |= loading ? 32L : 16L;
				progressVisibility = loading ? View.VISIBLE : View.GONE;
			}
		}
		
		// The same mask guards the computation above and this use, so absenceImageVisibility is
		// only applied after it has been read from the field.
		if ((dirtyFlags & 0xbL) != 0)
		{
			ViewAdapters.bindEmptyStateImage(this.absenceIcon);
			this.absenceIcon.setVisibility(absenceImageVisibility);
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
			// Replaces rather than adds bits; 8 alone is enough because it satisfies both masks.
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
				return onChangeViewModelListEmpty((ObservableField<Boolean>) object, fieldId);
			case 1:
				return onChangeViewModel((AbsenceEmployeeViewModel) object, fieldId);
			case 2:
				return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
		}
		
		return false;
	}
	
	private boolean onChangeViewModelListEmpty(ObservableField<Boolean> observable, int state)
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
	 * 139 sets the list-empty bit, 324 the loading bit, and 0 the view-model bit, so a property
	 * notification refreshes the same view as a change on the matching field.
	 */
	private boolean onChangeViewModel(AbsenceEmployeeViewModel viewModel, int state)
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
	public void setViewModel(AbsenceEmployeeViewModel viewModel)
	{
		updateRegistration(1, viewModel);
		this.viewModel = viewModel;
		
		synchronized (this)
		{
			mDirtyFlags |= 2L;
		}
		
		// BR id of the view model variable
		notifyPropertyChanged(5);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setViewModel((AbsenceEmployeeViewModel) variable);
            return true;
        }
        return false;
    }
}
